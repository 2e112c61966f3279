package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00.JobDiat02rpdl04Builder;

/**
 * Entry point to activate the builder
 */
public class BuilderEntryPoint extends JobDiat02rpdl04Builder {}
