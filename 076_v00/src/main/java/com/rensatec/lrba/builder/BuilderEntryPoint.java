package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00.JobDiat03nd0l11Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03nd0l11Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03nd0l11Builder {
}
