/*
 * Gathers the string keys the job shares: type names that Alpha matches, the name of the
 * column-mapping resource, source and output column names, dataset aliases, keys for parameters
 * and properties, and their fallback values.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils;

public class Constants {

    private Constants() {
    }

    /**
     * These three are matched case-insensitively as substrings of a declared type, so
     * "varchar(10)" resolves to a string column.
     */
    public static final String VARCHAR = "VARCHAR";
    public static final String DATE = "DATE";
    public static final String TIMESTAMP = "TIMESTAMP";
    /**
     * A classpath resource that Utils.transformAlpha parses into the list of columns for the
     * select.
     */
    public static final String CUSTOMER_COLLECTIVES = "customer_collective_alpha.json";

    // Columns tclc_clean_source
    public static final String CLC_NUMCLIEN = "CLC_NUMCLIEN";
    public static final String CLC_CODIGO_COL = "CLC_CODIGO_COL";
    public static final String CLC_CODIGO_SUB = "CLC_CODIGO_SUB";
    public static final String CLC_FECHA_ALTA = "CLC_FECHA_ALTA";
    public static final String CLC_TERMINAL_UMO = "CLC_TERMINAL_UMO";
    public static final String CLC_CENTRO_UMO = "CLC_CENTRO_UMO";
    public static final String CLC_TIMESTAM_UMO = "CLC_TIMESTAM_UMO";
    public static final String CLC_USUARIO_UMO = "CLC_USUARIO_UMO";
    /**
     * This and G_COLLECTIVE_ID are the two nullable string columns of the empty
     * deleted-collectives dataset.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String G_COLLECTIVE_ID = "G_COLLECTIVE_ID";
    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";
    /**
     * Passed to col inside hash, it expands to every column present at that point.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";
    public static final String AUDIT_DATE = "GF_AUDIT_DATE";

    /**
     * The three aliases link the builder's sources and targets to the keys of the map that
     * Transformer reads and returns.
     */
    public static final String PROPERTY_COLLECTIVES_SOURCE_ALIAS = "COLLECTIVES_SOURCE";
    public static final String PROPERTY_COLLECTIVES_TARGET_ALIAS = "COLLECTIVES_TRANSFORM_TARGET";
    public static final String PROPERTY_COLLECTIVE_TARGET_DELETED_ALIAS = "COLLECTIVES_DELETED_TARGET";

    /**
     * These three are lookup keys, not names themselves: the first two are read from input
     * parameters and the third from properties.
     */
    public static final String PROPERTY_TCLC_SOURCE_PHYSICAL_NAME = "TCLC_CLEAN_SOURCE";
    public static final String PROPERTY_CUSTOMER_COLLECTIVES_TARGET_PHISICAL_NAME = "CUSTOMER_COLLECTIVES";
    public static final String PROPERTY_CUSTOMER_COLLECTIVE_DELETED_PHISICAL_NAME = "CUSTOMER_COLLECTIVE_DELETED";

    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    //Default Values
    public static final String DEFAULT_CUSTOMER_COLLECTIVE_DELETED_PHYSICAL_NAME = "customer_colectiv_deleted.parquet";
    public static final String DEFAULT_PROPERTY_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    /**
     * Written as a literal into the audit user column of every output row.
     */
    public static final String PROPERTY_NAME_USER_INFO_AUDIT = "CBTQ-CO-JSPRK-DIAT03NP0L33-V00";

}
