package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.JobDiat03rpdl04Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03rpdl04Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03rpdl04Builder {
}
