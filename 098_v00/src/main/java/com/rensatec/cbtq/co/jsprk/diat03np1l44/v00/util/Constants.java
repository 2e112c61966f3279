/*
 * Holds the string keys shared across the job. These are the dataset aliases that connect sources,
 * targets and the transform map, the property names passed to LRBAProperties along with their
 * defaults, and the PEDT007 column names that Query selects.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l44.v00.util;

public final class Constants {

    //Timestamp
    public static final String TIMESTAMP_YESTERDAY = "download_date";
    /**
     * Holds the same text as PEHSTAMP. Transformer filters on this name while Query selects
     * PEHSTAMP, so the two values must stay equal.
     */
    public static final String T007_TIMESTAMP = "PEHSTAMP";
    public static final String BTS_SOURCE_TIMESTAMP_ALIAS = "W1BD_TIMESTAMP_ALIAS_SOURCE";
    public static final String BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME = "BTQ-CO-GRUPOS_ECONOMICOS_CLIENTE_PEDT007_TIMESTAMP.parquet";
    /**
     * This is a property key, not a file name. When it is unset, Utils falls back to
     * DEFAULT_BTS_SOURCE_PHYSICAL_NAME for the timestamp source file.
     */
    public static final String BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME_RL = "BTS_SOURCE_TIMESTAMP_PHYSICAL_NAME_RL";
    public static final String DEFAULT_BTS_SOURCE_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATABUSINESSGROUP_REL.parquet";

    //Properties for source
    public static final String PROPERTY_SOURCE_PEDT007_INCRE_ALIAS = "PEDT007_INCRE_ALIAS_SOURCE";
    //Property for target
    public static final String PROPERTY_TARGET_PEDT007_INCRE_ALIAS = "PEDT007_INCRE_ALIAS_TARGET";
    /**
     * Alias of the target that receives the one-row record built by
     * Utils.getCBTQDatasetBusinessGroup.
     */
    public static final String PROPERTY_TARGET_PEDT007_TIMESTAMP_ALIAS = "PEDT007_TIMESTAMP_ALIAS";

    //Parameters for write
    public static final String PROPERTY_TARGET_PEDT007_INCRE_PHYSICAL_NAME = "PROPERTY_TARGET_PEDT007_INCRE_PHYSICAL_NAME";
    /**
     * File name used for the incremental target when the property
     * PROPERTY_TARGET_PEDT007_INCRE_PHYSICAL_NAME is not set.
     */
    public static final String PROPERTY_TARGET_PEDT007_INCRE_PHYSICAL_NAME_DEFAULT = "PEDT007_INCREMENTAL.parquet";
    public static final String PROPERTY_PEDT007_TARGET_TIMESTAMP = "PEDT007_TIMESTAMP_PHYSICAL_NAME_TARGET";
    public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
    /**
     * Key for the DB2 schema that Query puts in place of {SCHEMA}; with the default PADB2 the
     * table reference becomes PADB2.PEDT007.
     */
    public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ = "SCHEMA_DB2";

    //key with default values
    public static final String DEFAULT_PROPERTY_PEDT007_TARGET_TIMESTAMP = "BTQ-CO-GRUPOS_ECONOMICOS_CLIENTE_PEDT007_TIMESTAMP.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";

    //Variables que contienen las columnas de las tablas necesarias
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String NUMCLIEN_REL = "NUMCLIEN_REL";
    public static final String CODRELAC = "CODRELAC";
    public static final String PORCPART = "PORCPART";
    public static final String FEALRELA = "FEALRELA";
    public static final String NUMTER = "NUMTER";
    public static final String USUARIO = "USUARIO";
    public static final String PENOFMOD = "PENOFMOD";
    /**
     * PEDT007 is the table name used in the query FROM clause and also the source_table value of
     * the download record.
     */
    public static final String PEHSTAMP = "PEHSTAMP";
    public static final String PEDT007 = "PEDT007";
    public static final String DATABUSINESSRELGROUP = "DATABUSINESSRELGROUP";

    /**
     * Written as the target_table value of the download record, next to DATABUSINESSRELGROUP as
     * object_label.
     */
    public static final String T_KBTQ_CUST_REL_BUSINESS_GR = "T_KBTQ_CUST_REL_BUSINESS_GR";

    private Constants() {

    }
}
