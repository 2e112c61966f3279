package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l32.v00.JobDiat03np0l32Builder;

/**
 * Entry point of the job; inherits sources, transform and targets from the job builder.
 */
public class BuilderEntryPoint
        extends JobDiat03np0l32Builder {
}
