/*
 * Inherits every source, target and transform registration from JobDiat03np0l53Builder unchanged.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.JobDiat03np0l53Builder;

public class BuilderEntryPoint extends JobDiat03np0l53Builder {
}
