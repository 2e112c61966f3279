package com.rensatec.cbtq.co.jsprk.semt03np1l28.v00.util;

/**
 * Property keys paired with the default used when the key is not set. The target physical name is
 * only a prefix: the run date and the parquet extension are appended when the target is
 * registered. FECHA is read from input parameters, not properties, and has no default. The schema
 * key qualifies the table in the query separately from PHYSICAL_NAME.
 */
public final class Constants {

    /** ----------------------------- CONFIG. PROPERTIES SOURCE --------------------------------------- **/

    /** ALIAS_SOURCE: Identificador de la fuente. */
    public static final String ALIAS_SOURCE = "ALIAS_SOURCE";
    /** ALIAS_SOURCE_DEFAULT: Identificador de la fuente que se utiliza si no se encuentra  ALIAS_SOURCE. */
    public static final String ALIAS_SOURCE_DEFAULT = "semMCDTT37";

    /** PHYSICAL_NAME: Nombre de la tabla a leer. */
    public static final String PHYSICAL_NAME = "PHYSICAL_NAME";
    /** PHYSICAL_NAME_DEFAULT: Nombre de la tabla a leer, que se utiliza si no se encuentra  PHYSICAL_NAME. */
    public static final String PHYSICAL_NAME_DEFAULT = "PADB2.MCDTT37";

    /** SERVICE_NAME: Nombre del servicio de la fuente. */
    public static final String SERVICE_NAME = "SERVICE_NAME";
    /** SERVICE_NAME_DEFAULT: Valor por defecto del servicio si no se encuentra SERVICE_NAME. */
    public static final String SERVICE_NAME_DEFAULT = "db2.CBTQ.BATCH";

    /** PROPERTY_NAME_SCHEMA_DB2_DTMC: Esquema de la tabla a leer. */
    public static final String PROPERTY_NAME_SCHEMA_DB2_DTMC = "SCHEMA_DB2_DTMC";
    /** DEFAULT_SCHEMA_DB2_DTMC: Esquema de la tabla a leer, que se utiliza si no se encuentra SCHEMA_DB2_DTMC. */
    public static final String DEFAULT_SCHEMA_DB2_DTMC = "PADB2";
    /** ----------------------------- CONFIG. PROPERTIES TARGET --------------------------------------- **/

    /** SERVICE_NAME_TARGET: Nombre del servicio del buzon para el target. */
    public static final String SERVICE_NAME_TARGET = "SERVICE_NAME_TARGET";
    /** SERVICE_NAME_TARGET_DEFAULT: Valor por defecto del servicio del buzon si no se encuentra SERVICE_NAME_TARGET. */
    public static final String SERVICE_NAME_TARGET_DEFAULT = "bts.CTSU.BATCH";

    /** ALIAS_TARGET: Identificador del target. */
    public static final String ALIAS_TARGET = "ALIAS_TARGET";
    /** ALIAS_TARGET_DEFAULT: Identificador del target que se utiliza si no se encuentra  ALIAS_TARGET. */
    public static final String ALIAS_TARGET_DEFAULT = "btsTargetSemMcdtt37";

    /** PHYSICAL_NAME_TARGET: Nombre del archivo con el que se grabara sobre el buzon. */
    public static final String PHYSICAL_NAME_TARGET = "PHYSICAL_NAME_TARGET";
    /** PHYSICAL_NAME_TARGET_DEFAULT: Prefijo por defecto del nombre del archivo si no se encuentra PHYSICAL_NAME_TARGET. */
    public static final String PHYSICAL_NAME_TARGET_DEFAULT = "dataMCDTT37_";

    /** PROPERTY_FILEDATE: Fecha pasada por parametro para poder guardar la fecha en 
     * el nombre del archivo. */
    public static final String PROPERTY_FILEDATE = "FECHA";


    /** PARQUET_FORMAT: Cadena constante parquet para poder setear el tipo de archivo. */
    public static final String PARQUET_FORMAT = ".parquet";

    /**
     * Holds only constants, so it is never instantiated.
     */
    private Constants() {}
}
