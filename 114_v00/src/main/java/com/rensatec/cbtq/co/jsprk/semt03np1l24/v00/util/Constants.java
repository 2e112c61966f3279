/*
 * Holds the fixed names the job uses: source column names, generated audit column names, the
 * mapping resource name, property keys and their fallback values. Each PROPERTY_ key is paired
 * with a default in a Utils getter, which returns that default when the key is not set.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Constants
 */
public class Constants {

    private Constants() {
    }

    /**
     * Alpha.getDataType reads these by index 0 to 3, so reordering the list changes which type
     * each keyword maps to.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));

    public static final String TIMESTAMP = "TIMESTAMP";
    /**
     * Passed to functions.col so that the hash for GF_CONCILIATION_ID covers every column of the
     * row.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";
    public static final String AUDIT_DATE = "GF_AUDIT_DATE";

    public static final String TMAR_JSON = "TMAR.json";
    public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";

    //props
    public static final String PROPERTY_ALIAS_DATA_SOURCE = "ALIAS_DATA_SOURCE_COMPLETE_TMAR_INCOME";
    public static final String PROPERTY_PHYSICAL_NAME_DATA_SOURCE = "PHYSICAL_NAME_DATA_SOURCE_COMPLETE_TMAR_INCOME";
    public static final String PROPERTY_BTS_SERVICENAME_SOURCE = "BTS_SERVICE_NAME";
    public static final String PROPERTY_PHYSICAL_NAME_INCOME_SOURCE_TARGET_COMPLETE = "PHYSICAL_NAME_INCOME_SOURCE_TARGET_COMPLETE";
    public static final String PROPERTY_ALIAS_INCOME_SOURCE_TARGET_COMPLETE = "ALIAS_INCOME_SOURCE_TARGET_COMPLETE";
    public static final String PROPERTY_INCOME_SOURCE_USER_AUDIT = "USER_AUDIT_COMPLETE_INCOME";

    //defaults.
    public static final String DEFAULT_ALIAS_DATA_SOURCE = "tmarSource";
    public static final String DEFAULT_ALIAS_INCOME_SOURCE_TARGET_COMPLETE = "incomeSourceTarget";
    public static final String DEFAULT_PHYSICAL_NAME_DATA_SOURCE = "PEDT001_PEDTMAR_JOIN_COMPLETE.parquet";
    public static final String BTS_SERVICE_NAME_SOURCE = "bts.CBTQ.BATCH";
    public static final String DEFAULT_PHYSICAL_NAME_INCOME_SOURCE_TARGET_COMPLETE = "T_KBTQ_INCOME_SOURCE_COMPLETE.parquet";
    public static final String DEFAULT_INCOME_SOURCE_USER_AUDIT = "CBTQ-CO-JSPRK-SEMT03NP1L24-V00";

    //EXPR Columns.
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String INGROTRO = "INGROTRO";
    public static final String INGRCTAP = "INGRCTAP";
    public static final String INGRVARS = "INGRVARS";
    public static final String USUAMODI = "USUAMODI";
    public static final String TERMMODI = "TERMMODI";
    public static final String CENTMODI = "CENTMODI";

    /**
     * Unpivots the three income columns into three rows per input row, each with the column name
     * in Columna and its value in Valor. A row with INGROTRO=100, INGRCTAP=0, INGRVARS=5 becomes
     * ('INGROTRO',100), ('INGRCTAP',0) and ('INGRVARS',5).
     */
    public static final String EXPR_STACK = "stack(3, 'INGROTRO', INGROTRO, 'INGRCTAP', INGRCTAP, 'INGRVARS', INGRVARS) as (Columna, Valor)";

    /**
     * Deduplication keys in Transformer. They have to match globalModel names produced by
     * TMAR.json, since dropDuplicates needs existing columns.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String GF_CUST_INCOME_SOURCE_SEQ_ID = "GF_CUST_INCOME_SOURCE_SEQ_ID";
}
