/*
 * Resolves each configurable name of the job by asking one shared LRBAProperties instance for a
 * property key from Constants, passing a fallback value from Constants alongside it.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l33.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

public final class Utils {

    private Utils() {
    }

    /**
     * Created once when the class is initialised and shared by every getter below.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Each getter calls getDefault on every invocation and caches nothing, so the builder and
     * Transformer resolve the same alias only while the property stays unchanged between their
     * calls.
     */
    public static String getPropertyPEDT001AlphaSourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_PEDT001_ALPHA_ALIAS, Constants.DEFAULT_PEDT001_ALPHA_ALIAS);
    }

    public static String getPropertyPEDTUP1AlphaSourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_PEDTUP1_DATASET_ALPHA_ALIAS, Constants.DEFAULT_PEDTUP1_ALPHA_ALIAS);
    }

    public static String getPropertyPEDTUP3AlphaSourceAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_PEDTUP3_DATASET_ALPHA_ALIAS, Constants.DEFAULT_PEDTUP3_ALPHA_ALIAS);
    }
    /**
     * Used for all three sources and the target, so this one property sets the service name of
     * every file the job reads or writes.
     */
    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_BTS_SERVICENAME, Constants.BTS_SERVICE_NAME);
    }
    public static String getPropertyPEDT001AlphaPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_PEDT001_ALPHA_DATA_PHYSICAL_NAME, Constants.DEFAULT_PEDT001_ALPHA_PHYSICAL_NAME);
    }

    public static String getPropertyPEDTUP1AlphaPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_PEDTUP1_ALPHA_DATA_PHYSICAL_NAME, Constants.DEFAULT_PEDTUP1_ALPHA_PHYSICAL_NAME);
    }
    public static String getPropertyPEDTUP3AlphaPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_PEDTUP3_ALPHA_DATA_PHYSICAL_NAME, Constants.DEFAULT_PEDT03_ALPHA_PHYSICAL_NAME);
    }

    /**
     * Together with getPropertyCompleteDatasetTargetAlias, this resolves the single output the
     * builder registers.
     */
    public static String getPropertyCompleteDatasetTargetPhysicalName() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME, Constants.DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME);
    }

    public static String getPropertyCompleteDatasetTargetAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS, Constants.DEFAULT_COMPLETE_DATASET_TARGET_ALIAS);
    }
}
