/*
 * Holds the property keys and fallback values that Utils resolves for the job's aliases, file
 * names and service name.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l56.v00.util;

/**
 * Class for the constants
 * 
 */
public final class Constants {

    

    /**
     * Keys looked up in the job properties for the four source aliases; each has a matching
     * DEFAULT_ value below.
     */
    public static final String PROPERTY_CYG_SOURCES_ALIAS = "SOURCES_ALIAS_CYG";
    public static final String PROPERTY_005_SOURCES_ALIAS = "SOURCES_ALIAS_005";
    public static final String PROPERTY_MAR_SOURCES_ALIAS = "SOURCES_ALIAS_MAR";
    public static final String PROPERTY_002_SOURCES_ALIAS = "SOURCES_ALIAS_002";

    /**
     * Keys read from input params for the physical file names; unlike the aliases, these have no
     * fallback constant.
     */
    public static final String PROPERTY_CYG_SOURCES_PHYSICAL_NAME = "SOURCE_CYG";
    public static final String PROPERTY_005_SOURCES_PHYSICAL_NAME = "SOURCE_005";
    public static final String PROPERTY_MAR_SOURCES_PHYSICAL_NAME = "SOURCE_MAR";
    public static final String PROPERTY_002_SOURCES_PHYSICAL_NAME = "SOURCE_002";
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

    
    public static final String PROPERTY_PERSON_REL_TARGET_ALIAS = "TARGET_ALIAS_PERSON_REL";
    public static final String PROPERTY_PERSON_REL_TARGET_PHYSICAL_NAME = "TARGET_PERSONREL";

  
    /**
     * Fallback aliases, used by Utils when the matching alias property key is passed to
     * getDefault.
     */
    public static final String DEFAULT_CYG_SOURCES_ALIAS = "DATA_CYG";
    public static final String DEFAULT_005_SOURCES_ALIAS = "DATA_005";
    public static final String DEFAULT_MAR_SOURCES_ALIAS = "DATA_MAR";
    public static final String DEFAULT_002_SOURCES_ALIAS = "DATA_002";
    
    
    public static final String DEFAULT_PERSON_REL_TARGET_ALIAS = "DATA_PERSON_REL";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    

    
    

    private Constants() {
    }

}
