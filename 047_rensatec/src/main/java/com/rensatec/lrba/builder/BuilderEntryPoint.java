/*
 * Subclasses the job builder unchanged, inheriting its sources, transform and targets.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l62.v00.JobSemt03np1l62Builder;

public class BuilderEntryPoint extends JobSemt03np1l62Builder {
}
