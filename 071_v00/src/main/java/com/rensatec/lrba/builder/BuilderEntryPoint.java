package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat02rpdl01.v00.JobDiat02rpdl01Builder;

/**
 * Adds no members; all behaviour comes from JobDiat02rpdl01Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat02rpdl01Builder {
}
