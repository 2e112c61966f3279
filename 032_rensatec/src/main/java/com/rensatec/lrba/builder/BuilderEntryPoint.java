package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l52.v00.JobSemt03np1l52Builder;

/**
 * Entry point class for Spark jobs using the LRBA framework.
 * Extends the base class JobSemt03np1l52Builder to configure and register the job.
 */
public class BuilderEntryPoint extends JobSemt03np1l52Builder {
    // No additional logic; inherits registration logic from parent class.
}
