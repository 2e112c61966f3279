package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l42.v00.JobSemt03np1l42Builder;

/**
 * EntryPoint to execute the environment builder
 */
public class BuilderEntryPoint extends JobSemt03np1l42Builder {

}
