/*
 * Column names, filter values, resource names, property keys and fixed default values shared by
 * the job builder, Transformer and Alpha. The class cannot be instantiated and holds only static
 * final fields.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class Constants {

    private Constants() {
    }

    /**
     * The constant name differs from the column name it holds; Transformer uses it both to read
     * and to overwrite the country column of the first source.
     */
    public static final String COUNTRY_FISCAL = "PAIS_FISCAL";
    public static final String EST_FATCA = "EST_FATCA";
    public static final String CENTRO_ALTA = "CENTRO_ALTA";
    public static final String CENTRO_MOD = "CENTRO_MOD";
    public static final String TERM_MOD = "TERM_MOD";
    public static final String TERM_ALTA = "TERM_ALTA";
    public static final String USERID_MOD = "USERID_MOD";
    /**
     * Columns of the second source carry a "2" suffix, so they need separate constants even where
     * the base name matches the first source.
     */
    public static final String EST_FATCA2 = "EST_FATCA2";
    public static final String CENTRO_ALTA2 = "CENTRO_ALTA2";
    public static final String CENTRO_MOD2 = "CENTRO_MOD2";
    public static final String TERM_MOD2 = "TERM_MOD2";
    public static final String USERID_MOD2 = "USERID_MOD2";
    public static final String IND_ENTFORMA = "IND_ENTFORMA";
    public static final String RES_FISCAL = "RES_FISCAL";
    public static final String USERID_MOD3 = "USERID_MOD3";
    /**
     * These constant names drop "EST_", but the stored column names are COD_EST_FATCA and
     * COD_EST_CRS.
     */
    public static final String CODE_FATCA = "COD_EST_FATCA";
    public static final String CODE_CRS = "COD_EST_CRS";

    /**
     * Holds the hash of all projected columns, cast to a string.
     */
    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";

    /**
     * Passed to col() so that hash() covers every column present at that point.
     */
    public static final String SELECT_ALL_COLUMNS = "*";

    /**
     * Each source has its own cancel column, and each one is compared against FILTER.
     */
    public static final String FECHA_CANCEL = "FECHA_CANCEL";
    public static final String FECHA_CANCEL2 = "FECHA_CANCEL2";
    public static final String FECHA_CANCEL3 = "FECHA_CANCEL3";

    /**
     * Compared as a plain string with equalTo, so only values equal to exactly this text pass the
     * filter.
     */
    public static final String FILTER = "0001-01-01";

    /**
     * Resource names for the three sources, passed to Utils.transformAlpha to build each source's
     * projection; the number matches the source.
     */
    public static final String JSON1 = "alphapedtup1.json";
    public static final String JSON2 = "alphapedtup2.json";
    public static final String JSON3 = "alphapedtup3.json";

    /**
     * These three audit columns are added after the hash, so they do not affect
     * GF_CONCILIATION_ID.
     */
    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";

    public static final String AUDIT_DATE = "GF_AUDIT_DATE";

    public static final String  RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";



    /**
     * Property keys looked up through Utils for aliases, the service name, source and target file
     * names, and the audit user.
     */
    public static final String PROPERTY_NAME_PEDTUP1_ALIAS = "PEDTUP1_ALIAS";
    public static final String PROPERTY_NAME_PEDTUP2_ALIAS = "PEDTUP2_ALIAS";
    public static final String PROPERTY_NAME_PEDTUP3_ALIAS = "PEDTUP3_ALIAS";
    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_SOURCE_PEDTUP1_FILENAME = "BTS_SOURCE_DATA_FILENAME_PEDTUP1";
    public static final String PROPERTY_NAME_SOURCE_PEDTUP2_FILENAME = "BTS_SOURCE_DATA_FILENAME_PEDTUP2";
    public static final String PROPERTY_NAME_SOURCE_PEDTUP3_FILENAME = "BTS_SOURCE_DATA_FILENAME_PEDTUP3";
    public static final String PROPERTY_NAME_TARGET_FATCA_ALIAS = "ALIAS_BTS_DATA_TARGET";
    public static final String PROPERTY_NAME_TARGET_FATCA_FILENAME = "BTS_TARGET_DATA_FILENAME";
    public static final String PROPERTY_USER_AUDIT = "USER_AUDIT_COMPLETE";

    /**
     * Fixed values that pair with each property key above except BTS_TARGET_DATA_FILENAME, which
     * has no counterpart here.
     */
    public static final String DEFAULT_PEDTUP1_ALIAS = "pedtup1";
    public static final String DEFAULT_PEDTUP2_ALIAS = "pedtup2";
    public static final String DEFAULT_PEDTUP3_ALIAS = "pedtup3";
    public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String FATCA_DEFAULT_SOURCE_FILENAME_PEDTUP1 = "PEDTUP1_FATCA_COMPLETE.parquet";
    public static final String FATCA_DEFAULT_SOURCE_FILENAME_PEDTUP2 = "PEDTUP2_FATCA_COMPLETE.parquet";
    public static final String FATCA_DEFAULT_SOURCE_FILENAME_PEDTUP3 = "PEDTUP3_FATCA_COMPLETE.parquet";
    public static final String FATCA_DEFAULT_TARGET_ALIAS = "fatcaTarget";
    public static final String DEFAULT_USER_AUDIT = "CBTQ-CO-JSPRK-SEMT03ND0L1O-V00";
    /**
     * Alpha reads entries by index 0, 1 and 2, so reordering this list changes which DataType a
     * newType maps to; the list is immutable, so those indices stay stable.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE",
            "TIMESTAMP", "NUMBER"));
}
