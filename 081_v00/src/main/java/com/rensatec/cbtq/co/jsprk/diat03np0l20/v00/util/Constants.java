/*
 * Holds the literal names the job shares: columns read from the source and written to the targets,
 * property keys with their fallback values, and the type keywords that column mappings are matched
 * against. DATA_TYPES order matters, because each index is checked in turn for VARCHAR, DATE and
 * TIMESTAMP, and then for a NUMBER(p,s) pattern. For example, NUMBER(14,2) becomes a decimal with
 * precision 14 and scale 2, while plain NUMBER becomes an integer.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class Constants {

    private Constants() {
    }

    //sparkFunctions

    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));
    
    public static final String TIMESTAMP = "TIMESTAMP";

    /**
     * Passed to col so the hash spans every column present at that step.
     */
    public static final String SELECT_ALL_COLUMNS = "*";

    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";
    
    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";
    
    public static final String AUDIT_DATE = "GF_AUDIT_DATE";

    /**
     * Classpath resource holding the JSON list of column mappings.
     */
    public static final String TMAR_JSON = "TMAR.json";
    
    public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";

    // properties input
    
    public static final String PROPERTY_ALIAS_DATA_SOURCE = "ALIAS_DATA_SOURCE_INCREMENTAL_TMAR_INCOME";
    
    /**
     * Each property key below is passed, together with its matching default constant, to the
     * properties lookup.
     */
    public static final String PROPERTY_PHYSICAL_NAME_DATA_SOURCE = "PHYSICAL_NAME_DATA_SOURCE_INCREMENTAL_TMAR_INCOME";
    
    /**
     * One service name serves the source and both targets.
     */
    public static final String PROPERTY_BTS_SERVICENAME_SOURCE = "BTS_SERVICE_NAME";
    
    // properties output
    
    public static final String PROPERTY_PHYSICAL_NAME_INCOME_SOURCE_TARGET_INCREMENTAL = "PHYSICAL_NAME_INCOME_SOURCE_TARGET_INCREMENTAL";
    
    /**
     * The same alias keys both the target registration and the transformer's output map.
     */
    public static final String PROPERTY_ALIAS_INCOME_SOURCE_TARGET_INCREMENTAL = "ALIAS_INCOME_SOURCE_TARGET_INCREMENTAL";
    
    public static final String PROPERTY_INCOME_SOURCE_USER_AUDIT = "USER_AUDIT_INCREMENTAL_INCOME";
    
    public static final String PROPERTY_INCOME_DELETE_TARGET_ALIAS = "TARGET_ALIAS_DELETE_INCREMENTAL";
    
    public static final String PROPERTY_INCOME_DELETE_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_DELETE_INCOME_DATA_INCREMENTAL";
    
    // defaults input
    
    public static final String DEFAULT_ALIAS_DATA_SOURCE = "tmarSource";
    
    public static final String DEFAULT_ALIAS_INCOME_SOURCE_TARGET_INCREMENTAL = "incomeSourceTarget";
    
    public static final String DEFAULT_PHYSICAL_NAME_DATA_SOURCE = "PEDT001_PEDTMAR_CUSTOMER_INCREMENTAL.parquet";
    
    public static final String BTS_SERVICE_NAME_SOURCE = "bts.CBTQ.BATCH";
    
    // defaults output
    
    public static final String DEFAULT_PHYSICAL_NAME_INCOME_SOURCE_TARGET_INCREMENTAL = "T_KBTQ_INCOME_SOURCE_INCREMENTAL.parquet";
    
    public static final String DEFAULT_INCOME_SOURCE_USER_AUDIT = "CBTQ-CO-JSPRK-DIAT03NP0L20-V00";
    
    public static final String DEFAULT_INCOME_DELETE_TARGET_ALIAS = "incomeSourceDeleteTarget";
    
    public static final String DEFAULT_INCOME_DELETE_TARGET_PHYSICAL_NAME = "income_source_deleted.parquet";
    
    //columns input
    
    public static final String NUMCLIEN = "NUMCLIEN";
    
    public static final String INGROTRO = "INGROTRO";
    
    public static final String INGRCTAP = "INGRCTAP";
    
    public static final String INGRVARS = "INGRVARS";
    
    public static final String USUAMODI = "USUAMODI";
    
    public static final String TERMMODI = "TERMMODI";
    
    public static final String CENTMODI = "CENTMODI";
    
    
    /**
     * The output columns are named Columna, which holds the source column name as text, and Valor,
     * which holds its value.
     */
    public static final String EXPR_STACK = "stack(3, 'INGROTRO', INGROTRO, 'INGRCTAP', INGRCTAP, 'INGRVARS', INGRVARS) as (Columna, Valor)";
    
    // columns
    
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    
    /**
     * Together with G_CUSTOMER_ID it keys deduplication, and the two columns form the string-typed
     * schema of the delete dataset.
     */
    public static final String GF_CUST_INCOME_SOURCE_SEQ_ID = "GF_CUST_INCOME_SOURCE_SEQ_ID";

}
