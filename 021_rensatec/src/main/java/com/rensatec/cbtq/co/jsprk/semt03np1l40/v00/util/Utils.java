/*
 * Resolves each job setting by passing its property key and default from Constants to one shared
 * LRBAProperties instance. Builder and Transformer both call these getters, which keeps aliases
 * consistent between where datasets are registered and where they are read.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l40.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * Class that contains useful methods
 */
public class Utils {
    private Utils() {
    }

    /**
     * Created once when the class loads and shared by every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();


    /**
     * Each getter passes the key together with its Constants default to getDefault. For example,
     * an unset SOURCE_ALIAS_T01_COMPLETE yields PEDT001.
     */
    public static String getPropertyT01SourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_T01_SOURCE_ALIAS, Constants.DEFAULT_T01_SOURCE_ALIAS);
    }


    public static String getPropertyPerSourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PER_SOURCE_ALIAS, Constants.DEFAULT_PER_SOURCE_ALIAS);
    }

    public static String getPropertyT01SourcePhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_T01_SOURCE_PHYSICAL_NAME, Constants.DEFAULT_T01_SOURCE_PHYSICAL_NAME);
    }

    public static String getPropertyPerSorcePhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PER_SOURCE_PHYSICAL_NAME, Constants.DEFAULT_PER_SOURCE_PHYSICAL_NAME);
    }

    /**
     * The builder registers the target under this value, and Transformer stores its output under
     * it.
     */
    public static String getPropertyPerTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PER_TARGET_ALIAS, Constants.DEFAULT_PER_TARGET_ALIAS);
    }
    public static String getPropertyPerTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PER_TARGET_PHYSICAL_NAME, Constants.DEFAULT_PER_TARGET_PHYSICAL_NAME);

    }
    /**
     * This value is used for both sources and the target, so one setting moves all three.
     */
    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }
}
