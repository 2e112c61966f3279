/*
 * Inherits every registration method of the job builder without overriding any.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l50.v00.JobSemt03np1l50Builder;

public class BuilderEntryPoint extends JobSemt03np1l50Builder {

}
