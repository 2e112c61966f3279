package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03rp0l01.v00.JobDiat03rp0l01Builder;

/**
 * Empty subclass that exposes this job's builder under com.rensatec.lrba.builder.
 */
public class BuilderEntryPoint extends JobDiat03rp0l01Builder {

}
