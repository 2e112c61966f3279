/*
 * Entry point whose behaviour all comes from JobSemt03nd1l06Builder.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03nd1l06.v00.JobSemt03nd1l06Builder;

public class BuilderEntryPoint extends JobSemt03nd1l06Builder {
}
