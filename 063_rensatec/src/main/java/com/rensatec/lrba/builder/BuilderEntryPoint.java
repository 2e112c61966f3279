package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l34.v00.JobSemt03np1l34Builder;

/**
 * Class for link builder with framework
 */
public class BuilderEntryPoint extends JobSemt03np1l34Builder {
}
