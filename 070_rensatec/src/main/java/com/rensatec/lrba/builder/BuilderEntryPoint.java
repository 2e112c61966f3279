/*
 * Subclasses the job builder in this package, adding no members.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.evet03np0l01.v00.JobEvet03np0l01Builder;

public class BuilderEntryPoint extends JobEvet03np0l01Builder {
}
