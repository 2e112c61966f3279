/*
 * Exposes the job builder under a fixed class name, adding nothing.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.evet03tip9l04.v00.JobEvet03tip9l04Builder;

public class BuilderEntryPoint extends JobEvet03tip9l04Builder {
}
