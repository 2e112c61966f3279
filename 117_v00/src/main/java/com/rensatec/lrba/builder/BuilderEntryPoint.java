package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l33.v00.JobSemt03np1l33Builder;

/**
 * Adds no members; all behaviour comes from JobSemt03np1l33Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobSemt03np1l33Builder {
}
