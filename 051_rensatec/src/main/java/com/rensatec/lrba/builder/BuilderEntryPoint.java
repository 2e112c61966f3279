package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l67.v00.JobDiat03np0l67Builder;

/**
 * This class is the entry point to start the build processes for the generation of the LRBA data model.
 */
public class BuilderEntryPoint extends JobDiat03np0l67Builder {
}
