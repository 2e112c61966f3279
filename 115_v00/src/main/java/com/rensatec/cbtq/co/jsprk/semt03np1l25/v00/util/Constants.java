/*
 * Shared names for the job. It holds type keywords read by position in Alpha, property keys with
 * their fallback values for Utils, and the source and output column names used by Transformer.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public class Constants {

    private Constants() {}

    /**
     * Alpha reads these by index 0 to 3, so reordering changes type mapping.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(
            List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER")
    );

    /**
     * Inside functions.hash this expands to every column present when the conciliation id is
     * added, which is before the audit columns exist.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String CONCILIATION_ID    = "GF_CONCILIATION_ID";
    public static final String AUDIT_USER         = "GF_USER_AUDIT_ID";
    public static final String AUDIT_DATE         = "GF_AUDIT_DATE";
    /**
     * Classpath resource name of the column model loaded by Utils.transformAlpha.
     */
    public static final String TMAR_JSON          = "TMAR.json";
    public static final String RECORD_FUNCL_UPDATE_DATE= "GF_RECORD_FUNCL_UPDATE_DATE";

    //PROPERTIES MODEL AND CONTEXT
    public static final String PROPERTY_ALIAS_DATA_SOURCE          = "ALIAS_DATA_SOURCE_COMPLETE_TMAR_ASSET";
    /**
     * Property keys passed to LRBAProperties.getDefault; the matching fallback constants below are
     * the second argument.
     */
    public static final String PROPERTY_PHYSICAL_NAME_DATA_SOURCE  = "PHYSICAL_NAME_DATA_SOURCE_COMPLETE_TMAR_ASSET";
    public static final String PROPERTY_BTS_SERVICENAME_SOURCE     = "BTS_SERVICE_NAME";

    public static final String PROPERTY_PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_COMPLETE  = "PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_COMPLETE";
    public static final String PROPERTY_ALIAS_CUSTOMER_ASSET_TARGET_COMPLETE          = "ALIAS_CUSTOMER_ASSET_TARGET_COMPLETE";
    public static final String PROPERTY_CUSTOMER_ASSET_USER_AUDIT                     = "USER_AUDIT_COMPLETE_ASSET";

    /**
     * Fallbacks used with the keys above.
     */
    public static final String DEFAULT_ALIAS_DATA_SOURCE = "tmarSource";
    public static final String DEFAULT_ALIAS_CUSTOMER_ASSET_TARGET_COMPLETE = "customerAssetTarget";
    public static final String DEFAULT_PHYSICAL_NAME_DATA_SOURCE = "PEDT001_PEDTMAR_JOIN_COMPLETE.parquet";
    public static final String BTS_SERVICE_NAME_SOURCE = "bts.CBTQ.BATCH";
    public static final String DEFAULT_PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_COMPLETE = "T_KBTQ_CUSTOMER_ASSET_COMPLETE.parquet";
    public static final String DEFAULT_CUSTOMER_ASSET_USER_AUDIT = "CBTQ-CO-JSPRK-SEMT03NP1L25-V00";

    /**
     * Source columns selected from the input Parquet before unpivoting.
     */
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String VALVIVIE = "VALVIVIE";
    public static final String DEPBACO = "DEPBACO";
    public static final String VALAUTO = "VALAUTO";
    public static final String OTROINM = "OTROINM";
    public static final String USUAMODI = "USUAMODI";
    public static final String TIMESTAMP = "TIMESTAMP";
    public static final String TERMMODI = "TERMMODI";
    public static final String CENTMODI = "CENTMODI";
    /**
     * Turns each input row into four rows with a literal column name in Columna and its value in
     * Valor; for example, one client row yields four asset rows.
     */
    public static final String EXPR_STACK = "stack(4, 'VALVIVIE', VALVIVIE, 'DEPBACO', DEPBACO, 'VALAUTO', VALAUTO, 'OTROINM', OTROINM) as (Columna, Valor)";
    /**
     * Duplicate-removal keys, which must be output names produced by the JSON model, not source
     * names.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String GF_ASSET_ID = "GF_ASSET_ID";

}
