/*
 * Holds the property keys that Utils looks up and the fallback value paired with each key.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l23.v00.util;

public final class Constants {

    private Constants() {
    }

    /**
     * These are the property keys, and each is passed to LRBAProperties.getDefault together with
     * its matching value below; for example, SCHEMA_DB2_PEDT008 is paired with PADB2.
     */
    public static final String PROPERTY_NAME_DATA_FILENAME = "BTS_DATA_FILENAME_PEDT008";
    public static final String PROPERTY_NAME_ALIAS_BTS_DATA_TARGET = "ALIAS_BTS_PEDT008_TARGET";
    public static final String PROPERTY_NAME_ALIAS_DB2_SOURCE = "ALIAS_DB2_PEDT008_SOURCE";
    public static final String PROPERTY_ALIAS_TIMESTAMP_TARGET = "BTS_TIMESTAMP_COMPLETA_ALIAS_TARGET";
    public static final String PROPERTY_PHYSICAL_NAME_TIMESTAMP_TARGET =
            "BTS_TIMESTAMP_COMPLETA_PHYSICAL_NAME_TARGET";
    public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ = "SCHEMA_DB2_PEDT008";

    /**
     * These are the fallback values. BTS_DATA_FILENAME is the fallback for
     * PROPERTY_NAME_DATA_FILENAME even though it has no DEFAULT_ prefix. With
     * DEFAULT_SCHEMA_DB2_CBTQ, Query's FROM clause reads PADB2.PEDT008.
     */
    public static final String BTS_DATA_FILENAME = "PEDT008_COMPLETE.parquet";
    public static final String DEFAULT_ALIAS_BTS_DATA_TARGET = "btsPedt008Target";
    public static final String DEFAULT_ALIAS_DB2_SOURCE = "db2Source";
    public static final String DEFAULT_PROPERTY_ALIAS_TIMESTAMP_TARGET = "TIMESTAMP_COMP_ALIAS_TARGET";
    public static final String DEFAULT_PROPERTY_PHYSICAL_NAME_TIMESTAMP_TARGET =
            "PEDT008_INTERVENTION_TIMESTAMP.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";
}
