package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.JobDiat03np0l64Builder;

/**
 * BuilderEntryPoint implementation class.
 *
 * It reuses the sources, transform and targets registered by JobDiat03np0l64Builder.
 */
public class BuilderEntryPoint extends JobDiat03np0l64Builder {

}
