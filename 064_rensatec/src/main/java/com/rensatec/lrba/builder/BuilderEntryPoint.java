package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.JobSemt03np1l38Builder;

/**
 * <b> Configuracion </b>
 * Clase encargada de definir todos los builder necesarios para la ejecucion
 * del flujo batch.
 */
public class BuilderEntryPoint extends JobSemt03np1l38Builder{
}
