/*
 * Holds the string keys shared by the builder, the transformer and the utilities. These are
 * configuration property keys, each paired with a fallback default; the aliases that link the
 * source and targets to the transformer's map; the column-list resource name; and column names.
 * The class only holds static values and cannot be instantiated.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

    private Constants() {
    }

    /**
     * Alpha.getDataType reads these by index 0, 1 and 2, so reordering them changes which Spark
     * type each entry maps to.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP"));
    /**
     * Classpath resource that Utils.transformAlpha parses into the projected columns.
     */
    public static final String CUST_REL_BUSINESS = "CUST_REL_BUSINESS.json";
    /**
     * Passed to col inside hash, it expands to every column present at that step.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String PROPERTY_GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-DIAT03NP1L47-V00";
    /**
     * Alias under which the transformer looks up its input; it must match the alias the builder
     * registers for the source.
     */
    public static final String PROPERTY_PEDT007_ALIAS_SOURCE = "DOWNLOAD_PEDT053_COMP";
    public static final String BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME = "BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME";
    public static final String BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME_DEFAULT = "PEDT001_PEDT007_BUSINESS_GROUP_REL.parquet";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME = "PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME";
    public static final String PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_DEFAULT = "T_KBTQ_REL_BS_GRP_INCRE.parquet";
    public static final String PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_DEL = "PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_DEL";
    public static final String PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_DEL_DEFAULT = "cust_rel_business_gr_deleted.parquet";

    /**
     * These two aliases are both target names in the builder and keys of the map the transformer
     * returns.
     */
    public static final String PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS = "BUSINESS_GROUP_ALIAS_TARGET";
    public static final String PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS_DEL = "BUSINESS_GROUP_ALIAS_TARGET_DEL";
    //COLUMNS
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String NUMCLIEN_REL = "NUMCLIEN_REL";
    public static final String CODRELAC = "CODRELAC";
    public static final String PORCPART = "PORCPART";
    public static final String FEALRELA = "FEALRELA";
    public static final String PEHSTAMP = "PEHSTAMP";
    public static final String USUARIO = "USUARIO";
    public static final String NUMTER = "NUMTER";
    public static final String PENOFMOD = "PENOFMOD";
    /**
     * Same text as PROPERTY_GF_USER_AUDIT_ID, but used as an output column name rather than as a
     * property key.
     */
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";

    /**
     * Column names of the one-row dataset written to the second target.
     */
    public static final String G_BUSINESS_GROUP_ID = "G_BUSINESS_GROUP_ID";
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
}
