/*
 * Holds the fixed names the job shares: input and output column names, the stack expressions, JSON
 * resource names, and configuration keys paired with their default values. The property keys are
 * looked up through Utils, and each one falls back to the DEFAULT_ constant beside it.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class Constants {

    private Constants() {}

    /**
     * Alpha.getDataType reads these by index, so reordering the list changes which type is matched
     * first.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));

    /**
     * The hash in Transformer is built from col of this value, so it covers every column present
     * at that step.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";
    public static final String AUDIT_DATE = "GF_AUDIT_DATE";
    public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
    /**
     * Both names are classpath resources that Utils.transformAlpha reads as JSON lists of column
     * mappings.
     */
    public static final String TMAR_JSON = "TMAR.json";
    public static final String TACA_JSON = "TACA.json";

    /**
     * These are property keys, not values. Each one is read with the default constant of the same
     * meaning below.
     */
    public static final String PROPERTY_ALIAS_DATA_TMAR_SOURCE = "ALIAS_DATA_SOURCE_INCREMENTAL_TMAR_EXPENSE";
    public static final String PROPERTY_ALIAS_DATA_TACA_SOURCE = "ALIAS_DATA_SOURCE_INCREMENTAL_TACA_EXPENSE";
    public static final String PROPERTY_PHYSICAL_NAME_DATA_TMAR_SOURCE = "PHYSICAL_NAME_DATA_SOURCE_INCREMENTAL_TMAR_EXPENSE";
    public static final String PROPERTY_PHYSICAL_NAME_DATA_TACA_SOURCE = "PHYSICAL_NAME_DATA_SOURCE_INCREMENTAL_TACA_EXPENSE";
    public static final String PROPERTY_BTS_SERVICENAME_SOURCE = "BTS_SERVICE_NAME";
    public static final String PROPERTY_PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_INCREMENTAL = "PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_INCREMENTAL";
    public static final String PROPERTY_ALIAS_CUSTOMER_EXPENSE_TARGET_INCREMENTAL ="ALIAS_CUSTOMER_EXPENSE_TARGET_INCREMENTAL";
    public static final String PROPERTY_CUSTOMER_EXPENSE_USER_AUDIT = "USER_AUDIT_INCREMENTAL_EXPENSE";

    public static final String DEFAULT_ALIAS_DATA_TMAR_SOURCE = "tmarSource";
    public static final String DEFAULT_ALIAS_DATA_TACA_SOURCE = "tacaSource";
    public static final String DEFAULT_ALIAS_CUSTOMER_EXPENSE_TARGET_INCREMENTAL = "customerExpenseTarget";
    public static final String DEFAULT_PHYSICAL_NAME_DATA_TMAR_SOURCE = "PEDT001_PEDTMAR_CUSTOMER_INCREMENTAL.parquet";
    public static final String DEFAULT_PHYSICAL_NAME_DATA_TACA_SOURCE = "PEDT001_PEDTACA_CUSTOMER_INCREMENTAL.parquet";
    /**
     * This one service name is used for both sources and both targets.
     */
    public static final String BTS_SERVICE_NAME_SOURCE = "bts.CBTQ.BATCH";
    public static final String DEFAULT_PHYSICAL_NAME_CUSTOMER_EXPENSE_TARGET_INCREMENTAL = "T_KBTQ_CUSTOMER_EXPENSE_INCREMENTAL.parquet";
    public static final String DEFAULT_CUSTOMER_EXPENSE_USER_AUDIT = "CBTQ-CO-JSPRK-DIAT03NP0L19-V00";

    public static final String DEFAULT_CUSTOMER_DELETE_TARGET_ALIAS = "customerExpenseDeleteTarget";
    public static final String DEFAULT_CUSTOMER_DELETE_TARGET_PHYSICAL_NAME = "customer_expense_deleted.parquet";

    /**
     * These are the TMAR input columns that Transformer selects. The six amount columns between
     * NUMCLIEN and USUAMODI are cast to decimal and unpivoted.
     */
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
     * This expression turns the six amount columns into six rows with the columns Columna and
     * Valor. The count 6 must equal the number of name/value pairs.
     */
    public static final String EXPR_STACK =
        "stack(6, 'GTOSPRES', GTOSPRES, 'DEDNOMIN', DEDNOMIN, 'GTOSFIJO', GTOSFIJO, 'GTOSALQ', GTOSALQ, 'DEUHIAC', DEUHIAC, 'EGREOTRO', EGREOTRO) as (Columna, Valor)";
    public static final String TACA_NUMCLIEN = "TACA_NUMCLIEN";
    public static final String TACA_VALDEU = "TACA_VALDEU";
    public static final String TACA_USERID_UMO = "TACA_USERID_UMO";
    public static final String TACA_TIMEST_UMO = "TACA_TIMEST_UMO";
    public static final String TACA_CENTRO_UMO = "TACA_CENTRO_UMO";
    /**
     * This expression has the same output names as EXPR_STACK, so both sources reach their JSON
     * mapping in the same long shape.
     */
    public static final String EXPR_STACK02 = "stack(1, 'TACA_VALDEU', TACA_VALDEU) as (Columna, Valor)";
    /**
     * These two columns are the dedup key in Transformer and the two columns of the delete dataset
     * schema.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String GF_EXPENSE_SEQ_ID = "GF_EXPENSE_SEQ_ID";

    /**
     * These property keys control the delete target, paired with the DEFAULT_CUSTOMER_DELETE_
     * defaults above.
     */
    public static final String PROPERTY_CUSTOMER_DELETE_TARGET_ALIAS = "TARGET_ALIAS_DELETE_INCREMENTAL";
    public static final String PROPERTY_CUSTOMER_DELETE_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_DELETE_CUSTOMER_EXPENSE_INCREMENTAL";
}
