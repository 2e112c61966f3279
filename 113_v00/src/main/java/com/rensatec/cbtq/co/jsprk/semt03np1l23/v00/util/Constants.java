/*
 * Holds the names the job shares: property keys with their defaults, which Utils passes to
 * LRBAProperties.getDefault, source and target column names, the JSON resource names for the
 * column mappings, and the two stack expressions Transformer uses to unpivot. Alpha.getDataType
 * reads DATA_TYPES by position.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l23.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class Constants {

    /**
     * Alpha reads indexes 0 to 3, so reordering this list changes the type mapping. "NUMBER" at
     * index 3 is reached only after the decimal regex fails.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));

    /**
     * Passed to functions.col, "*" expands to every column, which is how Transformer hashes all
     * columns at once.
     */
    public static final String SELECT_ALL_COLUMNS = "*";

    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";

    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";

    public static final String AUDIT_DATE = "GF_AUDIT_DATE";

    public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";

    /**
     * Classpath resource names loaded through the context class loader; a missing resource
     * surfaces as a NullPointerException.
     */
    public static final String TMAR_JSON = "TMAR.json";

    public static final String TACA_JSON = "TACA.json";

    /**
     * Each PROPERTY_ key is paired with a DEFAULT_ constant below, and the default is returned
     * when the property is not set.
     */
    public static final String PROPERTY_ALIAS_DATA_TMAR_SOURCE = "ALIAS_DATA_SOURCE_COMPLETE_TMAR_EXPENSE";

    public static final String PROPERTY_ALIAS_DATA_TACA_SOURCE = "ALIAS_DATA_SOURCE_COMPLETE_TACA_EXPENSE";

    public static final String PROPERTY_PHYSICAL_NAME_DATA_TMAR_SOURCE = "PHYSICAL_NAME_DATA_SOURCE_COMPLETE_TMAR_EXPENSE";

    public static final String PROPERTY_PHYSICAL_NAME_DATA_TACA_SOURCE = "PHYSICAL_NAME_DATA_SOURCE_COMPLETE_TACA_EXPENSE";

    public static final String PROPERTY_BTS_SERVICENAME_SOURCE = "BTS_SERVICE_NAME";

    public static final String PROPERTY_PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_COMPLETE = "PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_COMPLETE";

    public static final String PROPERTY_ALIAS_CUSTOMER_EXPENSE_TARGET_COMPLETE = "ALIAS_CUSTOMER_EXPENSE_TARGET_COMPLETE";

    public static final String PROPERTY_CUSTOMER_EXPENSE_USER_AUDIT = "USER_AUDIT_COMPLETE_EXPENSE";

    public static final String DEFAULT_ALIAS_DATA_TMAR_SOURCE = "tmarSource";

    public static final String DEFAULT_ALIAS_DATA_TACA_SOURCE = "tacaSource";

    public static final String DEFAULT_ALIAS_CUSTOMER_EXPENSE_TARGET_COMPLETE = "customerExpenseTarget";

    public static final String DEFAULT_PHYSICAL_NAME_DATA_TMAR_SOURCE = "PEDT001_PEDTMAR_JOIN_COMPLETE.parquet";

    public static final String DEFAULT_PHYSICAL_NAME_DATA_TACA_SOURCE = "PEDT001_PEDTACA_JOIN_COMPLETE.parquet";

    /**
     * The default service name, used for both sources and for the target.
     */
    public static final String BTS_SERVICE_NAME_SOURCE = "bts.CBTQ.BATCH";

    public static final String DEFAULT_PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_COMPLETE = "T_KBTQ_CUSTOMER_EXPENSE_COMPLETE.parquet";

    public static final String DEFAULT_CUSTOMER_EXPENSE_USER_AUDIT = "CBTQ-CO-JSPRK-SEMT03NP1L23-V00";

    public static final String NUMCLIEN = "NUMCLIEN";

    public static final String GTOSPRES = "GTOSPRES";

    public static final String DEDNOMIN = "DEDNOMIN";

    public static final String GTOSFIJO = "GTOSFIJO";

    public static final String GTOSALQ = "GTOSALQ";

    public static final String DEUHIAC = "DEUHIAC";

    public static final String EGREOTRO = "EGREOTRO";

    public static final String USUAMODI = "USUAMODI";

    public static final String TIMESTAMP = "TIMESTAMP";

    public static final String TERMMODI = "TERMMODI";

    public static final String CENTMODI = "CENTMODI";

    /**
     * stack(6, ...) emits six rows per input row, each pairing a literal column name in Columna
     * with that column's value in Valor. The count must equal the number of name and value pairs,
     * and the TMAR mapping can refer to Columna and Valor.
     */
    public static final String EXPR_STACK = "stack(6, 'GTOSPRES', GTOSPRES, 'DEDNOMIN', DEDNOMIN, 'GTOSFIJO', GTOSFIJO, " +
            "'GTOSALQ', GTOSALQ, 'DEUHIAC', DEUHIAC, 'EGREOTRO', EGREOTRO) as (Columna, Valor)";

    public static final String TACA_NUMCLIEN = "TACA_NUMCLIEN";

    public static final String TACA_VALDEU = "TACA_VALDEU";

    public static final String TACA_USERID_UMO = "TACA_USERID_UMO";

    public static final String TACA_TIMEST_UMO = "TACA_TIMEST_UMO";

    public static final String TACA_CENTRO_UMO = "TACA_CENTRO_UMO";

    /**
     * The same shape with a single pair, so both unpivots give Columna and Valor, as the
     * positional union needs.
     */
    public static final String EXPR_STACK02 = "stack(1, 'TACA_VALDEU', TACA_VALDEU) as (Columna, Valor)";

    /**
     * Deduplication keys: output names produced by the JSON mappings, not source column names.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";

    public static final String GF_EXPENSE_SEQ_ID = "GF_EXPENSE_SEQ_ID";

    /**
     * A private constructor keeps this holder of constants from being instantiated.
     */
    private Constants() {
    }
}
