package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.JobDiat03np0l33Builder;

/**
 * Adds no members; all behaviour comes from JobDiat03np0l33Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobDiat03np0l33Builder {
}
