/*
 * Exposes the job builder under the com.rensatec.lrba.builder package, inheriting every
 * registration method unchanged.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l43.v00.JobSemt03np1l43Builder;

public class BuilderEntryPoint extends JobSemt03np1l43Builder {
}
