/*
 * Holds the column names, property keys with their fallback values, the mapping resource name and
 * the unpivot expression that the builder, Transformer, Utils and Alpha share.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class Constants {

    private Constants() {
    }

    /**
     * Alpha reads these by index 0 to 3, so the order VARCHAR, DATE, TIMESTAMP, NUMBER must be
     * kept; reordering changes which Spark type each newType maps to.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));

    /**
     * Used as an input column name in Transformer's select and stack steps, not as a type keyword.
     */
    public static final String TIMESTAMP = "TIMESTAMP";

    public static final String SELECT_ALL_COLUMNS = "*";

    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";

    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";

    public static final String AUDIT_DATE = "GF_AUDIT_DATE";

    public static final String TMAR_JSON = "TMAR.json";

    public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DTE";

    /**
     * Each PROPERTY_ key below is looked up in Utils with the matching DEFAULT_ or BTS_ value as
     * the fallback argument.
     */
    public static final String PROPERTY_ALIAS_DATA_SOURCE = "ALIAS_DATA_SOURCE_COMPLETE_TMAR_LIABILITY";

    public static final String PROPERTY_PHYSICAL_NAME_DATA_SOURCE = "PHYSICAL_NAME_DATA_SOURCE_COMPLETE_TMAR_LIABILITY";

    public static final String PROPERTY_BTS_SERVICENAME_SOURCE = "BTS_SERVICE_NAME";

    public static final String PROPERTY_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_COMPLETE = "PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_COMPLETE";

    public static final String PROPERTY_ALIAS_CUSTOMER_LIABILITY_TARGET_COMPLETE = "ALIAS_CUSTOMER_LIABILITY_TARGET_COMPLETE" ;

    public static final String PROPERTY_CUSTOMER_LIABILITY_USER_AUDIT = "USER_AUDIT_COMPLETE_LIABILITY";

    public static final String DEFAULT_ALIAS_DATA_SOURCE = "tmarSource";

    public static final String DEFAULT_ALIAS_CUSTOMER_LIABILITY_TARGET_COMPLETE = "customerLiabilityTarget";

    public static final String DEFAULT_PHYSICAL_NAME_DATA_SOURCE = "PEDT001_PEDTMAR_JOIN_COMPLETE.parquet";

    public static final String BTS_SERVICE_NAME_SOURCE = "bts.CBTQ.BATCH";

    public static final String DEFAULT_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_COMPLETE = "T_KBTQ_CUSTOMER_LIABILITY_COMPLETE.parquet";

    public static final String DEFAULT_CUSTOMER_LIABILITY_USER_AUDIT = "CBTQ-CO-JSPRK-SEMT03NP1L26-V00";

    public static final String NUMCLIEN = "NUMCLIEN";

    public static final String GTOSHIP = "GTOSHIP";

    public static final String DEUCONA = "DEUCONA";

    public static final String DEUOTRA = "DEUOTRA";

    public static final String CUPOTAR = "CUPOTAR";

    public static final String USUAMODI = "USUAMODI";

    public static final String TERMMODI = "TERMMODI";

    public static final String CENTMODI = "CENTMODI";

    /**
     * The leading 4 is the number of label and value pairs that follow and must change with them;
     * each input row yields one row per pair, with Columna holding the quoted label and Valor the
     * column's value.
     */
    public static final String EXPR_STACK = "stack(4, 'GTOSHIP', GTOSHIP, 'DEUCONA', DEUCONA, 'DEUOTRA', DEUOTRA ,'CUPOTAR', CUPOTAR) as (Columna, Valor)";

    
    /**
     * These two names form the duplicate key in Transformer and must be output names of the
     * TMAR.json mapping.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";

    public static final String GF_LIABILITY_ID = "GF_LIABILITY_ID";

}
