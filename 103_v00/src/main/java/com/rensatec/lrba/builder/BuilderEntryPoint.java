package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.evet03np9l64.v00.JobEvet03np9l64Builder;

/**
 * Adds no members; all behaviour comes from JobEvet03np9l64Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobEvet03np9l64Builder {
}
