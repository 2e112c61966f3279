package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00.JobDiat02rpdl03Builder;

/**
 * Adds no members; all behaviour comes from JobDiat02rpdl03Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat02rpdl03Builder {
}
