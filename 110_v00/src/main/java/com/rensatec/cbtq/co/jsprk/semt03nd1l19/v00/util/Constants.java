/*
 * Holds the string names this job shares: Spark column names, JSON model resource names, the
 * timestamp pattern, and property keys, each paired with the fallback value that Utils passes
 * along with it.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

    private Constants() {
    }

    /**
     * Alpha.getDataType reads these by index 0 to 3, so reordering the list changes which Spark
     * type each newType maps to.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));

    /**
     * Classpath resource names loaded by Utils.transformAlpha; each holds the column model for the
     * matching email column.
     */
    public static final String EMAIL1_JSON = "EMAIL.json";
    public static final String EMAIL2_JSON = "EMAIL2.json";
    public static final String EMAIL3_JSON = "EMAIL3.json";
    public static final String EMAIL4_JSON = "EMAIL4.json";
    /**
     * Output column names that Transformer adds after the email models are applied.
     */
    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";
    public static final String AUDIT_DATE = "GF_AUDIT_DATE";
    public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";


    /**
     * Email columns that Transformer trims and filters; EMAIL1 pairs with EMAIL1_JSON, EMAIL2 with
     * EMAIL2_JSON, and so on.
     */
    public static final String EMAIL1 = "EMAIL";
    public static final String EMAIL2 = "EMAIL2";
    public static final String EMAIL3 = "EMAIL3";
    public static final String EMAIL4 = "EMAIL4";

    /**
     * Join keys: NUMCLIEN01 comes from T01 and NUMCLIEN94 from T94.
     */
    public static final String CLIENTS01 = "NUMCLIEN01";
    public static final String CLIENTS94 = "NUMCLIEN94";
    public static final String TIMESTAMP94 = "TIMESTAMP094";
    public static final String USUARMOD = "USUARMOD";
    public static final String OFIMOD = "OFIMOD";
    public static final String TERMOD = "TERMOD";

    public static final String EMPTY_FIELD = "";
    public static final String AT_SING = "@";

    /**
     * The pattern for Utils.getPEHSTAMP94; it needs six fractional digits, which that method
     * supplies as fixed zeros.
     */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";

    /**
     * Property keys read through Utils; each PROPERTY_NAME_ constant has a matching fallback among
     * the constants that follow.
     */
    public static final String PROPERTY_NAME_T01_DATASET_SOURCE_ALIAS = "T01_COMPLETE_DATASET_SOURCE_ALIAS";

    public static final String PROPERTY_NAME_T94_DATASET_SOURCE_ALIAS = "T94_COMPLETE_DATASET_SOURCE_ALIAS";

    public static final String PROPERTY_NAME_T01_SOURCE_DATA_PHYSICAL_NAME = "T01_COMPLETE_DATASET_SOURCE_PHYSICAL_NAME";

    public static final String PROPERTY_NAME_T94_SOURCE_DATA_PHYSICAL_NAME = "T94_COMPLETE_DATASET_SOURCE_PHYSICAL_NAME";

    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";

    public static final String PROPERTY_NAME_T94_DATASET_TARGET_ALIAS = "T94_FINAL_DATASET_TARGET_ALIAS";

    public static final String PROPERTY_NAME_T94_DATASET_PHYSICAL_NAME = "T94_FINAL_DATASET_PHYSICAL_NAME";

    public static final String PROPERTY_NAME_USER_INFO_AUDIT = "USER_COMPLETE_INFO_AUDIT";

    public static final String DEFAULT_T01_SOURCE_ALIAS = "PEDT001";

    public static final String DEFAULT_T94_SOURCE_ALIAS = "PEDT094";

    public static final String DEFAULT_T01_DATA_PHYSICAL_NAME = "PEDT001_CCHA_COMPLETE.parquet";

    public static final String DEFAULT_T94_DATA_PHYSICAL_NAME = "PEDT094_CCHA_COMPLETE.parquet";

    public static final String DEFAULT_T94_DATASET_TARGET_ALIAS = "PEDT094_COMPLETE";

    public static final String DEFAULT_T94_DATASET_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_CCHA_T94.parquet";

    /**
     * The fallback service name, shared by both sources and the target.
     */
    public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * The fallback for the audit user written to GF_USER_AUDIT_ID.
     */
    public static final String CUSTOMER_DEFAULT_USER_AUDIT = "CBTQ-CO-JSPRK-SEMT03ND1L14-V00";

}
