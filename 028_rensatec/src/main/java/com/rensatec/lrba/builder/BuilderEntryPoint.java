package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l63.v00.JobDiat03np0l63Builder;

/**
 * Builder entry point definition for incorporating user code.
 * 
 */
public class BuilderEntryPoint extends JobDiat03np0l63Builder {

}
