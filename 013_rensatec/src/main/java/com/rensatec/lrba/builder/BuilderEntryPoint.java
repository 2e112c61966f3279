/*
 * Inherits all behavior unchanged from JobDiat03np0l68Builder; its implicit constructor calls the
 * parent's no-argument constructor.
 */
package com.rensatec.lrba.builder;

public class BuilderEntryPoint extends com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.JobDiat03np0l68Builder {

}
