package com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.DEFAULT_ALIAS_DB2_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.DEFAULT_ALIAS_TACA_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.DEFAULT_BTS_SERVICE_NAME_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.DEFAULT_PHYSICAL_NAME_TACA_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.DEFAULT_SCHEMA_DB2_CBTQ;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.DEFAULT_SERVICE_NAME_DB2_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.PROPERTY_ALIAS_DB2_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.PROPERTY_ALIAS_TACA_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.PROPERTY_BTS_SERVICE_NAME_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.PROPERTY_PHYSICAL_NAME_TACA_TARGET;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.PROPERTY_SCHEMA_DB2_CBTQ;
import static com.rensatec.cbtq.co.jsprk.semt03np1l21.v00.util.Constants.PROPERTY_SERVICE_NAME_DB2_SOURCE;

public class Utils {

    private Utils() {

    }

    /**
     * Created once when the class loads and shared by every getter.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();

    /**
     * Get the property for the db2 datasource alias generated with the properties
     *
     * @return The property if exits or the default value
     */
    public static String getPropertyAliasDB2Source() {
        // Both the source registration and Transformer call this getter, so they always resolve
        // the same alias. Changing the key or default here moves both.
        return lrbaProperties.getDefault(PROPERTY_ALIAS_DB2_SOURCE, DEFAULT_ALIAS_DB2_SOURCE);
    }

    /**
     * Get the property for the db2 datasource service name generated with the properties
     *
     * @return The property if exits or the default value
     */
    public static String getPropertyServiceNameDB2() {
        return lrbaProperties.getDefault(PROPERTY_SERVICE_NAME_DB2_SOURCE, DEFAULT_SERVICE_NAME_DB2_SOURCE);
    }

    /**
     * Get the property for the bts target service name generated with the properties
     *
     * @return The property if exits or the default value
     */
    public static String getPropertyBTSServiceNameTarget() {
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME_TARGET, DEFAULT_BTS_SERVICE_NAME_TARGET);
    }

    /**
     * Get the property for the taca bts target alias generated with the properties
     *
     * @return The property if exits or the default value
     */
    public static String getPropertyAliasTacaTarget() {
        // Used both when the target is registered and when Transformer stores its output. These
        // two uses must resolve to the same value for the target to find its dataset.
        return lrbaProperties.getDefault(PROPERTY_ALIAS_TACA_TARGET, DEFAULT_ALIAS_TACA_TARGET);
    }

    /**
     * Get the property for the taca bts target physical name generated with the properties
     *
     * @return The property if exits or the default value
     */
    public static String getPropertyPhysicalNameTacaTarget() {
        return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_TACA_TARGET, DEFAULT_PHYSICAL_NAME_TACA_TARGET);
    }

    /**
     * Get the property for the db2 schema generated with the properties
     *
     * @return The property if exists or the default value
     */
    public static String getPropertySchemaCBTQ() {
        // Substituted for "{SCHEMA}" in the FROM clause, e.g. the default gives "PADB2.PEDTACA AS
        // TACA".
        return lrbaProperties.getDefault(PROPERTY_SCHEMA_DB2_CBTQ, DEFAULT_SCHEMA_DB2_CBTQ);
    }

}
