/*
 * Holds the string constants shared by Query, Utils and Transformer: configuration property keys
 * with their fallback values, the column names selected from the PEP table, and the labels and
 * column names of the one-row timestamp dataset. Each PROPERTY_ key is paired with the DEFAULT_
 * constant of the same suffix in one Utils getter.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l36.v00.model;

public class Constants {

    /**
     * The private constructor leaves the class usable only for its static fields.
     */
    private Constants(){}

    /**
     * This has the same value as SCHEMA_PLACEHOLDER; Query uses the latter.
     */
    public static final String SCHEMA = "{SCHEMA}";
    /**
     * Query fills this with the comma-joined column list first and the schema-qualified table name
     * second.
     */
    public static final String SELECT_COLUMNS = "SELECT %s FROM %s";


    public static final String PROPERTY_SCHEMA_DB2 = "SCHEMA_DB2_CBTQ";
    public static final String PROPERTY_PEP_SOURCE_ALIAS = "SOURCE_ALIAS_PEP_INCREMENTAL";
    public static final String PROPERTY_DB2_SERVICE_NAME = "SERVICE_NAME_DB2";
    public static final String PROPERTY_PEP_TARGET_ALIAS = "TARGET_ALIAS_PEP_INCREMENTAL";
    public static final String PROPERTY_PEP_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_PEP_INCREMENTAL";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_TIMESTAMP_TARGET_ALIAS = "TARGET_ALIAS_TIMESTAMP_INCREMENTAL";
    public static final String PROPERTY_TIMESTAMP_SOURCES_ALIAS = "SOURCES_ALIAS_TIMESTAMP_INCREMENTAL";
    public static final String PROPERTY_TIMESTAMP_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_TIMESTAMP_PEP_INCREMENTAL";
    public static final String PROPERTY_TIMESTAMP_SOURCES_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_TIMESTAMP_PEP_INCREMENTAL";

    /**
     * This is passed as the fallback for the schema property; with it Query's table becomes
     * PADB2.PEDTPEP.
     */
    public static final String DEFAULT_SCHEMA_DB2 = "PADB2";
    public static final String DEFAULT_PEP_SOURCE_ALIAS = "PEDTPEP";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_PEP_TARGET_ALIAS = "DATA_PEDTPEP";
    public static final String DEFAULT_PEP_TARGET_PHYSICAL_NAME = "PEDTPEP_HIGH_RISK_INCREMENTAL.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_TIMESTAMP_TARGET_ALIAS = "TIMESTAMP_OUT";
    public static final String DEFAULT_TIMESTAMP_SOURCES_ALIAS = "TIMESTAMP_IN";
    /**
     * The target and source defaults on these two lines are equal, so unless one property is
     * changed the job reads its lower bound from the same file it writes.
     */
    public static final String DEFAULT_TIMESTAMP_TARGET_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISK.parquet";
    public static final String DEFAULT_TIMESTAMP_SOURCES_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATAHIGHRISK.parquet";

    /**
     * These three values fill the text columns of the row that Utils.getTimestampDataset writes.
     */
    public static final String SOURCE_TABLE_DB2 = "PEDTPEP/PEDTPER";
    public static final String OBJECT_LABEL_KBTQ = "DATAHIGHRISK";
    public static final String TARGET_TABLE_KBTQ = "T_KBTQ_CUSTOMER_HIGH_RISK";

    /**
     * These four names equal the literal field names in the Utils timestamp schema. Transformer
     * selects DOWNLOAD_DATE from the file it reads, so the names must stay equal.
     */
    public static final String SOURCE_TABLE = "source_table";
    public static final String OBJECT_LABEL = "object_label";
    public static final String TARGET_TABLE = "target_table";
    public static final String DOWNLOAD_DATE = "download_date";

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
    /**
     * Transformer filters on this column against the stored download date.
     */
    public static final String PEP_TIMESTEAMP = "PEP_TIMESTEAMP";
    public static final String PEP_USERID_UMO = "PEP_USERID_UMO";
    public static final String PEP_NETNAME_ALTA = "PEP_NETNAME_ALTA";
    public static final String PEP_NETNAME_UMO = "PEP_NETNAME_UMO";
    public static final String PEP_OFI_ALTA = "PEP_OFI_ALTA";
    public static final String PEP_CENTRO_UMO = "PEP_CENTRO_UMO";

    public static final String SCHEMA_PLACEHOLDER = "{SCHEMA}";
    public static final String PEP_TABLE_NAME = "PEDTPEP";

    /**
     * This has the same value as DOWNLOAD_DATE.
     */
    public static final String TIMESTAMP_YESTERDAY = "download_date";
}
