package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.JobDiat03np0l24Builder;

/**
 * Entry Point clase del builder
 *
 */
public class BuilderEntryPoint extends JobDiat03np0l24Builder {

    /**
     * Public no-arg constructor; it implicitly runs the superclass no-arg constructor.
     */
    public BuilderEntryPoint() { }

}
