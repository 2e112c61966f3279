/*
 * Holds the fixed names and values the job shares. These cover the type keywords Alpha matches,
 * the JSON mapping resource names, input and output column names, and Spark SQL filter strings.
 * They also hold the property keys and fallback values that Utils passes to LRBAProperties.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

    private Constants() {
    }

    /**
     * Alpha reads these by index 0 to 3. Reordering the list changes which Spark type each keyword
     * maps to.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of(
            "VARCHAR",
            "DATE",
            "TIMESTAMP",
            "NUMBER"));


    /**
     * Loaded from the classpath by Utils.transformAlpha; each file lists the mapping entries for
     * one source.
     */
    public static final String ADDRESS1_JSON ="ADDRESS01.json";
    public static final String ADDRESS2_JSON ="ADDRESS03.json";


    /**
     * Raw columns selected from T01 and T03 before the JSON mapping renames them.
     */
    public static final String PETDOMIC01 = "PETDOMIC01";
    public static final String PETDOMIC03 = "PETDOMIC03";
    public static final String NUMCLIEN01 = "NUMCLIEN01";
    public static final String FEDOCACT01 = "FEDOCACT01";
    public static final String NUMCLIEN03 = "NUMCLIEN03";
    public static final String FEDOCACT03 = "FEDOCACT03";

    /**
     * These are referenced after mapping, so the JSON resources must produce columns with exactly
     * these names.
     */
    public static final String GF_CNTCT_CHAN_ACCESS_KEY_ID = "GF_CNTCT_CHAN_ACCESS_KEY_ID";
    /**
     * Must equal GF_CNTCT_CHAN_ACCESS_KEY_ID followed by SUFFIX_2, because the join looks up the
     * renamed KBTQ column by this name.
     */
    public static final String GF_CNTCT_CHAN_ACCESS_KEY_ID_2 = "GF_CNTCT_CHAN_ACCESS_KEY_ID_2";
    public static final String GF_RESIDENCE_DATE = "GF_RESIDENCE_DATE";


    /**
     * Used for both the mapped rows and the KBTQ rows, so both need GF_CONTACT_CHANNEL_ID and the
     * indicator column.
     */
    public static final String CONDITION01 = "GF_CONTACT_CHANNEL_ID = 'ADDRESS' AND G_MAIN_CONTACT_CHAN_IND_TYPE = 'Y'";
    public static final String CONDITION02 = "G_MAIN_CONTACT_CHAN_IND_TYPE = 'Y'";
    public static final String G_MAIN_CONTACT_CHAN_IND_TYPE = "G_MAIN_CONTACT_CHAN_IND_TYPE";

    /**
     * Compared against the trimmed type code; rows with any of these five values are dropped.
     */
    public static final String CONTAIN_EMAIL = "E";
    public static final String CONTAIN_OTHER = "P";

    public static final String CONTAIN_A = "A";
    public static final String CONTAIN_B = "B";
    public static final String CONTAIN_C = "C";


    /**
     * Appended to every KBTQ column name before the join.
     */
    public static final String SUFFIX_2 = "_2";
    public static final String Y = "Y";
    public static final String N = "N";

    /**
     * Join type name passed straight to Spark's join.
     */
    public static final String JOIN_TYPE_LEFTSEMI = "leftsemi";


    /**
     * Property keys read at runtime; each key is paired with the fallback listed further down.
     */
    public static final String PROPERTY_NAME_T01_DATASET_SOURCE_ALIAS = "T01_INCREMENTAL_DATASET_SOURCE_ALIAS_FILTER";
    public static final String PROPERTY_NAME_T03_DATASET_SOURCE_ALIAS = "T03_INCREMENTAL_DATASET_SOURCE_ALIAS_FILTER";
    public static final String PROPERTY_NAME_TKBTQ_DATASET_SOURCE_ALIAS = "TKBTQ_INCREMENTAL_DATASET_SOURCE_ALIAS_FILTER";
    public static final String PROPERTY_NAME_T01_SOURCE_DATA_PHYSICAL_NAME = "T01_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME_FILTER";
    public static final String PROPERTY_NAME_T03_SOURCE_DATA_PHYSICAL_NAME = "T03_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME_FILTER";
    public static final String PROPERTY_NAME_TKBTQ_SOURCE_DATA_PHYSICAL_NAME = "TKBTQ_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME_FILTER";
    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_NAME_BTS_KBTQ_SERVICENAME = "BTS_KBTQ_SERVICE_NAME";
    public static final String PROPERTY_NAME_INCREMENTAL_DATASET_TARGET_ALIAS = "INCREMENTAL_FINAL_DATASET_TARGET_ALIAS_FILTER";
    public static final String PROPERTY_NAME_INCREMENTAL_DATASET_PHYSICAL_NAME = "INCREMENTAL_FINAL_DATASET_PHYSICAL_NAME_FILTER";



    /**
     * Second argument to getDefault for the matching property key above.
     */
    public static final String DEFAULT_T01_SOURCE_ALIAS = "PEDT001";
    public static final String DEFAULT_T03_SOURCE_ALIAS = "PEDT003";
    public static final String DEFAULT_TKBTQ_SOURCE_ALIAS = "KBTQ_CONTACT_CHANNEL";
    public static final String DEFAULT_T01_DATA_PHYSICAL_NAME = "PEDT001_CCHA_INCREMENTAL.parquet";
    public static final String DEFAULT_T03_DATA_PHYSICAL_NAME = "PEDT003_CCHA_INCREMENTAL.parquet";
    public static final String DEFAULT_TKBTQ_DATA_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_CONTACT_CHAN.parquet";
    public static final String DEFAULT_INCREMENTAL_DATASET_TARGET_ALIAS = "CCHAN_INCREMENTAL";
    public static final String DEFAULT_INCREMENTAL_DATASET_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_ADDRESS_FILTER.parquet";
    public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String BTS_SERVICE_NAME_KBTQ = "bts.KBTQ.BATCH";


}
