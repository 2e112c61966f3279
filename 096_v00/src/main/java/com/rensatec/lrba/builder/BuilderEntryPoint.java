package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.JobDiat03np0l66Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03np0l66Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03np0l66Builder {
}
