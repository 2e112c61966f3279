/*
 * Holds the string constants the job shares: dataset aliases, file names, property keys with their
 * fallback values, the column names of the queried table, and the labels for the control row that
 * Utils builds. Query and Utils read them, and the builder passes them to the framework.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l43.v00.util;

public final class Constants {
    /**
     * Appended to both default physical file names, so each one ends in .parquet.
     */
    public static final String PARQUET = ".parquet";

    /**
     * The alias under which the query's result is registered as the job's source.
     */
    public static final String PROPERTY_PEDT053_ALIAS_SOURCE = "DOWNLOAD_PEDT053_COMP";
    public static final String PROPERTY_PEDT053_COMP_ALIAS_TARGET = "PEDT053_ALIAS_TARGET";
    public static final String PROPERTY_TARGET_PEDT053_TIMESTAMP_ALIAS = "PEDT053_TIMESTAMP_ALIAS_TARGET";
    public static final String PROPERTY_PEDT053_COMPLETE_PHYSICAL_NAME_TARGET = "PEDT053_COMPLETE" + PARQUET;
    /**
     * This key and the next three are property names that Utils looks up. When one is missing, the
     * matching DEFAULT_ value below is used.
     */
    public static final String PROPERTY_PEDT053_TARGET_TIMESTAMP = "PEDT053_TIMESTAMP_PHYSICAL_NAME_TARGET";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";
    /**
     * Default file name for the timestamp target, which is used only when the property named by
     * PROPERTY_PEDT053_TARGET_TIMESTAMP is unset.
     */
    public static final String DEFAULT_PROPERTY_PEDT053_TARGET_TIMESTAMP = "BTQ-CO-CONVIVENCIA_PEDTX_DATABUSINESSGROUP" + PARQUET;
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ = "PADB2";

    /**
     * These twelve column names are selected by Query in the order they are declared here.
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
     * The queried table's name, which Query prefixes with the schema. It is also the source_table
     * value in the Utils control row.
     */
    public static final String PEDT053 = "PEDT053";
    /**
     * This label and the next fill the object_label and target_table fields of the control row.
     */
    public static final String DATABUSINESSGROUP = "DATABUSINESSGROUP";
    public static final String T_KBTQ_BUSINESS_GROUP = "T_KBTQ_BUSINESS_GROUP";

    /**
     * The private constructor stops instantiation, so the class only holds constants.
     */
    private Constants() {

    }
}
