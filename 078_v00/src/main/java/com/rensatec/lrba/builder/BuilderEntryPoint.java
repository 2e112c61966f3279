package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.JobDiat03nd0l16Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03nd0l16Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03nd0l16Builder {
}
