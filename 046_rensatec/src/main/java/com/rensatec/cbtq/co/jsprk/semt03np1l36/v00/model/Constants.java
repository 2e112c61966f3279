/*
 * Holds the fixed strings the job is configured from: an SQL template and schema placeholder used
 * by Query, property keys each paired with a default that Utils passes together to LRBAProperties,
 * the values and column names of the one-row timestamp dataset, and the PEP column names selected
 * from DB2. Every member is a static constant, so other classes import them statically.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l36.v00.model;

public class Constants {

    /**
     * Private constructor so the class is never instantiated.
     */
    private Constants (){}

    /* QUERY */
    public static final String SCHEMA = "{SCHEMA}";
    /**
     * Filled by Query.buildQueryPep: the first %s takes the comma-joined column list and the
     * second the schema-qualified table, giving for example SELECT PEP_CODIDENT_PEP, ...,
     * PEP_CENTRO_UMO FROM PADB2.PEDTPEP.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";

    /* PROPERTIES KEY */
    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2_CBTQ";
    /**
     * Keys looked up by the Utils getters; each key is passed along with the DEFAULT_ constant of
     * the same suffix below.
     */
    public static final String PROPERTY_PEP_SOURCE_ALIAS = "SOURCE_ALIAS_PEP_COMPLETE";
    public static final String PROPERTY_DB2_SERVICE_NAME = "SERVICE_NAME_DB2";
    public static final String PROPERTY_PEP_TARGET_ALIAS = "TARGET_ALIAS_PEP_COMPLETE";
    public static final String PROPERTY_PEP_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_PEP_COMPLETE";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_TIMESTAMP_TARGET_ALIAS = "TARGET_ALIAS_TIMESTAMP_COMPLETE";
    public static final String PROPERTY_TIMESTAMP_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_TIMESTAMP_PEP_COMPLETE";

    /* DEFAULT VALUES */
    public static final String DEFAULT_SCHEMA_DB2 = "PADB2";
    public static final String DEFAULT_PEP_SOURCE_ALIAS = "PEDTPEP";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_PEP_TARGET_ALIAS = "DATA_PEDTPEP";
    public static final String DEFAULT_PEP_TARGET_PHYSICAL_NAME = "PEDTPEP_HIGH_RISK_COMPLETE.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_TIMESTAMP_TARGET_ALIAS = "timestamp";
    public static final String DEFAULT_TIMESTAMP_TARGET_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISK.parquet";

    /**
     * Fixed values of the single row built by Utils.getTimestampDataset, given in the same order
     * as the schema columns.
     */
    public static final String SOURCE_TABLE_DB2 = "PEDTPEP/PEDTPER";
    public static final String OBJECT_LABEL_KBTQ = "DATAHIGHRISK";
    public static final String TARGET_TABLE_KBTQ = "T_KBTQ_CUSTOMER_HIGH_RISK";

    /**
     * Column names of that row's schema; createSchema declares them in this order, and the row's
     * values must follow it.
     */
    public static final String SOURCE_TABLE = "source_table";
    public static final String OBJECT_LABEL = "object_label";
    public static final String TARGET_TABLE = "target_table";
    public static final String DOWNLOAD_DATE = "download_date";

    /* Start Fields TABLE PEP */
    public static final String PEP_CODIDENT_PEP = "PEP_CODIDENT_PEP";
    public static final String PEP_CLAIDENT_PEP = "PEP_CLAIDENT_PEP";
    public static final String PEP_DIGIDENT_PEP = "PEP_DIGIDENT_PEP";
    public static final String PEP_FECHA_ALTA = "PEP_FECHA_ALTA";
    public static final String PEP_ESTADO_FORMALIZACION = "PEP_ESTADO_FORMALIZACION";
    public static final String PEP_FECHA_FORMALIZACION = "PEP_FECHA_FORMALIZACION";
    public static final String PEP_COMENTARIO = "PEP_COMENTARIO";
    public static final String PEP_NOM_ENTID_ORIG = "PEP_NOM_ENTID_ORIG";
    public static final String PEP_COD_CARGO = "PEP_COD_CARGO";
    public static final String PEP_FECHA_VINC_CARGO = "PEP_FECHA_VINC_CARGO";
    public static final String PEP_FECHA_DESV_CARGO = "PEP_FECHA_DESV_CARGO";
    public static final String PEP_INDICA_CALIDAD_PEP = "PEP_INDICA_CALIDAD_PEP";
    public static final String PEP_TIMESTEAMP = "PEP_TIMESTEAMP";
    public static final String PEP_USERID_UMO = "PEP_USERID_UMO";
    public static final String PEP_NETNAME_ALTA = "PEP_NETNAME_ALTA";
    public static final String PEP_NETNAME_UMO = "PEP_NETNAME_UMO";
    public static final String PEP_OFI_ALTA = "PEP_OFI_ALTA";
    public static final String PEP_CENTRO_UMO = "PEP_CENTRO_UMO";
    /**
     * Must keep the same text as SCHEMA, since Query builds the table name from SCHEMA and then
     * replaces this string in it.
     */
    public static final String SCHEMA_PLACEHOLDER = "{SCHEMA}";
    public static final String PEP_TABLE_NAME = "PEDTPEP";

}
