package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00.JobSemt03nd1l17Builder;

/**
 * Adds no members; all behaviour comes from JobSemt03nd1l17Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobSemt03nd1l17Builder {
}
