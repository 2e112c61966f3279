/*
 * Holds the string keys shared by the builder and Utils: dataset aliases, property and
 * input-parameter names, and the fallback service name.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util;

public class Constants {

    private Constants(){}

    public static final String SOURCE_ALIAS_RENAME = "SOURCE_RENAME";
    public static final String TARGET_ALIAS_RENAME = "TARGET_RENAME";

    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";
    /**
     * Passed by Utils as the default to getDefault when reading BTS_SERVICE_NAME.
     */
    public static final String DEFAULT_PROPERTY_NAME_BTS_SERVICENAME = "bts.CBTQ.BATCH";

    public static final String PROPERTY_RENAME_SOURCES_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME";
    public static final String PROPERTY_RENAME_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME";
}
