/*
 * Exposes the job builder under the package and class name that the framework loads, with no added
 * behaviour.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.JobSemt03np1l29Builder;

public class BuilderEntryPoint extends JobSemt03np1l29Builder{
  
}
