/*
 * Resolves the builder's runtime values. The service name comes from LRBAProperties with a
 * constant fallback, and both physical names are read from the job's input parameters by key. Each
 * getter looks its value up again on every call.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util.Constants.DEFAULT_PROPERTY_NAME_BTS_SERVICENAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util.Constants.PROPERTY_NAME_BTS_SERVICENAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util.Constants.PROPERTY_RENAME_SOURCES_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l58.v00.util.Constants.PROPERTY_RENAME_TARGET_PHYSICAL_NAME;

public final class Utils {

    private Utils(){}

    /**
     * Created once when the class loads and shared by every call; it is package-private and not
     * final, so code in this package can replace it.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    public static String getPropertyBTSServiceName() {
        return lrbaProperties.getDefault(PROPERTY_NAME_BTS_SERVICENAME, DEFAULT_PROPERTY_NAME_BTS_SERVICENAME);
    }

    public static String getPropertyRenameSourcesPhysicalName() {
        // No default is supplied here, so the result is whatever InputParams.get returns for an
        // absent key.
        return InputParams.get(PROPERTY_RENAME_SOURCES_PHYSICAL_NAME);
    }

    public static String getPropertyRenameTargetPhysicalName() {
        return InputParams.get(PROPERTY_RENAME_TARGET_PHYSICAL_NAME);
    }
}
