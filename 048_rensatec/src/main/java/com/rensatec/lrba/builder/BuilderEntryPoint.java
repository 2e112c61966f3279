package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00.JobDiat03nd0l08Builder;

/**
 * Entry point of the job builder.
 */
public class BuilderEntryPoint extends JobDiat03nd0l08Builder {
}
