/*
 * Subclasses JobDiat03np0l27Builder without adding members, inheriting all its behavior.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.JobDiat03np0l27Builder;

public class BuilderEntryPoint extends JobDiat03np0l27Builder {
}
