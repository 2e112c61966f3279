/*
 * Resolves every job setting at call time: each getter asks the shared properties object for a key
 * from Constants and passes the matching default as the fallback. The builder and the Transformer
 * both call these getters, so the alias each side uses comes from the same lookup. No value is
 * cached here; each call repeats the lookup, so both sides see the same value only while the
 * configuration stays unchanged during the run.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l14.v00.util;

import static com.rensatec.cbtq.co.jsprk.semt03nd1l14.v00.util.Constants.*;

import com.rensatec.lrba.properties.LRBAProperties;

public final class Utils {
    private Utils() { }
    /**
     * One properties object created when the class is loaded and shared by all getters.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Calls getDefault with the configured key and the default alias, the same pattern every
     * getter below follows.
     */
    public static String getPropertyT01AlphaSourceAlias(){ return lrbaProperties.getDefault(PROPERTY_NAME_T01_DATASET_ALPHA_ALIAS, DEFAULT_T01_ALPHA_ALIAS); }
    public static String getPropertyT01AlphaSourceAlias02(){ return lrbaProperties.getDefault(PROPERTY_NAME_T01_DATASET_ALPHA_ALIAS_02, DEFAULT_T01_ALPHA_ALIAS_02); }
    public static String getPropertyT03AlphaSourceAlias(){ return lrbaProperties.getDefault(PROPERTY_NAME_T03_DATASET_ALPHA_ALIAS, DEFAULT_T03_ALPHA_ALIAS); }
    public static String getPropertyT94AlphaSourceAlias(){ return lrbaProperties.getDefault(PROPERTY_NAME_T94_DATASET_ALPHA_ALIAS, DEFAULT_T94_ALPHA_ALIAS); }
    /**
     * The default here is BTS_SERVICE_NAME rather than a DEFAULT_ constant, but it serves the same
     * fallback role.
     */
    public static String getPropertyBTSServiceName(){ return lrbaProperties.getDefault(PROPERTY_NAME_BTS_SERVICENAME, BTS_SERVICE_NAME); }
    public static String getPropertyT01AlphaPhysicalName(){ return lrbaProperties.getDefault(PROPERTY_NAME_T01_ALPHA_DATA_PHYSICAL_NAME, DEFAULT_T01_ALPHA_PHYSICAL_NAME); }
    public static String getPropertyT01AlphaPhysicalName02(){ return lrbaProperties.getDefault(PROPERTY_NAME_T01_ALPHA_DATA_PHYSICAL_NAME_02, DEFAULT_T01_ALPHA_PHYSICAL_NAME_02); }
    public static String getPropertyT03AlphaPhysicalName(){ return lrbaProperties.getDefault(PROPERTY_NAME_T03_ALPHA_DATA_PHYSICAL_NAME, DEFAULT_T03_ALPHA_PHYSICAL_NAME); }
    public static String getPropertyT94AlphaPhysicalName(){ return lrbaProperties.getDefault(PROPERTY_NAME_T94_ALPHA_DATA_PHYSICAL_NAME, DEFAULT_T94_ALPHA_PHYSICAL_NAME); }
    public static String getPropertyCompleteDatasetTargetPhysicalName(){ return lrbaProperties.getDefault(PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME, DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME); }
    /**
     * Used both when registering the target and when the Transformer stores its result, keeping
     * those two keys equal.
     */
    public static String getPropertyCompleteDatasetTargetAlias(){ return lrbaProperties.getDefault(PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS, DEFAULT_COMPLETE_DATASET_TARGET_ALIAS); }
}
