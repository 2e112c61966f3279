/*
 * Places the job builder under this package and name, adding no behavior.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l51.v00.JobDiat03np0l51Builder;

public class BuilderEntryPoint extends JobDiat03np0l51Builder {

}
