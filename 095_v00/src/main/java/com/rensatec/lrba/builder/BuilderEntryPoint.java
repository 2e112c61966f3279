package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.JobDiat03np0l61Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03np0l61Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03np0l61Builder {
}
