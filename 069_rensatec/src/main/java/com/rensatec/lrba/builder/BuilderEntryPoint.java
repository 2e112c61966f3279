package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l30.v00.JobDiat03np0l30Builder;

/**
 * Clase de entrada del proceso.
 */
public class BuilderEntryPoint extends JobDiat03np0l30Builder {

}
