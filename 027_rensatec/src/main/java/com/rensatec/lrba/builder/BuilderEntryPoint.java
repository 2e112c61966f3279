/*
 * Exposes the job builder's registrations unchanged through this empty subclass.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l44.v00.JobSemt03np1l44Builder;

public class BuilderEntryPoint extends JobSemt03np1l44Builder {
}
