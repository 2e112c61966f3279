/*
 * Subclasses JobDiat03np0l56Builder unchanged, inheriting all three registrations.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l56.v00.JobDiat03np0l56Builder;

public class BuilderEntryPoint extends JobDiat03np0l56Builder {
}
