/*
 * Holds the property keys that Utils passes to getDefault, each paired with a _DEFAULT fallback.
 * It also holds the file suffix and the column and sequence used by the insert target.
 */
package com.rensatec.cbtq.co.jsprk.evet03tp0l02.v00.util;

public final class Constants {

    //INPUT DATE
    public static final String PROPERTY_FILEDATE = "FECHA";
    /**
     * Appended after the date digits to complete the source file name.
     */
    public static final String PARQUET_FORMAT = ".parquet";

    //SOURCES
    //SOURCES INDICATORS
    public static final String ALIAS_SOURCE_INDICATORS = "ALIAS_SOURCE_INDICATORS";
    /**
     * Used both as the source alias and as the key Transformer reads, so a change here affects
     * both.
     */
    public static final String ALIAS_SOURCE_INDICATORS_DEFAULT = "inputIndicators";
    public static final String PHYSICAL_NAME_INPUT_INDICATORS  = "PHYSICAL_NAME_INPUT_INDICATORS";
    public static final String PHYSICAL_NAME_INPUT_INDICATORS_DEFAULT = "t_customer_login_indicators_";
    public static final String SERVICE_NAME_BTS = "SERVICE_NAME_BTS";
    public static final String SERVICE_NAME_BTS_DEFAULT = "bts.CBTQ.BATCH";

    //TARGET INDICATORS
    public static final String ALIAS_TARGET_INDICATORS_INSERT = "ALIAS_TARGET_INDICATORS_INSERT";
    /**
     * Used both as the key Transformer writes and as the alias of the insert target.
     */
    public static final String ALIAS_TARGET_INDICATORS_INSERT_DEFAULT = "outputInsertIndicators";
    public static final String SERVICE_NAME_ORACLE = "SERVICE_NAME_ORACLE";
    public static final String SERVICE_NAME_ORACLE_DEFAULT = "oracle.CBTQ.BATCH";
    public static final String PHYSICAL_NAME_TARGET = "PHYSICAL_NAME_TARGET";
    public static final String PHYSICAL_NAME_TARGET_DEFAULT = "CBTQ.T_CBTQ_CLIENTE_ACCESO_INDICAD";
    /**
     * The column and the sequence are passed together to addSequence in registerTargets.
     */
    public static final String RECORD_ID = "RECORD_ID";
    public static final String SEQUENCE_AUTOINCREMENTO = "CBTQ.Q_CBTQ_AI_INDICATORS";

    /**
     * The private constructor means the class can't be instantiated and only its static fields are
     * used.
     */
    private Constants(){

    }
}
