package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l22.v00.JobSemt03np1l22Builder;

/**
 * Adds no members; all behaviour comes from JobSemt03np1l22Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobSemt03np1l22Builder {
}
