/*
 * Provides one static getter per job setting. Each getter asks a single shared LRBAProperties
 * instance for a key from Constants and passes the matching default. JobDiat03np0l40Builder and
 * Transformer both call the alias getters. The aliases the builder registers and the keys
 * Transformer reads therefore come from the same lookup with the same default, and stay in step.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util;

import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.DEFAULT_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.DEFAULT_PER_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.DEFAULT_PER_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.DEFAULT_PER_TARGET_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.DEFAULT_PER_TARGET_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.DEFAULT_T01_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.DEFAULT_T01_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PROPERTY_PER_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PROPERTY_PER_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PROPERTY_PER_TARGET_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PROPERTY_PER_TARGET_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PROPERTY_T01_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l40.v00.util.Constants.PROPERTY_T01_SOURCE_PHYSICAL_NAME;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * Reads the job properties, falling back to their default values.
 */
public class Utils {
    /**
     * The private constructor prevents instantiation, because every member is static.
     */
    private Utils() {}
    /**
     * This is created once when Utils is first loaded and shared by every getter, so all settings
     * come from the same properties object.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Both the builder, when registering the source, and Transformer, when fetching the dataset,
     * call this getter, so they must agree.
     */
    public static String getPropertyT01SourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_T01_SOURCE_ALIAS, DEFAULT_T01_SOURCE_ALIAS);
    }

    public static String getPropertyPerSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_PER_SOURCE_ALIAS, DEFAULT_PER_SOURCE_ALIAS);
    }

    /**
     * Physical names are read only by the builder and are never used as map keys.
     */
    public static String getPropertyT01SourcePhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_T01_SOURCE_PHYSICAL_NAME, DEFAULT_T01_SOURCE_PHYSICAL_NAME);
    }

    public static String getPropertyPerSorcePhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PER_SOURCE_PHYSICAL_NAME, DEFAULT_PER_SOURCE_PHYSICAL_NAME);
    }

    /**
     * The builder registers the target under this alias, and Transformer stores its result under
     * the same alias.
     */
    public static String getPropertyPerTargetAlias() {
        return lrbaProperties.getDefault(PROPERTY_PER_TARGET_ALIAS, DEFAULT_PER_TARGET_ALIAS);
    }
    public static String getPropertyPerTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PER_TARGET_PHYSICAL_NAME, DEFAULT_PER_TARGET_PHYSICAL_NAME);
    }

    /**
     * A single service name is shared by both sources and the target.
     */
    public static String getPropertyBtsServiceName() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }

}
