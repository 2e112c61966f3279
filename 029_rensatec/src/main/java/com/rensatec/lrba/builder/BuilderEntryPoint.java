package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.JobDiat03np0l58Builder;

/**
 * Adds nothing; it inherits every registration from JobDiat03np0l58Builder, placed under the
 * com.rensatec.lrba.builder package.
 */
public class BuilderEntryPoint extends JobDiat03np0l58Builder{
}
