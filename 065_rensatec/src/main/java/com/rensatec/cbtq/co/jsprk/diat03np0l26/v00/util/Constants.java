/*
 * Holds the job's shared string constants: the column names Transformer uses, the type keywords
 * Alpha matches in getDataType, default names for the source, target, service and audit user, and
 * the property keys for them.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l26.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

    private Constants() {
    }

    /**
     * Alpha.getDataType reads these by index 0 to 3, so their order decides which type wins. A
     * type string holding both VARCHAR and DATE gives StringType, and NUMBER is tried only after
     * the decimal pattern.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";
    public static final String GF_RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String CENTRO_ALTA = "CENTRO_ALTA";
    public static final String CENTRO_MOD = "CENTRO_MOD";
    public static final String TERM_MOD = "TERM_MOD";
    public static final String TERM_ALTA = "TERM_ALTA";
    public static final String USERID_MOD = "USERID_MOD";
    public static final String USERID_ALTA = "USERID_ALTA";
    /**
     * Passed to col inside hash, where the star expands to every column the dataset has at that
     * point.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String PAIS_FISCAL = "PAIS_FISCAL";
    public static final String IDENTIF_FISCAL = "IDENTIF_FISCAL";

    // Default values
    public static final String CUSTUMER_DEFAULT_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String CUSTOMER_DEFAULT_SOURCE_ALIAS = "customerSource_DUP1";
    public static final String CUSTOMER_DEFAULT_TARGET_ALIAS = "customerTarget_DUP1";
    public static final String CUSTOMER_DEFAULT_SOURCE_FILENAME = "PEDTUP1_FATCA_INCREMENTAL.parquet";
    public static final String CUSTOMER_DEFAULT_TARGET_FILENAME = "PEDTUP1_CUSTOMER_DOCUMENT_INCREMENTAL.parquet";
    public static final String CUSTOMER_DEFAULT_JOB_AUDIT = "CBTQ-CO-JSPRK-DIAT03NP0L26-V00";

    // Property names
    public static final String PROPERTY_NAME_SOURCE_CUSTOMER_FILENAME = "BTS_SOURCE_DATA_FILENAME_UP1_26";
    public static final String PROPERTY_NAME_TARGET_CUSTOMER_FILENAME = "BTS_TARGET_DATA_FILENAME_UP1_26";
    public static final String PROPERTY_NAME_SOURCE_CUSTOMER_ALIAS = "ALIAS_BTS_DATA_SOURCE_DUP1";
    public static final String PROPERTY_NAME_TARGET_CUSTOMER_ALIAS = "ALIAS_BTS_DATA_TARGET_DUP1";
    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_JOB_AUDIT = "USER_INFO_AUDIT_DUP1";

    /**
     * Name handed to Utils.transformAlpha, whose result is the column list that Transformer
     * selects.
     */
    public static final String ALPHA_JSON = "alpha.json";
    /**
     * Pattern that to_timestamp uses on FECHA_ALTA: the date and the time are joined by a hyphen,
     * with six fractional second digits.
     */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";
    public static final String FECHA_ALTA = "FECHA_ALTA";

}
