package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.JobSemt03np1l25Builder;

/**
 * Adds no members; all behaviour comes from JobSemt03np1l25Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobSemt03np1l25Builder {
}
