/*
 * Holds the strings shared across the job: aliases that tie the registered sources and targets to
 * Transformer's map keys, column names, property keys paired with their fallback values, and the
 * fields of the one-row control dataset.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l48.v00.util;

public class Constants {

    private Constants() { }

    public static final String PARQUET = ".parquet";

    /**
     * This column is read from the timestamp file and also written into the control row, which
     * lets one run's output serve as the next run's input.
     */
    public static final String TIMESTAMP_YESTERDAY = "download_date";

    public static final String PEHSTAMP = "PEHSTAMP";

    public static final String PROPERTY_PEDT002_INCRE_ALIAS_SOURCE = "PEDT002_HOST_INCREMENTAL";

    public static final String PROPERTY_PEDT002_INCRE_ALIAS_TARGET = "PEDT002_INCREMENTAL_ALIAS_TARGET";

    public static final String PROPERTY_PEDT002_INCREMENTAL_PHYSICAL_NAME_TARGET = "PEDT002_PERSONREL_INCREMENTAL.parquet";

    public static final String BTS_SOURCE_TIMESTAMP_ALIAS = "PEDT002_TIMESTAMP_ALIAS_SOURCE";

    public static final String BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_PERSONRELATIONS.parquet";

    public static final String PROPERTY_PEDT002_TIMESTAMP_ALIAS_TARGET = "PEDT002_TIMESTAMP_ALIAS_TARGET";

    public static final String PROPERTY_TIMESTAMP_YESTERDAY_ALIAS_TARGET = "TIMESTAMP_YESTERDAY_ALIAS_TARGET";

    /**
     * This value is used as a property key, not as a file name. Its fallback below matches
     * BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME.
     */
    public static final String PROPERTY_PEDT002_TIMESTAMP_PHYSICAL_NAME_TARGET = "W1BD_TIMESTAMP_ALIAS_TARGET";

    public static final String DEFAULT_PROPERTY_PEDT002_TIMESTAMP_PHYSICAL_NAME_TARGET = "BTQ-CO-CONVIVENCIA_PEDTX_PERSONRELATIONS.parquet";

    public static final String PROPERTY_TIMESTAMP_YESTERDAY_PHYSICAL_NAME_TARGET = "TIMESTAMP_PERSONREL_";

    /**
     * Name of the input parameter that is read as ODate for the first target's file name.
     */
    public static final String ODATE_TIMESTAMP = "PERSONREL_TIMESTAMP";

    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    public static final String PROPERTY_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";

    public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";

    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";

    public static final String DEFAULT_PROPERTY_SCHEMA_DB2_CBTQ = "PADB2";

    /**
     * Query replaces this placeholder with the schema property, giving PADB2.PEDT002 by default.
     */
    public static final String SCHEMA = "{SCHEMA}";

    public static final String SELECT = "SELECT %s FROM %s";

    public static final String TABLE_NAME = "PEDT002";

    /**
     * These are the column names of the control row built in Utils. SOURCE, OBJECT and TARGET
     * below fill them in that order.
     */
    public static final String SOURCE_TABLE = "source_table";

    public static final String OBJECT_LABEL = "object_label";

    public static final String TARGET_TABLE = "target_table";

    public static final String SOURCE = "PEDT002";

    public static final String OBJECT = "PERSON_RELATIONS";

    public static final String TARGET = "T_KBTQ_PERSON_RELATIONS";

}
