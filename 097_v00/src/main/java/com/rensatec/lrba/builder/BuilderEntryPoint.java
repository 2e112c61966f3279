package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.JobDiat03np1l43Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03np1l43Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03np1l43Builder {
}
