package com.rensatec.lrba.builder;

import com.rensatec.cbtq.co.jsprk.semt03np1l49.v00.JobSemt03np1l49Builder;

/**
 * <p>
 * Esta Clase es el punto de entrada de la aplicacion, en ella se realiza el registro
 * de los Sources, la clase de Transformacion y sus Targets.
 * </p>
 */
public class BuilderEntryPoint extends JobSemt03np1l49Builder {
}
