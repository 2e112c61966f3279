package com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Column names, default values and property keys shared by the job.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * Alpha.getDataType reads these by index (0 string, 1 date, 2 timestamp, 3 integer), so
     * reordering or inserting entries changes the type mapping.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    /**
     * These three audit columns are added after the conciliation hash, so they never feed into it.
     */
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";
    public static final String GF_RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
    public static final String NUMCLIEN_JUR = "NUMCLIEN_JUR";
    public static final String IDENT_FISCAL = "IDENT_FISCAL";
    public static final String RES_FISCAL = "RES_FISCAL";
    public static final String USERID_MOD3 = "USERID_MOD3";
    public static final String TERM_MOD3 = "TERM_MOD3";
    public static final String CENTRO_MOD3 = "CENTRO_MOD3";
    /**
     * Passed to hash in Transformer, this expands to every column present after the alpha select.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    /**
     * Passed to Utils.transformAlpha to build the select list.
     */
    public static final String ALPHA_JSON = "alpha.json";
    /**
     * Date and time are joined by a hyphen, not a space, and seconds carry six fractional digits.
     * FECHA_ALTA3 text in any other shape will not parse.
     */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";
    public static final String FECHA_ALTA3 = "FECHA_ALTA3";

}
