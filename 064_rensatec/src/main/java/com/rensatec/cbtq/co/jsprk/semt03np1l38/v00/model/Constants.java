/*
 * Holds the fixed strings the job is built from. These are property keys, each paired with a
 * DEFAULT_ value that Utils falls back to when the key is unset, and the SQL template and table
 * pieces that Query joins into the source statement. They also include the selected column names,
 * and the field names and cell values of the one-row load timestamp dataset.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l38.v00.model;

/**
 * <b> Constantes </b>
 * en esta clase estan las constantes usadas en todo el job.
 */
public class Constants {

    public static final String SCHEMA = "{SCHEMA}";
    /**
     * Two slots: the comma-joined column list, then the schema-qualified table, e.g. SELECT
     * PER_SECUENCIA_RELAC, ... FROM PADB2.PEDTPER when no schema property is set.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";
    /**
     * Each key from here down is read by Utils through getDefault together with its matching
     * DEFAULT_ constant, so the key and its fallback must stay paired.
     */
    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2_CBTQ";
    public static final String PROPERTY_PER_SOURCE_ALIAS = "SOURCE_ALIAS_PER_COMPLETE";
    public static final String PROPERTY_DB2_SERVICE_NAME = "SERVICE_NAME_DB2";
    public static final String PROPERTY_PER_TARGET_ALIAS = "TARGET_ALIAS_PER_COMPLETE";
    public static final String PROPERTY_PER_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_PER_COMPLETE";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_TIMESTAMP_TARGET_ALIAS = "TARGET_ALIAS_TIMESTAMP_COMPLETE";
    public static final String PROPERTY_TIMESTAMP_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_TIMESTAMP_PER_COMPLETE";
    /**
     * Fallbacks used when the property is absent; the schema ends up in the FROM clause and the
     * two physical names become the parquet file names of the targets.
     */
    public static final String DEFAULT_SCHEMA_DB2="PADB2";
    public static final String DEFAULT_PER_SOURCE_ALIAS="PEDTPER";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_PER_TARGET_ALIAS = "DATA_PEDTPER";
    public static final String DEFAULT_PER_TARGET_PHYSICAL_NAME = "PEDTPER_HIGH_RISK_COMPLETE.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_TIMESTAMP_TARGET_ALIAS = "timestamp";
    public static final String DEFAULT_TIMESTAMP_TARGET_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISKPER.parquet";
    /**
     * Written as literal cell values of the timestamp row, in this order.
     */
    public static final String SOURCE_TABLE_DB2 = "PEDTPEP/PEDTPER";
    public static final String OBJECT_LABEL_KBTQ = "DATAHIGHRISK";
    public static final String TARGET_TABLE_KBTQ = "T_KBTQ_CUSTOMER_HIGH_RISK";
    /**
     * Field names of the timestamp dataset schema, all declared non-nullable.
     */
    public static final String SOURCE_TABLE = "source_table";
    public static final String OBJECT_LABEL = "object_label";
    public static final String TARGET_TABLE = "target_table";
    public static final String DOWNLOAD_DATE = "download_date";
    /**
     * Columns selected from the source table; renaming one here changes both the SELECT and the
     * columns of the data parquet.
     */
    public static final String PER_SECUENCIA_RELAC = "PER_SECUENCIA_RELAC";
    public static final String PER_TIPO_RELACION_PEP = "PER_TIPO_RELACION_PEP";
    public static final String PER_ESTADO_APROBACION = "PER_ESTADO_APROBACION";
    public static final String PER_FECHA_APR_VINC_RELAC = "PER_FECHA_APR_VINC_RELAC";
    public static final String PER_CODIDENT_PEP = "PER_CODIDENT_PEP";
    public static final String PER_CLAIDENT_PEP = "PER_CLAIDENT_PEP";
    public static final String PER_DIGIDENT_PEP = "PER_DIGIDENT_PEP";
    public static final String PER_NOMBRE_DECLA_REL = "PER_NOMBRE_DECLA_REL";
    public static final String PER_PRIAPE_DECLA_REL = "PER_PRIAPE_DECLA_REL";
    public static final String PER_SEGAPE_DECLA_REL = "PER_SEGAPE_DECLA_REL";
    public static final String PER_TIMESTAMP = "PER_TIMESTAMP";
    public static final String PER_USERID_UMO = "PER_USERID_UMO";
    public static final String PER_NETNAME_UMO = "PER_NETNAME_UMO";
    public static final String PER_CEN_APR_VINC_RELAC = "PER_CEN_APR_VINC_RELAC";
    public static final String PER_CODIDENT_RELAC_PEP = "PER_CODIDENT_RELAC_PEP";
    public static final String PER_CLAIDENT_RELAC_PEP = "PER_CLAIDENT_RELAC_PEP";
    public static final String PER_DIGIDENT_RELAC_PEP = "PER_DIGIDENT_RELAC_PEP";
    /**
     * Same text as SCHEMA; Query uses this one both to build the table reference and as the token
     * it replaces.
     */
    public static final String SCHEMA_PLACEHOLDER = "{SCHEMA}";
    public static final String TABLE_NAME = "PEDTPER";

    private Constants() {
    }
}
