/*
 * Holds the fixed names the job shares: data type keywords, the JSON model resource, property and
 * input parameter keys with their defaults, dataset aliases, file names and column names.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

    private Constants() {
    }


    /**
     * Order matters: Alpha.getDataType reads index 0 as string, 1 as date and 2 as timestamp.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of
            (
                    "VARCHAR"
                    , "DATE"
                    , "TIMESTAMP"
            )
    );

    /**
     * The classpath resource that Utils.transformAlpha reads.
     */
    public static final String CUST_REL_BUSINESS = "CUST_REL_BUSINESS.json";
    /**
     * Passed to functions.col so the conciliation hash covers every selected column.
     */
    public static final String SELECT_ALL_COLUMNS = "*";

    /**
     * Input parameter key; its value is compared to WEEKLY and EVENTUAL, ignoring case.
     */
    public static final String PROPERTY_EXECUTION_TYPE = "PROPERTY_EXECUTION_TYPE";
    public static final String WEEKLY = "WEEKLY";
    public static final String EVENTUAL = "EVENTUAL";

    /**
     * Property key for the audit user; the same text is also the output column name
     * GF_USER_AUDIT_ID below.
     */
    public static final String PROPERTY_GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-SEMT03NP1L47-V00";


    /**
     * Alias shared by the builder's source and by the map key Transformer reads.
     */
    public static final String PROPERTY_PEDT007_ALIAS_SOURCE = "DOWNLOAD_PEDT053_COMP";
    public static final String BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME = "BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME";
    public static final String BTS_SOURCE_PEDT001_JOIN_PEDT007_PHYSICAL_NAME_DEFAULT = "PEDT001_PEDT007_BUSINESS_GROUP_REL.parquet";

    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * Written for EVENTUAL runs; the CONCI name below is written for WEEKLY and for any other
     * value.
     */
    public static final String PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME = "T_KBTQ_REL_BS_GRP_INIT.parquet";
    public static final String PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_PHYSICAL_NAME_SEM = "T_KBTQ_CUST_REL_BUSINESS_GR_CONCI.parquet";
    public static final String PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS= "BUSINESS_GROUP_ALIAS_TARGET";

    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String NUMCLIEN_REL = "NUMCLIEN_REL";
    public static final String CODRELAC = "CODRELAC";
    public static final String PORCPART = "PORCPART";
    public static final String FEALRELA = "FEALRELA";
    public static final String PEHSTAMP = "PEHSTAMP";
    public static final String USUARIO = "USUARIO";
    public static final String NUMTER = "NUMTER";
    public static final String PENOFMOD = "PENOFMOD";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";

}
