package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.JobSemt03np1l39Builder;

/**
 * BuilderEntryPoint se utiliza previo a generar el job.jar, a través de esta clase puede definir un punto de entrada al
 * proceso de ser necesario.
 */
public class BuilderEntryPoint extends JobSemt03np1l39Builder {
}
