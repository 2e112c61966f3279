/*
 * Inherits the job builder unchanged, giving it a fixed class name and package.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03nd1l14.v00.JobSemt03nd1l14Builder;

public class BuilderEntryPoint extends JobSemt03nd1l14Builder {

}
