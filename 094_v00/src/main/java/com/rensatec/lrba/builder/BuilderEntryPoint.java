package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l60.v00.JobDiat03np0l60Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03np0l60Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03np0l60Builder {
}
