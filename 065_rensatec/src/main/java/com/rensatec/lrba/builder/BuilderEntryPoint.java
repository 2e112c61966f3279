package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l26.v00.JobDiat03np0l26Builder;

/**
 * Entry point for the batch job builder.
 */
public class BuilderEntryPoint extends JobDiat03np0l26Builder {
}
