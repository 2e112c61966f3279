/*
 * Inherits the job builder unchanged under the com.rensatec.lrba.builder package.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.JobSemt03np1l21Builder;

public class BuilderEntryPoint extends JobSemt03np1l21Builder {



}
