/*
 * Subclasses JobDb2ToBtsIdBuilder and adds no members, so all its behavior is inherited.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.db2tobtsid.v00.JobDb2ToBtsIdBuilder;

public class BuilderEntryPoint extends JobDb2ToBtsIdBuilder {
}
