/*
 * Resolves the job's runtime settings. The two file names come from input parameters keyed by
 * names in Constants, and the service name comes from a shared LRBAProperties instance with a
 * default.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l32.v00.utils;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.diat03np0l32.v00.utils.Constants.*;

public class Utils {

    private Utils() {
    }
    /**
     * Created once when the class loads and reused by every service-name lookup.
     */
    private static final LRBAProperties lrbaProperties = new LRBAProperties();
    // RECUPERANDO valores de las PROPIEDADES
    // Lectura de archivo INPUT
    public static String getPropertyTclcTcolPhysicalNameSource() {
        return InputParams.get(PROPERTY_CLC_COL_PHYSICAL_NAME_SOURCE);
    }
    // Lectura de archivo OUTPUT
    public static String getPropertyClcColJoin001PhysicalNameTarget() {
        return InputParams.get(PROPERTY_TCLC_TCOL_T001_PHYSICAL_NAME_TARGET);
    }
    // RECUPERANDO VALORES DEL SERVICIO
    public static String getPropertyBTSServiceName(){
        return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME,DEFAULT_PROPERTY_BTS_SERVICE_NAME);
    }

}
