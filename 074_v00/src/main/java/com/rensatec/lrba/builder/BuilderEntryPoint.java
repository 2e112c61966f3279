package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03nd0l03.v00.JobDiat03nd0l03Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03nd0l03Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03nd0l03Builder {
}
