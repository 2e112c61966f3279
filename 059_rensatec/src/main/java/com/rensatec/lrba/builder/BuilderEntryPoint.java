package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.evet03tepil04.v00.JobEvet03tepil04Builder;

/**
 * Entry point for the creation of the module.
 */
public class BuilderEntryPoint extends JobEvet03tepil04Builder {

}
