/*
 * Adds no members, so all behaviour is inherited from JobSemt03nd1l02Builder.
 */
package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03nd1l02.v00.JobSemt03nd1l02Builder;

public class BuilderEntryPoint extends JobSemt03nd1l02Builder {
}
