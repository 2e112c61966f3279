package com.rensatec.cbtq.co.jsprk.semt03nd1l06.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The type Constants.
 */
public class Constants {

    /**
     * Instantiates a new Constants.
     */
    private Constants() {

    }

    /**
     * The constant DATA_TYPES.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));

    /**
     * The constant SELECT_ALL_COLUMNS.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    /**
     * The constant GF_CONCILIATION_ID.
     */
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    /**
     * The constant GF_USER_AUDIT_ID.
     */
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    /**
     * The constant AUDIT_DATE.
     */
    public static final String AUDIT_DATE = "GF_AUDIT_DATE";
    /**
     * The constant GF_RECORD_FUNCL_UPDATE_DATE.
     */
    public static final String GF_RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
    /**
     * The constant COUNTRY_CODE01.
     */
    public static final String COUNTRY_CODE01 = "CODPAIS1";
    /**
     * The constant COUNTRY_CODE02.
     */
    public static final String COUNTRY_CODE02 = "CODPAIS2";
    /**
     * The constant MAX_TEMP_TIMESTAMP.
     */
    public static final String MAX_TEMP_TIMESTAMP = "MAXTIMESTAMP";
    /**
     * The constant TIMESTAMP94.
     */
    public static final String TIMESTAMP94 = "PEHSTAMP94";
    /**
     * The constant CLAIDENT_CONY.
     */
    public static final String CLAIDENT_CONY = "CLAIDENT_CONY";
    /**
     * The constant CODIDENT_CONY.
     */
    public static final String CODIDENT_CONY = "CODIDENT_CONY";
    /**
     * The constant ACTOGIRO.
     */
    public static final String ACTOGIRO = "ACTOGIRO";
    /**
     * The constant CENTRABA.
     */
    public static final String CENTRABA = "CENTRABA";
    /**
     * The constant CODBANC2.
     */
    public static final String CODBANC2 = "CODBANC2";
    /**
     * The constant CODBANC1.
     */
    public static final String CODBANC1 = "CODBANC1";
    /**
     * The constant CODBANC21.
     */
    public static final String CODBANC21 = "CODBANC21";
    /**
     * The constant CODBANC11.
     */
    public static final String CODBANC11 = "CODBANC11";
    /**
     * The constant COBERTUR.
     */
    public static final String COBERTUR = "COBERTUR";
    /**
     * The constant USUALTA.
     */
    public static final String USUALTA = "USUALTA";
    /**
     * The constant USUARIO01.
     */
    public static final String USUARIO01 = "USUARIO01";
    /**
     * The constant USUARIO02.
     */
    public static final String USUARIO02 = "USUARIO02";
    /**
     * The constant USUARMOD.
     */
    public static final String USUARMOD = "USUARMOD";
    /**
     * The constant USUAMODI.
     */
    public static final String USUAMODI = "USUAMODI";
    /**
     * The constant USERID_MOD.
     */
    public static final String USERID_MOD = "USERID_MOD";
    /**
     * The constant T00B_CODEMP.
     */
    public static final String T00B_CODEMP = "T00B_CODEMP";
    /**
     * The constant CNO2.
     */
    public static final String CNO2 = "CNO2";
    /**
     * The constant T00B_IMPORTA.
     */
    public static final String T00B_IMPORTA = "T00B_IMPORTA";
    /**
     * The constant T00B_EXPORTA.
     */
    public static final String T00B_EXPORTA = "T00B_EXPORTA";
    /**
     * The constant CNO.
     */
    public static final String CNO = "CNO";
    /**
     * The constant NUMHIJOS.
     */
    public static final String NUMHIJOS = "NUMHIJOS";

    /**
     * This name is passed to Utils.transformAlpha, whose result is the select list in Transformer.
     * Columns not listed there are dropped before the conciliation hash is computed.
     */
    public static final String ALPHA_JSON = "alpha.json";

}
