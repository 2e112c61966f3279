/*
 * Resolves each configurable name for the job. Aliases and the service name go through one shared
 * LRBAProperties instance with a fallback from Constants. Physical file names are read from
 * InputParams with no fallback supplied.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l56.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

/**
 * Utility class. This class has a private constructor because only contains generic methods
 */
public final class Utils {

    
    /**
     * Created once when the class loads and shared by every alias and service-name getter. It is
     * package-private, so other classes in util can reach it.
     */
    static LRBAProperties lrbaProperties = new LRBAProperties();

    

    private Utils() {
    }

    /**
     * Called by both JobDiat03np0l56Builder and Transformer, so the source registration and the
     * dataset lookup resolve the same alias.
     */
    public static String getPropertyPersonRelCygSorcesAlias() {
        return lrbaProperties.getDefault(Constants.PROPERTY_CYG_SOURCES_ALIAS, Constants.DEFAULT_CYG_SOURCES_ALIAS);
    }

    public static String getPropertyPersonRel005SorcesAlias(){
      return lrbaProperties.getDefault(Constants.PROPERTY_005_SOURCES_ALIAS, Constants.DEFAULT_005_SOURCES_ALIAS);
    }

    public static String getPropertyPersonRelMarSorcesAlias(){
      return lrbaProperties.getDefault(Constants.PROPERTY_MAR_SOURCES_ALIAS, Constants.DEFAULT_MAR_SOURCES_ALIAS);
    }

    public static String getPropertyPersonRel002SorcesAlias(){
      return lrbaProperties.getDefault(Constants.PROPERTY_002_SOURCES_ALIAS, Constants.DEFAULT_002_SOURCES_ALIAS);
    }

    public static String getPropertyBTSServiceName(){
      return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
    }

    public static String getPropertyPersonRelTargetAlias(){
      return lrbaProperties.getDefault(Constants.PROPERTY_PERSON_REL_TARGET_ALIAS, Constants.DEFAULT_PERSON_REL_TARGET_ALIAS);
    }
    /**
     * Unlike the alias getters, these pass only a key, so whatever InputParams returns for a
     * missing parameter reaches the builder unchanged.
     */
    public static String getPropertyPersonRelCygSourcesPhysicalName(){
        return InputParams.get(Constants.PROPERTY_CYG_SOURCES_PHYSICAL_NAME);
    }

    public static String getPropertyPersonRel005SourcesPhysicalName(){
      return InputParams.get(Constants.PROPERTY_005_SOURCES_PHYSICAL_NAME);
    }

    public static String getPropertyPersonRelMarSourcesPhysicalName(){
      return InputParams.get(Constants.PROPERTY_MAR_SOURCES_PHYSICAL_NAME);
    }

    public static String getPropertyPersonRel002SourcesPhysicalName(){
      return InputParams.get(Constants.PROPERTY_002_SOURCES_PHYSICAL_NAME);
    }
    
    public static String getPropertyPersonRelTargetPhysicalName(){
        return InputParams.get(Constants.PROPERTY_PERSON_REL_TARGET_PHYSICAL_NAME);
    }
}
