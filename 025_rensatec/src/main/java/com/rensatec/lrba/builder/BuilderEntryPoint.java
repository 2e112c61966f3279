package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.evet03np9l63.v00.JobEvet03np9l63Builder;

/**
 * An empty subclass that exposes the job builder under the com.rensatec.lrba.builder package.
 */
public class BuilderEntryPoint extends JobEvet03np9l63Builder {
}
