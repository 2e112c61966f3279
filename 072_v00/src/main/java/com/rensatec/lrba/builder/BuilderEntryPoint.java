package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat02rpdl02.v00.JobDiat02rpdl02Builder;

/**
 * Adds no members; all behaviour comes from JobDiat02rpdl02Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat02rpdl02Builder {
}
