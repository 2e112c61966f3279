/*
 * Inherits the whole job definition without adding anything.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l46.v00.JobSemt03np1l46Builder;

public class BuilderEntryPoint extends JobSemt03np1l46Builder {

}
