/*
 * Holds the fixed strings the job is built from. These are the fallback source and target aliases
 * and Parquet file names, the property keys read to resolve them, and the names of the 35 customer
 * document columns. Utils pairs each property key with its fallback when reading configuration,
 * and JobSemt03np1l33Builder and Transformer use the resolved values. Transformer also uses
 * COLUMNS to project every input to the same column order before combining them.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l33.v00.util;

import java.util.List;

/**
 * Final with a private constructor, so it cannot be subclassed or instantiated and serves only as
 * a holder of static values.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * Fallback source aliases, paired in Utils with the matching alias property keys; the builder
     * registers sources under the resolved aliases and Transformer reads its inputs by them.
     */
    public static final String DEFAULT_PEDT001_ALPHA_ALIAS = "PEDT001_COMPLETE";
    public static final String DEFAULT_PEDTUP1_ALPHA_ALIAS = "PEDTUP1_COMPLETE";
    public static final String DEFAULT_PEDTUP3_ALPHA_ALIAS = "PEDTUP3_COMPLETE";
    /**
     * Fallback Parquet file names for the three sources; DEFAULT_PEDT03_ALPHA_PHYSICAL_NAME is the
     * fallback that Utils pairs with PROPERTY_NAME_PEDTUP3_ALPHA_DATA_PHYSICAL_NAME.
     */
    public static final String DEFAULT_PEDT001_ALPHA_PHYSICAL_NAME = "PEDT001_CUSTOMER_DOCUMENT_COMPLETE.parquet";
    public static final String DEFAULT_PEDTUP1_ALPHA_PHYSICAL_NAME = "PEDTUP1_CUSTOMER_DOCUMENT_COMPLETE.parquet";
    public static final String DEFAULT_PEDT03_ALPHA_PHYSICAL_NAME = "PEDTUP3_CUSTOMER_DOCUMENT_COMPLETE.parquet";
    /**
     * Fallback target alias and file name; the resolved alias is both the key of Transformer's
     * result and the alias of the Parquet target the builder registers.
     */
    public static final String DEFAULT_COMPLETE_DATASET_TARGET_ALIAS = "customerTarget";
    public static final String DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_DOCUMENT_COMPLETE.parquet";
    /**
     * Fallback service name, used for all three sources and for the target.
     */
    public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * Property keys passed to LRBAProperties in Utils; changing one of these strings changes which
     * configuration entry is read for the matching value.
     */
    public static final String PROPERTY_NAME_PEDT001_ALPHA_ALIAS = "PEDT001_FINAL_ALPHA_DATASET_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_PEDTUP1_DATASET_ALPHA_ALIAS = "PEDTUP1_FINAL_ALPHA_DATASET_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_PEDTUP3_DATASET_ALPHA_ALIAS = "PEDTUP3_FINAL_ALPHA_DATASET_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_PEDT001_ALPHA_DATA_PHYSICAL_NAME = "PEDT001_FINAL_DATASET_PHYSICAL_NAME_COMPLETE";
    public static final String PROPERTY_NAME_PEDTUP1_ALPHA_DATA_PHYSICAL_NAME = "PEDTUP1_FINAL_DATASET_PHYSICAL_NAME_COMPLETE";
    public static final String PROPERTY_NAME_PEDTUP3_ALPHA_DATA_PHYSICAL_NAME = "PEDTUP3_FINAL_DATASET_PHYSICAL_NAME_COMPLETE";
    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";

    /**
     * Keys for the target alias and the target file name, paired in Utils with the two target
     * fallbacks above.
     */
    public static final String PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS = "COMPLETE_FINAL_DATASET_TARGET_ALIAS";
    public static final String PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME = "FINAL_DATASET_PHYSICAL_NAME_COMPLETE";

    /**
     * Column names of the customer document data; each constant's value equals its identifier, and
     * the same strings name the columns both in the inputs and in the output.
     */
    public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";
    public static final String GF_PERSONAL_ID = "GF_PERSONAL_ID";
    public static final String GF_PERSONAL_TYPE = "GF_PERSONAL_TYPE";
    public static final String GF_PERSONAL_STATUS_TYPE = "GF_PERSONAL_STATUS_TYPE";
    /**
     * Transformer casts five columns to DateType: this one, the two that follow, GF_BIRTH_DATE and
     * GF_OPERATION_CHECK_DATE.
     */
    public static final String GF_EXPEDITION_DOCUMENT_DATE = "GF_EXPEDITION_DOCUMENT_DATE";
    public static final String GF_DOCUMENT_EXPIRATION_DATE = "GF_DOCUMENT_EXPIRATION_DATE";
    public static final String GF_DOCUMENT_UPDATE_DATE = "GF_DOCUMENT_UPDATE_DATE";
    public static final String GF_DOCUMENT_END_REASON_DESC = "GF_DOCUMENT_END_REASON_DESC";
    public static final String GF_EXPEDITION_DOC_STATE_ID = "GF_EXPEDITION_DOC_STATE_ID";
    public static final String GF_CUSTOMER_VERIFICATION_TYPE = "GF_CUSTOMER_VERIFICATION_TYPE";
    public static final String G_EXPEDITION_DOC_COUNTRY_ID = "G_EXPEDITION_DOC_COUNTRY_ID";
    public static final String GF_EXPEDITION_DOC_TOWN_NAME = "GF_EXPEDITION_DOC_TOWN_NAME";
    /**
     * Transformer casts this column, GF_OPERATIONAL_AUDIT_DATE, GF_SOURCE_INSERT_AUDIT_DATE and
     * GF_AUDIT_DATE to TimestampType. Every column not cast to a date or timestamp becomes a
     * string.
     */
    public static final String GF_RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
    public static final String GF_OPERATIONAL_AUDIT_DATE = "GF_OPERATIONAL_AUDIT_DATE";
    public static final String G_UPDATE_SOURCE_TYPE = "G_UPDATE_SOURCE_TYPE";
    public static final String GF_AUDIT_OPERUSER_ID = "GF_AUDIT_OPERUSER_ID";
    public static final String GF_FIRST_NAME = "GF_FIRST_NAME";
    public static final String GF_LAST_NAME = "GF_LAST_NAME";
    public static final String GF_SECOND_LAST_NAME = "GF_SECOND_LAST_NAME";
    public static final String GF_BIRTH_DATE = "GF_BIRTH_DATE";
    public static final String GF_EXPEDITION_DOC_COUNTRY_NAME = "GF_EXPEDITION_DOC_COUNTRY_NAME";
    public static final String GF_MAIN_DOCUMENT_TYPE = "GF_MAIN_DOCUMENT_TYPE";
    public static final String GF_OPERATION_CHECK_DATE = "GF_OPERATION_CHECK_DATE";
    public static final String G_OCR_DOCUMENT_VERIFIED_TYPE = "G_OCR_DOCUMENT_VERIFIED_TYPE";
    public static final String G_OCR_DOC_NAME_VERIFIED_TYPE = "G_OCR_DOC_NAME_VERIFIED_TYPE";
    public static final String G_OCR_DOC_BIRTH_DATE_VER_TYPE = "G_OCR_DOC_BIRTH_DATE_VER_TYPE";
    public static final String GF_AUDIT_INSERTION_USER_ID = "GF_AUDIT_INSERTION_USER_ID";
    public static final String GF_SOURCE_INSERT_AUDIT_DATE = "GF_SOURCE_INSERT_AUDIT_DATE";
    public static final String GF_TERMINAL_LAST_MODIFY_ID = "GF_TERMINAL_LAST_MODIFY_ID";
    public static final String GF_CREATION_TERMINAL_ID = "GF_CREATION_TERMINAL_ID";
    public static final String GF_ACCOUNT_REGISTER_BRANCH_ID = "GF_ACCOUNT_REGISTER_BRANCH_ID";
    public static final String GF_LAST_CHANGE_BRANCH_ID = "GF_LAST_CHANGE_BRANCH_ID";
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";

    /**
     * This order is the projection order of every input, and Dataset.union pairs columns by
     * position, so inserting a name shifts every later position. A new column must also be added
     * to Transformer's select, which lists the columns separately and would otherwise drop it.
     * List.of makes the list unmodifiable and rejects null entries.
     */
    public static final List<String> COLUMNS = List.of(
            G_CUSTOMER_ID,
            GF_PERSONAL_ID,
            GF_PERSONAL_TYPE,
            GF_PERSONAL_STATUS_TYPE,
            GF_EXPEDITION_DOCUMENT_DATE,
            GF_DOCUMENT_EXPIRATION_DATE,
            GF_DOCUMENT_UPDATE_DATE,
            GF_DOCUMENT_END_REASON_DESC,
            GF_EXPEDITION_DOC_STATE_ID,
            GF_CUSTOMER_VERIFICATION_TYPE,
            G_EXPEDITION_DOC_COUNTRY_ID,
            GF_EXPEDITION_DOC_TOWN_NAME,
            GF_RECORD_FUNCL_UPDATE_DATE,
            GF_OPERATIONAL_AUDIT_DATE,
            G_UPDATE_SOURCE_TYPE,
            GF_AUDIT_OPERUSER_ID,
            GF_FIRST_NAME,
            GF_LAST_NAME,
            GF_SECOND_LAST_NAME,
            GF_BIRTH_DATE,
            GF_EXPEDITION_DOC_COUNTRY_NAME,
            GF_MAIN_DOCUMENT_TYPE,
            GF_OPERATION_CHECK_DATE,
            G_OCR_DOCUMENT_VERIFIED_TYPE,
            G_OCR_DOC_NAME_VERIFIED_TYPE,
            G_OCR_DOC_BIRTH_DATE_VER_TYPE,
            GF_AUDIT_INSERTION_USER_ID,
            GF_SOURCE_INSERT_AUDIT_DATE,
            GF_TERMINAL_LAST_MODIFY_ID,
            GF_CREATION_TERMINAL_ID,
            GF_ACCOUNT_REGISTER_BRANCH_ID,
            GF_LAST_CHANGE_BRANCH_ID,
            GF_CONCILIATION_ID,
            GF_USER_AUDIT_ID,
            GF_AUDIT_DATE
    );

}
