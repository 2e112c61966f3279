package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.JobDiat03tp0l02Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03tp0l02Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03tp0l02Builder {
}
