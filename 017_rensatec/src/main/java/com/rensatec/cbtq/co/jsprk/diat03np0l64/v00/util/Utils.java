package com.rensatec.cbtq.co.jsprk.diat03np0l64.v00.util;

/**
 * Utilidades para obtencion de propiedades para alias de sources, targets y otros.
 */
public final class Utils {

    /**
     * Constructor privado.
     */
    private Utils() {
    }

    /**
     * Get Source Alias
     * @return
     */
    public static String getPropertyPEDT094SourceAlias() {
        // Also the key Transformer uses to fetch this dataset, so the registered and read aliases
        // stay the same.
        return Constants.SOURCE_ALIAS_094;
    }

    /**
     * Get Source Alias
     * @return
     */
    public static String getPropertyPEDT002SourceAlias() {
        return Constants.SOURCE_ALIAS_002;
    }

    /**
     * One service name serves both sources and the target.
     */
    public static String getPropertyBTSServiceName() {
        return Constants.BTS_SERVICE_NAME;
    }

    /**
     * Get Source PhysicalName
     * @return
     */
    public static String getPropertyPEDT094PhysicalName() { return Constants.PHYSICAL_NAME_094; }

    /**
     * Get Source PhysicalName
     * @return
     */
    public static String getPropertyPEDT002PhysicalName() { return Constants.PHYSICAL_NAME_002; }

    /**
     * Get Target Alias
     * @return
     */
    public static String getPropertyFilteredEmail3TargetAlias() { return Constants.TARGET_ALIAS; }

    /**
     * Get Target PhysicalName
     * @return
     */
    public static String getPropertyFilteredEmail3TargetPhysicalName() { return Constants.TARGET_PHYSICAL_NAME; }

}
