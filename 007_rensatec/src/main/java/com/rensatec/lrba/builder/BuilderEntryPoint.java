/*
 * Makes the job builder available in this package by subclassing it unchanged.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l35.v00.JobDiat03np0l35Builder;

public class BuilderEntryPoint extends JobDiat03np0l35Builder {
}
