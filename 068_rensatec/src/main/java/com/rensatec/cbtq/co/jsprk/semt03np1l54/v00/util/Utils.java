package com.rensatec.cbtq.co.jsprk.semt03np1l54.v00.util;

/**
 * Utils
 * <p>
 * Esta clase proporciona los alias, nombres físicos y el servicio
 * de los archivos de entrada y salida del job.
 *
 */
public class Utils {

    // Constructor privado para evitar la creación de instancias
    private Utils() {}

    /**
     * Methods returning the fixed names used by the job.
     */
    public static String getPropertyPEDT094SourceAlias() {
        // These return fixed constants, not configuration lookups, so changing a value means
        // editing Constants.
        return Constants.SOURCE_ALIAS_094;
    }

    public static String getPropertyPEDT002SourceAlias() {
        return Constants.SOURCE_ALIAS_002;
    }

    public static String getPropertyBTSServiceName() {
        return Constants.BTS_SERVICE_NAME;
    }

    public static String getPropertyPEDT094PhysicalName() {
        return Constants.PHYSICAL_NAME_094;
    }

    public static String getPropertyPEDT002PhysicalName() {
        return Constants.PHYSICAL_NAME_002;
    }

    /**
     * This is used both to register the target and as the result map key, so one change updates
     * both.
     */
    public static String getPropertyFilteredEmail3TargetAlias() {
        return Constants.TARGET_ALIAS;
    }

    public static String getPropertyFilteredEmail3TargetPhysicalName() {
        return Constants.TARGET_PHYSICAL_NAME;
    }

}
