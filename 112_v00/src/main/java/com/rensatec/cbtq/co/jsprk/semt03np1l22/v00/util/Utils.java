/*
 * Resolves every configurable name of the job from properties. Each getter passes a key and a
 * fallback from Constants to one shared LRBAProperties instance. Builder and Transformer call the
 * same getters, so the sources, the transform and the targets agree on aliases.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l22.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

public class Utils {

    /**
     * This instance is created once when the class loads and is shared by all getters. It is
     * package-visible, so code in this package can replace it.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Example: when no alias property is set, the fallback cchanSource is passed, and that is the
     * key Transformer uses to fetch the cchan dataset.
     */
    public static String getPropertyAliasTcchanSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_SOURCE_CCHAN, Constants.DEFAULT_CCHAN_SOURCE_ALIAS);
    }

    public static String getPropertyAliasTmarSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_SOURCE_TMAR, Constants.DEFAULT_TMAR_SOURCE_ALIAS);
    }

    public static String getPropertyAliasTacaSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_SOURCE_TACA, Constants.DEFAULT_TACA_SOURCE_ALIAS);
    }

    public static String getPropertyPhysicalNameTcchanSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_DATA_NAME_SOURCE_CCHAN, Constants.DEFAULT_CCHAN_SOURCE_FILENAME);
    }

    public static String getPropertyPhysicalNameTmarSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_SOURCE_TMAR, Constants.DEFAULT_TMAR_SOURCE_FILENAME);
    }

    public static String getPropertyPhysicalNameTacaSource() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_SOURCE_TACA, Constants.DEFAULT_TACA_SOURCE_FILENAME);
    }

    /**
     * This value is used five times in Builder, once for each of the three sources and two
     * targets.
     */
    public static String getPropertyServiceNameBts() {
        return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyTargetPhysicalNameT01() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_TARGET_T01, Constants.DEFAULT_T01_TARGET_FILENAME);
    }

    public static String getPropertyTargetPhysicalNameT02() {
        return lrbaProperties.getDefault(Constants.PROPERTY_PHYSICAL_NAME_DATA_TARGET_T02, Constants.DEFAULT_T02_TARGET_FILENAME);
    }

    /**
     * The target alias getters serve both as the target registration names and as the keys of the
     * map Transformer returns.
     */
    public static String getPropertyTargetAliasT01() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_TARGET_T01, Constants.DEFAULT_T01_TARGET_ALIAS);
    }

    public static String getPropertyTargetAliasT02() {
        return lrbaProperties.getDefault(Constants.PROPERTY_ALIAS_DATA_TARGET_T02, Constants.DEFAULT_T02_TARGET_ALIAS);
    }

    /**
     * The private constructor means the class is used only through its static getters.
     */
    private Utils() {
    }
}
