/*
 * Adds nothing and inherits every source, transform and target registration from
 * JobSemt03np1l28Builder.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l28.v00.JobSemt03np1l28Builder;

public class BuilderEntryPoint extends JobSemt03np1l28Builder {

}
