package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l50.v00.JobDiat03np0l50Builder;

/**
 * Entry point that exposes the builder of the Spark job
 */
public class BuilderEntryPoint extends JobDiat03np0l50Builder {
}
