/*
 * Exposes JobDiat03nd0l04Builder under this package and class name, adding nothing.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.JobDiat03nd0l04Builder;

public class BuilderEntryPoint extends JobDiat03nd0l04Builder {
}
