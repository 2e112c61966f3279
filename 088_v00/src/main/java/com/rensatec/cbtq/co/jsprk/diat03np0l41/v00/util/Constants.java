/*
 * Holds the job's fixed names and values. It covers the property keys with their fallback
 * defaults, the classpath mapping files, and the column names used by Transformer and Utils.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class Constants {
    /**
     * The private constructor prevents instantiation, since only the static members are used.
     */
    private Constants(){}
    /**
     * The positions are read by index in Alpha.getDataType: 0 maps to StringType, 1 to DateType
     * and 2 to TimestampType. Reordering this list changes how every mapping entry is typed.
     */
    public static final ImmutableList<String> DATA_TYPES= ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP"));
    /**
     * These are classpath resource names loaded by Utils.transformAlpha. Renaming a resource
     * without updating this value makes the load fail with IllegalArgumentException.
     */
    public static final String HIGH_RISK = "HIGH_RISK.json";
    public static final String HIGH_RISK_PER = "HIGH_RISK_PER.json";
    /**
     * Each PROPERTY_ constant is a key looked up through LRBAProperties, and each is paired with
     * the DEFAULT_ constant of matching meaning, which is used as its fallback.
     */
    public static final String PROPERTY_T01_PEP_SOURCE_ALIAS = "SOURCE_ALIAS_T01_PEP_INCREMENTAL";
    public static final String PROPERTY_PEP_SOURCES_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_T01_PEP_INCREMENTAL";
    public static final String PROPERTY_PER_SOURCES_ALIAS = "SOURCES_ALIAS_PER_INCREMENTAL";
    public static final String PROPERTY_PER_SOURCES_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_PER_INCREMENTAL";
    public static final String PROPERTY_HIGH_RISK_TARGET_ALIAS = "TARGET_ALIAS_HIGH_RISK_INCREMENTAL";
    public static final String PROPERTY_DELETE_TARGET_ALIAS = "TARGET_ALIAS_DELETE_INCREMENTAL";
    public static final String PROPERTY_HIGH_RISK_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_HIGH_RISK_INCREMENTAL";
    public static final String PROPERTY_DELETE_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_DELETE_INCREMENTAL";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    /**
     * These defaults apply when the matching property is absent. The alias defaults are the map
     * keys that the builder and Transformer share.
     */
    public static final String DEFAULT_PEP_SOURCE_ALIAS = "PEDT001_PEDTPEP";
    public static final String DEFAULT_PEP_SOURCES_PHYSICAL_NAME = "PEDT001_PEDTPEP_HIGH_RISK_INCREMENTAL.parquet";
    public static final String DEFAULT_PER_SOURCES_ALIAS = "DATA_PEDTPER";
    public static final String DEFAULT_PER_SOURCES_PHYSICAL_NAME = "PEDT001_PEDTPER_HIGH_RISK_INCREMENTAL.parquet";
    public static final String DEFAULT_HIGH_RISK_TARGET_ALIAS = "HIGH_RISK";
    public static final String DEFAULT_DELETE_TARGET_ALIAS = "DELETE";
    public static final String DEFAULT_HIGH_RISK_TARGET_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_HIGH_RISK_INCREMENTAL.parquet";
    public static final String DEFAULT_DELETE_TARGET_PHYSICAL_NAME = "customer_high_risk_deleted.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    /**
     * This default is written into GF_USER_AUDIT_ID on every output row unless the property
     * overrides it.
     */
    public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-DIAT03NP0L41-V00";

    //COLUMNAS DE TRANSFORMACION
    public static final String SELECT_ALL_COLUMNS = "*";
    /**
     * GF_CONCILIATION_ID holds the string form of a hash computed over all columns selected with
     * "*". The other two audit columns are added after that hash.
     */
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";
    /**
     * NUMCLIEN is trimmed in both inputs before projection so that key values from the two sources
     * line up.
     */
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String PEP_ESTADO_FORMALIZACION = "PEP_ESTADO_FORMALIZACION";
    public static final String PEP_COMENTARIO = "PEP_COMENTARIO";
    public static final String PEP_NOM_ENTID_ORIG = "PEP_NOM_ENTID_ORIG";
    public static final String PEP_COD_CARGO = "PEP_COD_CARGO";
    public static final String PEP_INDICA_CALIDAD_PEP = "PEP_INDICA_CALIDAD_PEP";
    public static final String PEP_USERID_UMO = "PEP_USERID_UMO";
    public static final String PEP_NETNAME_ALTA = "PEP_NETNAME_ALTA";
    public static final String PEP_NETNAME_UMO = "PEP_NETNAME_UMO";
    public static final String PEP_OFI_ALTA = "PEP_OFI_ALTA";
    public static final String PEP_CENTRO_UMO = "PEP_CENTRO_UMO";
    public static final String PER_USERID_UMO = "PER_USERID_UMO";
    public static final String PER_NETNAME_UMO = "PER_NETNAME_UMO";
    public static final String PER_TIPO_RELACION_PEP = "PER_TIPO_RELACION_PEP";
    /**
     * The value is compared as a string, so a stored value of "1" or " 001" does not match.
     */
    public static final String PER_TIPO_RELACION_PEP_VALUE = "001";
    /**
     * These three names form the all-nullable string schema of the one-row delete dataset.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String GF_HIGH_RISK_CUSTOMER_TYPE = "GF_HIGH_RISK_CUSTOMER_TYPE";
    public static final String GF_HIGH_RISK_CUST_SUB_TYPE = "GF_HIGH_RISK_CUST_SUB_TYPE";


}
