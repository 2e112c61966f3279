package com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00.util;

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
     * The constant TIMESTAMP_FORMAT.
     */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";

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
     * The constant PROPEAHO.
     */
    public static final String PROPEAHO = "PROPEAHO";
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
     * The source and both targets all take their service name from
     * Utils.getPropertyBTSServiceName.
     */
    public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * Alias values act as map keys: the source alias selects the input dataset in Transformer, and
     * the target aliases key its output map.
     */
    public static final String DEFAULT_ECONOMIC_SOURCE_ALIAS = "economicInfoSource";

    public static final String DEFAULT_ECONOMIC_TARGET_ALIAS = "economicInfoTarget";

    /**
     * The file names end in .parquet to match the Parquet source and targets registered in the
     * builder.
     */
    public static final String DEFAULT_ECONOMIC_SOURCE_FILENAME = "TOTAL_ECONOMICINFO_INCREMENTAL.parquet";

    public static final String DEFAULT_ECONOMIC_TARGET_FILENAME = "T_KBTQ_CUSTOMER_ECONOMIC_INCRE.parquet";

    public static final String DEFAULT_ECONOMIC_JOB_AUDIT = "CBTQ-CO-JSPRK-DIAT03ND0L08-V00";

    /**
     * Any value used as the delete target alias must differ from the target alias. Both go into
     * one map, and an equal key would replace the transformed dataset.
     */
    public static final String DEFAULT_ECONOMIC_DELETE_TARGET_ALIAS = "economicInfoDeleteTarget";

    public static final String DEFAULT_ECONOMIC_DELETE_TARGET_PHYSICAL_NAME = "customer_economic_delete.parquet";

    public static final String PROPERTY_SOURCE_ECONOMIC_PHYSICAL_NAME = "SOURCE_ECONOMIC_DATA_PHYSICAL_NAME_INCREMENTAL";

    public static final String PROPERTY_TARGET_ECONOMIC_PHYSICAL_NAME = "TARGET_ECONOMIC_DATA_PHYSICAL_NAME_INCREMENTAL";

    public static final String PROPERTY_SOURCE_ECONOMIC_ALIAS = "ALIAS_ECONOMIC_DATA_SOURCE";

    public static final String PROPERTY_TARGET_ECONOMIC_ALIAS = "ALIAS_ECONOMIC_DATA_TARGET";

    public static final String PROPERTY_BTS_SERVICENAME = "BTS_SERVICE_NAME";

    public static final String PROPERTY_ECONOMIC_JOB_AUDIT = "USER_INCREMENTAL_INFO_AUDIT";

    public static final String PROPERTY_ECONOMIC_DELETE_TARGET_ALIAS = "TARGET_ALIAS_DELETE_INCREMENTAL";

    public static final String PROPERTY_ECONOMIC_DELETE_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_DELETE_ECONOMIC_DATA_INCREMENTAL";

    /**
     * This name is passed to Utils.transformAlpha, whose result is the select list in Transformer.
     * Columns not listed there are dropped before the conciliation hash is computed.
     */
    public static final String ALPHA_JSON = "alpha.json";

    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";

}
