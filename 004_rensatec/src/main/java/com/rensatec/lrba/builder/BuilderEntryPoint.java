/*
 * Exposes the job builder in the lrba.builder package, adding nothing.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l34.v00.JobDiat03np0l34Builder;

public class BuilderEntryPoint extends JobDiat03np0l34Builder {
}
