/*
 * Holds the fixed values for the job builder: the service, the source alias, copybook and record
 * length, the property keys, the placeholder token and the target names.
 */
package com.rensatec.cbtq.co.jsprk.diat03rpdl05.v00.utils;

public class Constants {

    public static final String UUAA = "CBTQ";
    //Datos de Sources
    public static final String BTS_SERVICE = "bts.CBTQ.BATCH";
    public static final String SOURCE_ALIAS = "PEEC0072";
    public static final String SOURCE_DEFAULT_PHYSICAL_NAME = "COB{W}.PE.FISM2.B1";
    public static final String COPYBOOK = "PEEC0072.cpy";
    public static final Integer REGISTER_LENGTH = 286;
    // Ambiente host y nombre de fichero
    public static final String AMBIENTE_HOST = "AMBIENTE_HOST";
    public static final String PBGD9940_NOMB_FILE = "PBGD9940_NOMB_FILE";
    /**
     * This token in the source file name is replaced by the environment value.
     */
    public static final String VAR_HOST = "{W}";
    //Datos de Targets
    public static final String TARGET_ALIAS = "PEEC0072_parquet";
    public static final String TARGET_PHYSICAL_NAME = "t_cbtq_COBP.PE.FISM2.B1.parquet";

    public static final String FENACIMI_FW03 = "FENACIMI_FW03";
    public static final String FORMATO_FECHA = "yyyy-MM-dd";

    /**
     * The private constructor stops instantiation, so the class only serves static access.
     */
    private Constants() {
    }
}
