package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l36.v00.JobSemt03np1l36Builder;

/*
 * Entry point that exposes the job builder to the LRBA engine.
 */
public class BuilderEntryPoint extends JobSemt03np1l36Builder {
}
