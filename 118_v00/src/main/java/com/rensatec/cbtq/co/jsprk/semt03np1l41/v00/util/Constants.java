/*
 * Holds the names the job shares: property keys with their fallback values, the classpath JSON
 * files that define each projection, the columns the Transformer touches, and the three type
 * keywords Alpha maps to Spark types. Each PROPERTY_ key is paired with a DEFAULT_ value by a
 * getter in Utils, which passes both to the properties lookup.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l41.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Utility class for the properties and constants of the job CBTQ-CO-JSPRK-SEMT03NP1L41-V00
 */
public class Constants {
    private Constants() {
        // Prevent instantiation
    }

    /**
     * Order matters: Alpha.getDataType tests index 0, 1 and 2 in turn with a case-insensitive
     * contains, so a newType of "varchar(20)" gives StringType, "Date" gives DateType, "timestamp"
     * gives TimestampType and anything else gives NullType.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf( List.of("VARCHAR", "DATE", "TIMESTAMP"));
    /**
     * Classpath resource names read by Utils.transformAlpha; each file holds a JSON array of Alpha
     * entries, one per output column, for the PEP and the PER projection respectively.
     */
    public static final String HIGH_RISK = "HIGH_RISK.json";
    public static final String HIGH_RISK_PER = "HIGH_RISK_PER.json";

    /** Aliases and physical names of sources and targets */
    public static final String PROPERTY_T01_PEP_SOURCE_ALIAS = "SOURCE_ALIAS_T01_PEP_COMPLETE";
    public static final String PROPERTY_PEP_SOURCES_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_T01_PEP_COMPLETE";

    public static final String PROPERTY_PER_SOURCES_ALIAS = "SOURCES_ALIAS_PER_COMPLETE";
    public static final String PROPERTY_PER_SOURCES_PHYSICAL_NAME= "SOURCES_PHYSICAL_NAME_PER_COMPLETE";

    public static final String PROPERTY_HIGH_RISK_TARGET_ALIAS = "TARGET_ALIAS_HIGH_RISK_COMPLETE";
    public static final String PROPERTY_HIGH_RISK_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_HIGH_RISK_COMPLETE";
    /**
     * Shared by both sources and the target, so all three files are registered under one service.
     */
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";

    /**
     * Fallback values passed alongside the PROPERTY_ keys above; they also serve as the default
     * dataset aliases and file names.
     */
    public static final String DEFAULT_PEP_SOURCE_ALIAS = "PEDT001_PEDTPEP";
    public static final String DEFAULT_PEP_SOURCES_PHYSICAL_NAME = "PEDT001_PEDTPEP_HIGH_RISK_COMPLETE.parquet";
    public static final String DEFAULT_PER_SOURCES_ALIAS = "DATA_PEDTPER";
    public static final String DEFAULT_PER_SOURCES_PHYSICAL_NAME = "PEDT001_PEDTPER_HIGH_RISK_COMPLETE.parquet";

    public static final String DEFAULT_HIGH_RISK_TARGET_ALIAS = "HIGH_RISK";
    public static final String DEFAULT_HIGH_RISK_TARGET_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_HIGH_RISK_COMPLETE.parquet";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    /**
     * Also the fallback value written into GF_USER_AUDIT_ID on every output row.
     */
    public static final String DEFAULT_GF_USER_AUDIT_ID = "CBTQ-CO-JSPRK-SEMT03NP1L41-V00";

    /**
     * Passed to col so the hash takes in every column present after the union.
     */
    public static final String SELECT_ALL_COLUMNS = "*";

    /** DataFrame global columns */
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    /**
     * These columns are appended after the union; withColumn replaces any projected column of the
     * same name rather than adding a second one.
     */
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";

    /** t01_pep_complete  columns*/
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

    /** t01_per_complete columns*/

    public static final String PER_USERID_UMO = "PER_USERID_UMO";
    public static final String PER_NETNAME_UMO = "PER_NETNAME_UMO";
    public static final String PER_TIPO_RELACION_PEP = "PER_TIPO_RELACION_PEP";
    /**
     * Matched as an exact string against PER_TIPO_RELACION_PEP before the PER projection.
     */
    public static final String PER_TIPO_RELACION_PEP_VALUE = "001";
}
