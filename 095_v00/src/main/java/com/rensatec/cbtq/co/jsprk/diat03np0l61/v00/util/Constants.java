/*
 * Holds the shared string keys: column names, mapping and type markers, property keys with their
 * defaults, dataset aliases, and error prefixes.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util;

public class Constants {
    /**
     * The private constructor stops instances from being created, since the class holds only
     * static fields.
     */
    private Constants() {
    }

    /* Constantes methods */
    public static final String VARCHAR = "VARCHAR";
    /**
     * DATE and TIMESTAMP, together with VARCHAR above, are matched as substrings of Alpha.newType
     * by getDataType.
     */
    public static final String DATE = "DATE";
    public static final String TIMESTAMP = "TIMESTAMP";
    /**
     * This classpath resource name is passed by Transformer to Utils.transformAlpha, which reads
     * the column mapping from it.
     */
    public static final String SEGMENTATION_JSON = "segmentation_alpha.json";
    /* Constantes Model */
    public static final String NUMCLIEN = "NUMCLIEN";
    /**
     * SEGMENT1, OFIULMOD, NUMTER and USUARIO, together with NUMCLIEN above, are the source columns
     * that Transformer trims.
     */
    public static final String SEGMENT1 = "SEGMENT1";
    public static final String TIMESTAM = "TIMESTAM";
    public static final String OFIULMOD = "OFIULMOD";
    public static final String NUMTER = "NUMTER";
    public static final String USUARIO = "USUARIO";
    public static final String FECASEGM = "FECASEGM";
    /* Constantes Global */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    /**
     * GF_SEGMENT_ID, with G_CUSTOMER_ID above, forms the deduplication key in Transformer and the
     * two columns of the deleted-segments schema in Utils.
     */
    public static final String GF_SEGMENT_ID = "GF_SEGMENT_ID";
    public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";
    /**
     * Passed to col so that the conciliation hash covers every column present at that point.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String AUDIT_USER = "GF_USER_AUDIT_ID";
    public static final String AUDIT_DATE = "GF_AUDIT_DATE";
    /*Constant fecha actualizacion*/
    public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
    /*Properties*/
    public static final String PROPERTY_PHYSICAL_NAME_SEGMENT_INCREMENTAL = "PHYSICAL_NAME_SEGMENT_INCREMENTAL";
    /**
     * Each PROPERTY_ key is paired in Utils with its DEFAULT_ value, which is used as the fallback
     * physical file name.
     */
    public static final String DEFAULT_PHYSICAL_NAME_SEGMENT_INCREMENTAL = "PMDT022_SEGMENTATIONS_INCREMENTAL.parquet";
    public static final String PROPERTY_PHYSICAL_NAME_CUSTOMER_SEGMENTATION_INCREMENTAL = "PHYSICAL_NAME_CUSTOMER_SEGMENTATION_INCREMENTAL";
    public static final String DEFAULT_PHYSICAL_NAME_CUSTOMER_SEGMENTATION_INCREMENTAL = "T_KBTQ_CUSTOMER_SEGMENTATIONS_INCRE.parquet";
    public static final String PROPERTY_PHYSICAL_NAME_DELETE_SEGMENTATION = "PHYSICAL_NAME_DELETE_SEGMENTATION";
    public static final String DEFAULT_PHYSICAL_NAME_DELETE_SEGMENTATION = "t_kbtq_customer_segmentations_deleted.parquet";
    public static final String PARAM_SOURCE_PHYSICAL_NAME = "SOURCE_PHYSICAL_NAME_SEGMENT_INCREMENTAL";
    public static final String PARAM_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_CUSTOMER_SEGMENTATION_INCREMENTAL";
    public static final String PARAM_TARGET_DELETED_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_DELETE_SEGMENTATION_INCREMENTAL";
    /* Constants alias*/
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    /**
     * These aliases link the sources and targets registered in the builder to the map keys used by
     * Transformer, so both sides must keep the same values.
     */
    public static final String PROPERTY_SEGMENT_SOURCE_ALIAS = "SEGMENT_SOURCE";
    public static final String PROPERTY_SEGMENT_TARGET_ALIAS = "SEGMENT_TRANSFORM_TARGET";
    public static final String PROPERTY_SEGMENT_DELETED_ALIAS = "SEGMENT_DELETED_TARGET";

    public static final String DEFAULT_PROPERTY_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /*User*/
    public static final String PROPERTY_NAME_USER_INFO_AUDIT = "CBTQ-CO-JSPRK-DIAT03NP0L61-V00";

    /* Constantes error*/
    public static final String ERROR_RESOURCE_NOT_FOUND = "Resource not found: ";
    /**
     * Prefixed to the JSON resource name when the mapping cannot be read or parsed.
     */
    public static final String ERROR_JSON_TRANSFORM = "Error in the Json of the transformAlpha: ";
}
