/*
 * Resolves each configurable name by asking a shared LRBAProperties instance for a key from
 * Constants and passing the default paired with it.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.diat03np0l18.v00.util.Constants.*;

public class Utils {
    /**
     * Created once when the class loads and shared by every getter below.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * The builder and Transformer both call this, so the registered alias and the dataset map key
     * come from the same lookup.
     */
    public static String getPropertyAliasTimestampSource() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_TIMESTAMP_SOURCE, DEFAULT_ALIAS_TIMESTAMP_SOURCE);
    }

    public static String getPropertyPhysicalNameTimestampSource() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TIMESTAMP_SOURCE, DEFAULT_PHYSICAL_NAME_TIMESTAMP_SOURCE);
    }

    public static String getPropertyAliasDB2Source() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_DB2_SOURCE, DEFAULT_ALIAS_DB2_SOURCE);
    }

    public static String getPropertyServiceNameDB2 () {
        return lrbaProperties.getDefault(PROPERTY_SERVICE_NAME_DB2_SOURCE, DEFAULT_SERVICE_NAME_DB2_SOURCE);
    }

    /**
     * The builder also uses this for the timestamp source, so a single setting controls the
     * service both for reading and for writing Parquet.
     */
    public static String getPropertyBTSServiceNameTarget () {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME_TARGET, DEFAULT_BTS_SERVICE_NAME_TARGET);
    }

    public static String getPropertyAliasTacaTarget() {
        return lrbaProperties.getDefault(PROPERTY_ALIAS_TACA_TARGET, DEFAULT_ALIAS_TACA_TARGET);
    }

    public static String getPropertyPhysicalNameTacaTarget() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TACA_TARGET, DEFAULT_PHYSICAL_NAME_TACA_TARGET);
    }

    /**
     * Query substitutes this value for each {SCHEMA} in its join, and reads it again on every
     * build.
     */
    public static String getPropertySchemaCBTQ() {
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2_CBTQ, DEFAULT_SCHEMA_DB2_CBTQ);
    }

    private Utils() {
    }

}
