/*
 * Holds fixed strings for the job: column names, audit column names, four type keywords, the
 * wildcard column "*" and a JSON file name. None of them change at run time.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated, and every member is reached statically.
 */
public final class Constants {
    private Constants() {

    }

    /**
     * ImmutableList.copyOf over List.of gives a fixed four-entry list in the order VARCHAR, DATE,
     * TIMESTAMP, NUMBER. Code that reads it by index relies on this order, so new keywords belong
     * at the end.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR","DATE", "TIMESTAMP","NUMBER"));
    public static final String CODE_DEPARTMENT = "PETCGDN";
    public static final String NEW_CODE_DEPARTMENT = "NEWPETCGDN";
    /**
     * The GF_ names are audit columns. The constant AUDIT_DATE drops the GF_ prefix, but its value
     * still has it.
     */
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String AUDIT_DATE = "GF_AUDIT_DATE";
    public static final String GF_RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
    public static final String EXPEDITION_DOC_COUNTRY = "PECNACE";
    public static final String GLOBAL_NATIONALITY = "PECNACIO";
    public static final String NATIONALITY = "PETNACN";
    public static final String RESIDENCE_COUNTRY = "PECNARES";
    /**
     * In Spark, "*" used as a column reference expands to every column of the dataset at that
     * point.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String NAME = "NOMBRE";
    public static final String LAST_NAME = "PRIAPE";
    public static final String SECOND_LAST_NAME = "SEGAPE";
    public static final String COUNTRY_CODE = "CODPAIS";
    public static final String EXPEDITION_DOC_DEPARTMENT = "PEACIUE";
    public static final String TITLE = "TITULO";
    public static final String PECCGDE = "PECCGDE";
    public static final String PECCGME = "PECCGME";
    public static final String SEXO = "SEXO";
    public static final String PEACIUN = "PEACIUN";
    public static final String ESTCIVIL = "ESTCIVIL";
    public static final String IDENENT = "IDENENT";
    public static final String ICONTACT = "ICONTACT";
    public static final String IUGESTOR = "IUGESTOR";
    public static final String USUALTA = "USUALTA";
    public static final String PETCGMN = "PETCGMN";
    public static final String USUARIO01 = "USUARIO01";
    public static final String CODESTUD = "CODESTUD";
    public static final String NUMESCRI = "NUMESCRI";
    public static final String PENOFMOD02 = "PENOFMOD02";
    public static final String USUARIO02 = "USUARIO02";
    public static final String UTILCTAS = "UTILCTAS";
    public static final String MAILINGS = "MAILINGS";
    public static final String USUARMOD = "USUARMOD";
    public static final String SITULABO = "SITULABO";
    public static final String TERMMODI = "TERMMODI";
    public static final String USUAMODI = "USUAMODI";
    public static final String CLAIDENT = "CLAIDENT";
    public static final String DIGIDENT = "DIGIDENT";
    /**
     * Column of the deletes target, holding the customer id built from NUMCLIEN.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String ALPHA_JSON = "alpha.json";

}
