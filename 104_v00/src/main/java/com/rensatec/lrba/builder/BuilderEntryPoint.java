package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.JobEvet03tnp0l02Builder;

/**
 * Adds no members; all behaviour comes from JobEvet03tnp0l02Builder, exposed under this fixed package and name.
 */
public class BuilderEntryPoint extends JobEvet03tnp0l02Builder {
}
