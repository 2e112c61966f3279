package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.JobSemt03np1l31Builder;

/**
 * The BuilderEntryPoint creates jobs.
 */
public class BuilderEntryPoint extends JobSemt03np1l31Builder {

}
