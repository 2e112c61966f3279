/*
 * Holds the aliases, property keys, default values and column names shared by the builder,
 * Transformer, Query and Utils. Each property key is paired with a default that Utils passes to
 * getDefault for use when the key is unset.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l43.v00.util;

/**
 * Clase de Constantes reutilizables por la logica de cada uno de los procesos.
 */
public final class Constants {

    private Constants() {
    }

    /** Constantes de nombres de atributos BTS Dataset timestamp */
    public static final String TIMESTAMP_YESTERDAY = "download_date";
    /**
     * Names the same column as T053_PEHSTAMP; Transformer filters on this one while Query uses the
     * other, so both values must stay identical.
     */
    public static final String T053_TIMESTAMP = "T053_PEHSTAMP";
    /**
     * Alias constants are only map keys: the builder registers them, and Transformer looks
     * datasets up by them.
     */
    public static final String BTS_SOURCE_TIMESTAMP_ALIAS = "W1BD_TIMESTAMP_ALIAS_SOURCE";
    public static final String DEFAULT_BTS_SOURCE_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATABUSINESSGROUP.parquet";
    /**
     * A property key whose value overrides DEFAULT_BTS_SOURCE_PHYSICAL_NAME.
     */
    public static final String BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME = "BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME";

    /** Constantes de nombres de config.properties */
    public static final String PROPERTY_SOURCE_PEDT053_INCRE_ALIAS = "PEDT053_INCRE_ALIAS_SOURCE";
    public static final String PROPERTY_TARGET_PEDT053_INCRE_ALIAS = "PEDT053_INCRE_ALIAS_TARGET";
    public static final String PROPERTY_TARGET_PEDT053_TIMESTAMP_ALIAS = "PEDT053_TIMESTAMP_ALIAS";
    public static final String PROPERTY_TARGET_PEDT053_INCRE_PHYSICAL_NAME = "PROPERTY_TARGET_PEDT053_INCRE_PHYSICAL_NAME";
    public static final String PROPERTY_TARGET_PEDT053_INCRE_PHYSICAL_NAME_DEFAULT =
            "PEDT053_INCREMENTAL.parquet";

    public static final String PROPERTY_PEDT053_TARGET_TIMESTAMP =
            "PEDT053_TIMESTAMP_PHYSICAL_NAME_TARGET";
    public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    /**
     * The resolved schema, PADB2 by default, replaces the {SCHEMA} placeholder in the query.
     */
    public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";

    public static final String DEFAULT_PROPERTY_PEDT053_TARGET_TIMESTAMP =
            "BTQ-CO-GRUPOS_ECONOMICOS_CLIENTE_PEDT053_TIMESTAMP.parquet";

    /**
     * Used for the timestamp source and for both targets.
     */
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";

    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";

    /**
     * Query lists these columns in the SELECT in this order.
     */
    public static final String T053_IGRUPO = "T053_IGRUPO";
    public static final String T053_EDESCRIP = "T053_EDESCRIP";
    public static final String T053_EDESCORT = "T053_EDESCORT";
    public static final String T053_ESTATUS = "T053_ESTATUS";
    public static final String T053_FALTA = "T053_FALTA";
    public static final String T053_FBAJA = "T053_FBAJA";
    public static final String T053_OFIALTA = "T053_OFIALTA";
    public static final String T053_USUALTA = "T053_USUALTA";
    public static final String T053_NUMTER = "T053_NUMTER";
    public static final String T053_PEHSTAMP = "T053_PEHSTAMP";
    public static final String T053_PAIS_ORI = "T053_PAIS_ORI";
    public static final String T053_C_GRUPO = "T053_C_GRUPO";
    /**
     * PEDT053 is both the queried table and, with the next two values, a string column of the
     * control row.
     */
    public static final String PEDT053 = "PEDT053";
    public static final String DATABUSINESSGROUP = "DATABUSINESSGROUP";
    public static final String T_KBTQ_BUSINESS_GROUP = "T_KBTQ_BUSINESS_GROUP";
}
