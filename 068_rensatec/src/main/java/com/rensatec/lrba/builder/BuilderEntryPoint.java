/*
 * Exposes the job builder, unchanged, under the entry class name of the builder package.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l54.v00.JobSemt03np1l54Builder;

public class BuilderEntryPoint extends JobSemt03np1l54Builder {

}
