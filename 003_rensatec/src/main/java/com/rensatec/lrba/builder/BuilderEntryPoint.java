package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l48.v00.JobSemt03np1l48Builder;

/**
 * LRBA framework entry point class.
 */
public class BuilderEntryPoint extends JobSemt03np1l48Builder{
	// Inherits all job methods from JobSemt03np1l48Builder
}
