package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.JobDiat03np0l31Builder;

/**
 * Entry point exposing the job builder implementation.
 */
public class BuilderEntryPoint extends JobDiat03np0l31Builder {
}
