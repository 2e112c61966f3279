/*
 * Empty subclass that exposes the job builder under this package; all behaviour is inherited.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l57.v00.JobDiat03np0l57Builder;

public class BuilderEntryPoint
        extends JobDiat03np0l57Builder{}
