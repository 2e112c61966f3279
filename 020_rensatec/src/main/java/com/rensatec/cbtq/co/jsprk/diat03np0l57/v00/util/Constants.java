/*
 * Holds the names that the builder, the transformer and `Utils` share. These are dataset aliases,
 * Parquet file names, the service-name property key with its default, and the column names used to
 * keep one row per client.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l57.v00.util;

public class Constants {

    private Constants(){
        // Private constructor
    }

    public static final String SOURCE_ALIAS_PEDT002_COMPLETE = "PEDT002_COMPLETE";
    public static final String SOURCE_ALIAS_PEDT002_INCREMENTAL = "PEDT002_INCREMENTAL";

    public static final String TARGET_ALIAS_PEDT002_CONSOLIDATE = "PEDT002_CONSOLIDATE";

    public static final String SOURCE_PHYSICAL_NAME_PEDT002_COMPLETE = "PEDT002_PERSONREL_COMPLETE.parquet";
    public static final String SOURCE_PHYSICAL_NAME_PEDT002_INCREMENTAL = "PEDT002_PERSONREL_INCREMENTAL.parquet";

    public static final String TARGET_PHYSICAL_NAME_PEDT002_CONSOLIDATE = "PEDT002_PERSONREL_COMPLETE_OUT.parquet";

    /**
     * `Utils` looks up this key and falls back to the default below when the key is unset.
     */
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * `NUMCLIEN` partitions the rows and `PEHSTAMP` orders them newest first. `row_number` names a
     * helper column that is dropped before output.
     */
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String PEHSTAMP = "PEHSTAMP";
    public static final String ROW_NUMBER = "row_number";
}
