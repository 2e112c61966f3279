package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l40.v00.JobSemt03np1l40Builder;

/**
 * This class serves as an entry point to the Job Spark Builder
 */
public class BuilderEntryPoint extends JobSemt03np1l40Builder {
}
