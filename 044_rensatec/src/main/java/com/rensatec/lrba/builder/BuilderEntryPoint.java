package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l23.v00.JobDiat03np0l23Builder;

/**
 * Empty subclass that exposes the job builder under the com.rensatec.lrba.builder package; all
 * behaviour is inherited.
 */
public class BuilderEntryPoint extends JobDiat03np0l23Builder {
}
