package com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util;

import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.DEFAULT_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.DEFAULT_PEP_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.DEFAULT_PEP_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.DEFAULT_PEP_TARGET_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.DEFAULT_PEP_TARGET_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.DEFAULT_T01_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.DEFAULT_T01_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PROPERTY_PEP_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PROPERTY_PEP_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PROPERTY_PEP_TARGET_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PROPERTY_PEP_TARGET_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PROPERTY_T01_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l39.v00.util.Constants.PROPERTY_T01_SOURCE_PHYSICAL_NAME;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * The type Utils.
 */
public class Utils {

    /**
     * Only static getters are offered, so the constructor is private and never called.
     */
    private Utils() {
        //Does not need to do anything
    }

    /**
     * One LRBAProperties instance, created when the class is first loaded, serves every getter.
     * The builder and Transformer both read their aliases through it, so they use the same source
     * and target keys.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Method to obtain the property T01 source alias.
     *
     * @return T01 source alias property.
     */
    public static String getPropertyT01SourceAlias() {
        // Transformer looks up the T01 dataset with this same alias, so it must not be read any
        // other way. It falls back to DEFAULT_T01_SOURCE_ALIAS.
        return lrbaProperties.getDefault(PROPERTY_T01_SOURCE_ALIAS, DEFAULT_T01_SOURCE_ALIAS);
    }

    /**
     * Method to obtain the property PEP source alias.
     *
     * @return PEP source alias property.
     */
    public static String getPropertyPepSourceAlias() {
        return lrbaProperties.getDefault(PROPERTY_PEP_SOURCE_ALIAS, DEFAULT_PEP_SOURCE_ALIAS);
    }

    /**
     * Method to obtain the property T01 source physical name.
     *
     * @return T01 source physical name property.
     */
    public static String getPropertyT01SourcePhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_T01_SOURCE_PHYSICAL_NAME, DEFAULT_T01_SOURCE_PHYSICAL_NAME);
    }
    /**
     * Method to obtain the property PEP source physical name.
     *
     * @return PEP source physical name property.
     */
    public static String getPropertyPepSorcePhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PEP_SOURCE_PHYSICAL_NAME, DEFAULT_PEP_SOURCE_PHYSICAL_NAME);
    }

    /**
     * Method to obtain the property PEP target alias.
     *
     * @return PEP target alias property.
     */
    public static String getPropertyPepTargetAlias() {
        // This alias both keys the join result and registers the Parquet target, so the two stay
        // tied to this one getter.
        return lrbaProperties.getDefault(PROPERTY_PEP_TARGET_ALIAS, DEFAULT_PEP_TARGET_ALIAS);
    }

    /**
     * Method to obtain the property PEP target physical name.
     *
     * @return PEP target physical name property.
     */
    public static String getPropertyPepTargetPhysicalName() {
        return lrbaProperties.getDefault(PROPERTY_PEP_TARGET_PHYSICAL_NAME, DEFAULT_PEP_TARGET_PHYSICAL_NAME);
    }

    /**
     * Method to obtain the property BTS service name.
     *
     * @return BTS service name property.
     */
    public static String getPropertyBtsServiceName() {
        // The same service name is used for both sources and the target.
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
    }
}
