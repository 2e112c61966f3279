/*
 * Inherits all registration behaviour from JobDiat03rpdl06Builder and adds no members.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03rpdl06.v00.JobDiat03rpdl06Builder;

public class BuilderEntryPoint extends JobDiat03rpdl06Builder {
}
