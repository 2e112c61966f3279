package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.JobDiat03nd0l07Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03nd0l07Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03nd0l07Builder {
}
