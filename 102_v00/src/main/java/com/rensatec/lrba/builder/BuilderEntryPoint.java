package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.JobEvet03np9l05Builder;

/**
 * Adds no members; all behaviour comes from JobEvet03np9l05Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobEvet03np9l05Builder {
}
