/*
 * Exposes the job builder under this class name, adding nothing to it.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l35.v00.JobSemt03np1l35Builder;

public class BuilderEntryPoint extends JobSemt03np1l35Builder {
}
