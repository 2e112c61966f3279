/*
 * Makes the Semt03np1l32 job builder available under this package by subclassing it with no added
 * members.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l32.v00.JobSemt03np1l32Builder;

public class BuilderEntryPoint extends JobSemt03np1l32Builder {
}
