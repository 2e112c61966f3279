package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l51.v00.JobSemt03np1l51Builder;

/**
 * Entry point for the project to register all ingestion and outcome resources.
 *
 */
public class BuilderEntryPoint extends JobSemt03np1l51Builder {
}
