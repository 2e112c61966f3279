package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l65.v00.JobDiat03np0l65Builder;

/**
 * Entry point of the job builder, extending "JobDiat03np0l65Builder".
 */
public class BuilderEntryPoint extends JobDiat03np0l65Builder {
}
