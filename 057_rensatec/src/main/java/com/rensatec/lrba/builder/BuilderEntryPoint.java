package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.JobDiat03np0l39Builder;

/**
 * This class is the builder entry point.
 *
 */
public class BuilderEntryPoint extends JobDiat03np0l39Builder {

}
