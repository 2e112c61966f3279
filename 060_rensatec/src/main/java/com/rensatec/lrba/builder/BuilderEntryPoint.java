/*
 * Subclasses JobDiat03nd0l15Builder without adding members, exposing it under this package and
 * class name.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03nd0l15.v00.JobDiat03nd0l15Builder;

public class BuilderEntryPoint extends JobDiat03nd0l15Builder {}
