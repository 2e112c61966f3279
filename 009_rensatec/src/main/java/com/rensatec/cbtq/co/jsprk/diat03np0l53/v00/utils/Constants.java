/*
 * Holds the shared string keys of the job. These are the source and target aliases that link the
 * builder to the transformer, the input-parameter and property keys that Utils looks up, their
 * default values, the classpath name of the JSON column model, and the names of the added output
 * columns.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.utils;

public class Constants {


    private Constants(){}
    public static final String NUMBER = "NUMBER";
    public static final String DATE = "DATE";
    public static final String TIMESTAMP = "TIMESTAMP";
    /**
     * Classpath resource name passed to Utils.transformAlpha to build the output columns.
     */
    public static final String PERSONREL_PEDTMAR = "personrel_tmar.json";

    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String TIMESTAMPMAR = "TIMESTAMP";
    public static final String USUAMODI = "USUAMODI";
    public static final String TERMMODI = "TERMMODI";
    public static final String CENTMODI = "CENTMODI";
    public static final String NOMBREM = "NOMBREM";
    public static final String CODIDEM = "CODIDEM";
    public static final String NROIDEM = "NROIDEM";

    /**
     * Passed to col so that hash covers every column present at that point.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";

    // Logical name mapped of the source producto tmar to transformer
    public static final String PROPERTY_PEDTMAR_ALIAS_SOURCE = "PEDTMAR_ALIAS_SOURCE";
    public static final String PROPERTY_PERSONREL_TMAR_ALIAS_TARGET = "PERSONREL_TMAR_ALIAS_TARGET";

    /**
     * Keys looked up in the job input parameters to get the physical input and output names.
     */
    public static final String PROPERTY_PEDTMAR_PHYSICAL_NAME_SOURCE = "PEDTMAR_SOURCE";
    public static final String PROPERTY_PERSONREL_TMAR_PHYSICAL_NAME_TARGET = "PRESONREL_TMAR";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    /**
     * Property key for the audit user; DEFAULT_GF_USER_AUDIT_ID is used when it is not set.
     */
    public static final String PROPERTY_GF_USER_AUDIT_ID = "USER_AUDIT_ID_TMAR";
    public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-DIAT03NP0L53-V00";
    public static final String DEFAULT_PROPERTY_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
}
