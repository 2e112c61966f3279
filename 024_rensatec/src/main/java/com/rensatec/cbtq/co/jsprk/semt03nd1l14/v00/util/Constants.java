/*
 * Holds the configuration property keys and, for each, a default used when that key is not
 * configured. Each alias or physical-name key pairs with one DEFAULT_ constant through a getter in
 * Utils. The alias defaults are what tie sources and the target to map keys in the Transformer, so
 * changing one changes the key both sides use. The physical-name defaults are the Parquet file
 * names read and written when nothing overrides them.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l14.v00.util;

public final class Constants {

    private Constants() {
    }

    /**
     * PROPERTIES NAMES
     */

    public static final String PROPERTY_NAME_T01_DATASET_ALPHA_ALIAS = "T01_FINAL_ALPHA_DATASET_SOURCE_ALIAS";
    /**
     * This key and its physical-name partner name a second T01 source, separate from the first,
     * which must be configured under its own alias.
     */
    public static final String PROPERTY_NAME_T01_DATASET_ALPHA_ALIAS_02 = "T01_FINAL_ALPHA_DATASET_SOURCE_ALIAS_02";
    public static final String PROPERTY_NAME_T03_DATASET_ALPHA_ALIAS = "T03_FINAL_ALPHA_DATASET_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_T94_DATASET_ALPHA_ALIAS = "T94_FINAL_ALPHA_DATASET_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_T01_ALPHA_DATA_PHYSICAL_NAME = "T01_FINAL_DATASET_PHYSICAL_NAME";
    /**
     * Unlike its siblings this key ends in _02_IN; configuration must use this exact spelling to
     * override the default.
     */
    public static final String PROPERTY_NAME_T01_ALPHA_DATA_PHYSICAL_NAME_02 = "T01_FINAL_DATASET_PHYSICAL_NAME_02_IN";
    public static final String PROPERTY_NAME_T03_ALPHA_DATA_PHYSICAL_NAME = "T03_FINAL_DATASET_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_T94_ALPHA_DATA_PHYSICAL_NAME = "T94_FINAL_DATASET_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS = "COMPLETE_FINAL_DATASET_TARGET_ALIAS";
    public static final String PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME = "COMPLETE_FINAL_DATASET_PHYSICAL_NAME";
    /**
     * Four source alias defaults, each distinct, so the read map holds four separate entries and
     * no input replaces another.
     */
    public static final String DEFAULT_T01_ALPHA_ALIAS = "T01_COMPLETE";
    public static final String DEFAULT_T01_ALPHA_ALIAS_02 = "T01_COMPLETE_02";
    public static final String DEFAULT_T03_ALPHA_ALIAS = "T03_COMPLETE";
    public static final String DEFAULT_T94_ALPHA_ALIAS = "T94_COMPLETE";
    public static final String DEFAULT_T01_ALPHA_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_CCHA_T01_PHONE.parquet";
    /**
     * The second T01 source reads an address file by default, while the other T01 and T03 sources
     * read phone files.
     */
    public static final String DEFAULT_T01_ALPHA_PHYSICAL_NAME_02 = "T_KBTQ_CUSTOMER_CCHA_ADDRESS.parquet";
    public static final String DEFAULT_T03_ALPHA_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_CCHA_T03_PHONE.parquet";
    public static final String DEFAULT_T94_ALPHA_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_CCHA_T94.parquet";
    /**
     * Default key under which the combined dataset is stored and the output target registered.
     */
    public static final String DEFAULT_COMPLETE_DATASET_TARGET_ALIAS = "CCHAN_COMPLETE";
    public static final String DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_CCHA.parquet";
    /**
     * Fallback for the service name shared by every source and the target.
     */
    public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
}
