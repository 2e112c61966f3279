/*
 * Holds the fixed strings the job relies on: type keywords for the Alpha model, source and output
 * column names, property keys and their defaults. Each property getter in Utils pairs one key here
 * with one default. If a property is not set, the default value is used.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Constants used throughout the application processes. These constants
 * provide various static values that can be used as configuration parameters,
 * keys, headers, and other relevant data needed for processing.
 */
public class Constants {
    // The empty constructor is declared private to prevent the creation of an instance.
    private Constants(){}

    //Data Types
    public static final ImmutableList<String> DATA_TYPES =
            ImmutableList.copyOf(List.of("VARCHAR","DATE","TIMESTAMP","NUMBER"));
    /**
     * Names a source column that Transformer selects. It is not read as a type keyword; DATA_TYPES
     * holds its own copy of that word.
     */
    public static final String TIMESTAMP = "TIMESTAMP";
    //Generic Constants
    public static final String SELECT_ALL_COLUMNS = "*";
    // Columns
    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";
    /**
     * Filled with the audit-user property, or with its default when that property is unset.
     */
    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";
    public static final String AUDIT_DATE = "GF_AUDIT_DATE";
    /**
     * A classpath resource that Utils.transformAlpha parses as a JSON list of Alpha entries. The
     * order of the entries sets the order of the output columns.
     */
    public static final String TMAR_JSON = "TMAR.json";
    public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DTE";

    //Properties
    public static final String PROPERTY_ALIAS_DATA_SOURCE = "ALIAS_DATA_SOURCE_INCREMENTAL_TMAR_LIABILITY";
    public static final String PROPERTY_PHYSICAL_NAME_DATA_SOURCE = "PHYSICAL_NAME_DATA_SOURCE_INCREMENTAL_TMAR_LIABILITY";
    /**
     * One key supplies the service name for the source and for both targets.
     */
    public static final String PROPERTY_BTS_SERVICENAME_SOURCE = "BTS_SERVICE_NAME";
    public static final String PROPERTY_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_INCREMENTAL = "PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_INCREMENTAL";
    public static final String PROPERTY_ALIAS_CUSTOMER_LIABILITY_TARGET_INCREMENTAL = "ALIAS_CUSTOMER_LIABILITY_TARGET_INCREMENTAL";
    public static final String PROPERTY_CUSTOMER_LIABILITY_USER_AUDIT = "USER_AUDIT_INCREMENTAL_LIABILITY";
    public static final String PROPERTY_CUSTOMER_LIABILITY_DELETE_TARGET_ALIAS = "TARGET_ALIAS_DELETE_INCREMENTAL";
    public static final String PROPERTY_CUSTOMER_LIABILITY_DELETE_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_DELETE_CUSTOMER_LIABILITY_DATA_INCREMENTAL";
    //Default Values
    public static final String DEFAULT_ALIAS_DATA_SOURCE = "tmarSource";
    public static final String DEFAULT_ALIAS_CUSTOMER_LIABILITY_TARGET_INCREMENTAL = "customerLiabilityTarget";
    public static final String DEFAULT_PHYSICAL_NAME_DATA_SOURCE = "PEDT001_PEDTMAR_CUSTOMER_INCREMENTAL.parquet";
    /**
     * The default service name; its constant name has no DEFAULT_ prefix, unlike the others.
     */
    public static final String BTS_SERVICE_NAME_SOURCE = "bts.CBTQ.BATCH";
    public static final String DEFAULT_PHYSICAL_NAME_CUSTOMER_LIABILITY_TARGET_INCREMENTAL = "T_KBTQ_CUSTOMER_LIABILITY_INCREMENTAL.parquet";
    public static final String DEFAULT_CUSTOMER_LIABILITY_USER_AUDIT = "CBTQ-CO-JSPRK-DIAT03NP0L22-V00";
    public static final String DEFAULT_CUSTOMER_LIABILITY_DELETE_TARGET_ALIAS = "customerLiabilityDeleteTarget";
    public static final String DEFAULT_CUSTOMER_LIABILITY_DELETE_TARGET_PHYSICAL_NAME = "customer_liability_deleted.parquet";
    //TMAR SCHEMA
    public static final String NUMCLIEN = "NUMCLIEN";
    /**
     * This and the next three are the amount columns that EXPR_STACK unpivots.
     */
    public static final String GTOSHIP = "GTOSHIP";
    public static final String DEUCONA = "DEUCONA";
    public static final String DEUOTRA = "DEUOTRA";
    public static final String CUPOTAR = "CUPOTAR";
    public static final String USUAMODI = "USUAMODI";
    public static final String TERMMODI = "TERMMODI";
    public static final String CENTMODI = "CENTMODI";
    /**
     * The expression turns each input row into four rows, with the column name as a literal in
     * Columna and its value in Valor. For example, GTOSHIP=10, DEUCONA=20, DEUOTRA=0, CUPOTAR=5
     * yields ('GTOSHIP',10), ('DEUCONA',20), ('DEUOTRA',0) and ('CUPOTAR',5), each with the same
     * client and audit columns.
     */
    public static final String EXPR_STACK = "stack(4, 'GTOSHIP', GTOSHIP, 'DEUCONA', DEUCONA, 'DEUOTRA', DEUOTRA ,'CUPOTAR', CUPOTAR) as (Columna, Valor)";
    /**
     * Together with GF_LIABILITY_ID, this forms the dedup key and the schema of the delete
     * dataset, so the names must match output names in TMAR.json.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String GF_LIABILITY_ID = "GF_LIABILITY_ID";
}
