/*
 * Exposes JobDiat03rpdl05Builder under this name and package, adding nothing.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03rpdl05.v00.JobDiat03rpdl05Builder;

public class BuilderEntryPoint extends JobDiat03rpdl05Builder {
}
