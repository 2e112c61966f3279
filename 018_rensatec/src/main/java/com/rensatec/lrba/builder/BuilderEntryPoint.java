/*
 * Publishes the job's builder under a fixed entry-point class name, adding nothing.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.JobDiat03np0l25Builder;

public class BuilderEntryPoint extends JobDiat03np0l25Builder {
}
