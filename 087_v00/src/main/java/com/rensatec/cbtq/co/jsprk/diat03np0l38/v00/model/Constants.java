/*
 * Holds the string keys, defaults and names shared by Query, Utils and Transformer.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l38.v00.model;

/**
 * The private constructor blocks instances; only the static fields are used.
 */
public class Constants {
    private Constants() {
    }

    /**
     * Same text as SCHEMA_PLACEHOLDER.
     */
    public static final String  SCHEMA= "{SCHEMA}";
    /**
     * Query fills the first %s with the comma-joined PER columns and the second with the
     * schema-qualified table, giving "SELECT PER_SECUENCIA_RELAC, ..., PER_DIGIDENT_RELAC_PEP FROM
     * PADB2.PEDTPER" under the default schema.
     */
    public static final String  SELECT_COLUMNS= "SELECT %s FROM %s";


    // PROPERTIES
    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2_CBTQ";
    /**
     * Property keys looked up by Utils. Each one is paired with the DEFAULT_ value of the matching
     * name below.
     */
    public static final String PROPERTY_PER_SOURCE_ALIAS = "SOURCE_ALIAS_PER_INCREMENTAL";
    public static final String PROPERTY_DB2_SERVICE_NAME = "SERVICE_NAME_DB2";
    public static final String PROPERTY_PER_TARGET_ALIAS = "TARGET_ALIAS_PER_INCREMENTAL";
    public static final String PROPERTY_PER_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_PER_INCREMENTAL";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_TIMESTAMP_TARGET_ALIAS = "TARGET_ALIAS_TIMESTAMP_INCREMENTAL";
    public static final String PROPERTY_TIMESTAMP_SOURCES_ALIAS = "SOURCES_ALIAS_TIMESTAMP_INCREMENTAL";
    public static final String PROPERTY_TIMESTAMP_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_TIMESTAMP_PER_INCREMENTAL";
    public static final String PROPERTY_TIMESTAMP_SOURCES_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_TIMESTAMP_PER_INCREMENTAL";

    // DEFAULT PROPERTIES VALUES
    public static final String DEFAULT_SCHEMA_DB2 = "PADB2";
    /**
     * Fallbacks used by Utils for the keys above. The two timestamp physical names hold the same
     * file name, so with defaults the timestamp file written is also the one read.
     */
    public static final String DEFAULT_PER_SOURCE_ALIAS = "PEDTPER";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_PER_TARGET_ALIAS = "DATA_PEDTPER";
    public static final String DEFAULT_PER_TARGET_PHYSICAL_NAME = "PEDTPER_HIGH_RISK_INCREMENTAL.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_TIMESTAMP_TARGET_ALIAS = "TIMESTAMP_OUT";
    public static final String DEFAULT_TIMESTAMP_SOURCES_ALIAS = "TIMESTAMP_IN";
    public static final String DEFAULT_TIMESTAMP_TARGET_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISKPER.parquet";
    public static final String DEFAULT_TIMESTAMP_SOURCES_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISKPER.parquet";

    // SOURCE AND TARGET SCHEMAS
    public static final String SOURCE_TABLE_DB2= "PEDTPEP/PEDTPER";
    /**
     * Values for the single row that Utils.getTimestampDataset writes, placed in source_table,
     * object_label and target_table in that order.
     */
    public static final String OBJECT_LABEL_KBTQ= "DATAHIGHRISK";
    public static final String TARGET_TABLE_KBTQ= "T_KBTQ_CUSTOMER_HIGH_RISK";

    // SCHEMA COLUMNS NAMES
    public static final String SOURCE_TABLE= "source_table";
    /**
     * Field names of the timestamp file's schema. The fourth field, download_date, holds the run
     * time.
     */
    public static final String OBJECT_LABEL= "object_label";
    public static final String TARGET_TABLE= "target_table";
    public static final String DOWNLOAD_DATE= "download_date";

    // COLUMNS TPER
    public static final String PER_SECUENCIA_RELAC= "PER_SECUENCIA_RELAC";
    public static final String PER_TIPO_RELACION_PEP= "PER_TIPO_RELACION_PEP";
    public static final String PER_ESTADO_APROBACION= "PER_ESTADO_APROBACION";
    public static final String PER_FECHA_APR_VINC_RELAC= "PER_FECHA_APR_VINC_RELAC";
    public static final String PER_CODIDENT_PEP= "PER_CODIDENT_PEP";
    public static final String PER_CLAIDENT_PEP= "PER_CLAIDENT_PEP";
    public static final String PER_DIGIDENT_PEP= "PER_DIGIDENT_PEP";
    public static final String PER_NOMBRE_DECLA_REL= "PER_NOMBRE_DECLA_REL";
    public static final String PER_PRIAPE_DECLA_REL= "PER_PRIAPE_DECLA_REL";
    public static final String PER_SEGAPE_DECLA_REL= "PER_SEGAPE_DECLA_REL";
    public static final String PER_TIMESTAMP= "PER_TIMESTAMP";
    public static final String PER_USERID_UMO= "PER_USERID_UMO";
    public static final String PER_NETNAME_UMO= "PER_NETNAME_UMO";
    public static final String PER_CEN_APR_VINC_RELAC= "PER_CEN_APR_VINC_RELAC";
    public static final String PER_CODIDENT_RELAC_PEP= "PER_CODIDENT_RELAC_PEP";
    public static final String PER_CLAIDENT_RELAC_PEP= "PER_CLAIDENT_RELAC_PEP";
    public static final String PER_DIGIDENT_RELAC_PEP= "PER_DIGIDENT_RELAC_PEP";
    /**
     * Query puts this placeholder before TABLE_NAME and then swaps it for the configured schema,
     * giving "{SCHEMA}.PEDTPER" and then "PADB2.PEDTPER".
     */
    public static final String SCHEMA_PLACEHOLDER = "{SCHEMA}";

    // TIMESTAMP COLUMNS
    public static final String TABLE_NAME = "PEDTPER";
    /**
     * Has the same value as DOWNLOAD_DATE, so Transformer reads back the column that
     * getTimestampDataset writes.
     */
    public static final String TIMESTAMP_YESTERDAY = "download_date";

}
