/*
 * Subclasses JobDiat03np0l40Builder unchanged, so it registers the same sources, transform and
 * target.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.JobDiat03np0l40Builder;

public class BuilderEntryPoint extends JobDiat03np0l40Builder {

}
