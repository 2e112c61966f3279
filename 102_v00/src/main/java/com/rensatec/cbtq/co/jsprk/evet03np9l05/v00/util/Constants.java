/*
 * Holds the string constants the job shares. Each PROPERTY_ value is a configuration key that
 * Utils passes to LRBAProperties.getDefault together with the matching DEFAULT_ value, which
 * serves as the default. The other constants are Spark column names and a join type string.
 * Transformer uses NUMCLIEN01, the eight CYG column names and LEFT to left-join the two source
 * datasets. The private constructor keeps the class from being instantiated, so only its static
 * members are used.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l05.v00.util;

/**
 * Constants is a final class used to declare all the constants to be used in the job
 */
public final class Constants {
    /**
     * The constant PROPERTY_PEDT00B_SOURCES_ALIAS.
     */
    public static final String PROPERTY_PEDT00B_SOURCES_ALIAS = "SOURCES_ALIAS_PEDT00B";
    /**
     * The constant DEFAULT_PEDT00B_SOURCES_ALIAS.
     */
    public static final String DEFAULT_PEDT00B_SOURCES_ALIAS = "DATA_PEDT00B";

    /**
     * The constant PROPERTY_PEDTCYG_SOURCES_ALIAS.
     */
    public static final String PROPERTY_PEDTCYG_SOURCES_ALIAS = "SOURCES_ALIAS_PEDTCYG";
    /**
     * The constant DEFAULT_PEDTCYG_SOURCES_ALIAS.
     */
    public static final String DEFAULT_PEDTCYG_SOURCES_ALIAS = "DATA_PEDTCYG";

    /**
     * The constant PROPERTY_PEDT00B_SOURCE_PHYSICAL_NAME.
     */
    public static final String PROPERTY_PEDT00B_SOURCE_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_PEDT00B_L05";
    /**
     * The constant DEFAULT_PEDT00B_SOURCE_PHYSICAL_NAME.
     */
    public static final String DEFAULT_PEDT00B_SOURCE_PHYSICAL_NAME = "PEDT00B_LEFT_ECONOMIC_COMPLETE.parquet";

    /**
     * The constant PROPERTY_PEDTCYG_SOURCE_PHYSICAL_NAME.
     */
    public static final String PROPERTY_PEDTCYG_SOURCE_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_PEDTCYG_L05";
    /**
     * The constant DEFAULT_PEDTCYG_SOURCE_PHYSICAL_NAME.
     */
    public static final String DEFAULT_PEDTCYG_SOURCE_PHYSICAL_NAME = "PEDTCYG_PERSONREL_COMPLETE.parquet";

    /**
     * The constant PROPERTY_LEFT_TARGET_PHYSICAL_NAME.
     */
    public static final String PROPERTY_LEFT_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_LEFT_PEDTCYG";
    /**
     * The constant DEFAULT_LEFT_TARGET_PHYSICAL_NAME.
     */
    public static final String DEFAULT_LEFT_TARGET_PHYSICAL_NAME = "TOTAL_ECONOMICINFO_COMPLETE.parquet";

    /**
     * The constant PROPERTY_LEFT_TARGET_ALIAS.
     */
    public static final String PROPERTY_LEFT_TARGET_ALIAS = "TARGET_ALIAS_LEFT";
    /**
     * The constant DEFAULT_LEFT_TARGET_ALIAS.
     */
    public static final String DEFAULT_LEFT_TARGET_ALIAS = "DATA_LEFT";

    /**
     * The constant PROPERTY_BTS_SERVICE_NAME.
     */
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    /**
     * The constant DEFAULT_BTS_SERVICE_NAME.
     */
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

    /**
     * Left-side join key: Transformer matches this column of the dataset read under the PEDT00B
     * alias against NUMCLIEN_PARJ. Renaming the value makes Spark look up a different column, and
     * the query fails at analysis if that column is absent.
     */
    public static final String NUMCLIEN01 = "NUMCLIEN01";
    public static final String ACTOGIRO = "ACTOGIRO";
    public static final String FENACIMI = "FENACIMI";
    public static final String TIPOPERT = "TIPOPERT";
    public static final String CNO = "CNO";
    public static final String FEALTCLI = "FEALTCLI";
    public static final String USUALTA = "USUALTA";
    public static final String OFIALTA = "OFIALTA";

    /**
     * Column names with the suffixes 01 and 02 are separate columns: each constant names exactly
     * the column that matches its value.
     */
    public static final String PEHSTAMP01 = "PEHSTAMP01";
    public static final String USUARIO01 = "USUARIO01";
    public static final String NUMTER01 = "NUMTER01";
    public static final String SUJGRUP = "SUJGRUP";
    public static final String PENOFMOD01 = "PENOFMOD01";
    public static final String PEHSTAMP02 = "PEHSTAMP02";
    public static final String USUARIO02 = "USUARIO02";
    public static final String NUMTER02 = "NUMTER02";
    public static final String PENOFMOD02 = "PENOFMOD02";
    public static final String ANTEMPLE = "ANTEMPLE";
    public static final String CENTRABA = "CENTRABA";
    public static final String NACIHMAY = "NACIHMAY";
    public static final String FECMATRIM = "FECMATRIM";
    public static final String VENTANUA = "VENTANUA";
    public static final String FECVTAS = "FECVTAS";

    public static final String VEXPORTA = "VEXPORTA";

    public static final String CODPAIS2 = "CODPAIS2";
    public static final String CODPAIS1 = "CODPAIS1";
    public static final String VIMPORTA = "VIMPORTA";
    public static final String NUMEMPLE = "NUMEMPLE";
    public static final String ACTTOEMP = "ACTTOEMP";
    public static final String NUMOFICS = "NUMOFICS";
    public static final String CAPITSOC = "CAPITSOC";
    public static final String CODBANC2 = "CODBANC2";
    public static final String MCREDITO = "MCREDITO";
    public static final String CODBANC1 = "CODBANC1";
    public static final String MAHORRO = "MAHORRO";
    public static final String CODBANC21 = "CODBANC21";
    public static final String MCREDITO2 = "MCREDITO2";
    public static final String CODBANC11 = "CODBANC11";
    public static final String MAHORRO2 = "MAHORRO2";
    public static final String COBERTUR = "COBERTUR";
    public static final String NUMAUTOS = "NUMAUTOS";
    public static final String PROPEAHO = "PROPEAHO";
    public static final String FEEXCLUSI = "FEEXCLUSI";

    public static final String CNO2 = "CNO2";
    public static final String IACTIVOS = "IACTIVOS";
    public static final String NUMHIJOS = "NUMHIJOS";
    public static final String PROCREC = "PROCREC";
    public static final String IPACIVOS = "IPACIVOS";
    public static final String FEULMOD = "FEULMOD";
    public static final String HORULMOD = "HORULMOD";
    public static final String USUARMOD = "USUARMOD";
    public static final String TERMOD = "TERMOD";
    public static final String OFIMOD = "OFIMOD";
    public static final String DECLARENTA = "DECLARENTA";
    public static final String EXCAMPA = "EXCAMPA";
    public static final String INGRVARS = "INGRVARS";
    public static final String USUAMODI = "USUAMODI";
    /**
     * Here the constant name and its value differ: TIMESTAMPMAR resolves to the column called
     * TIMESTAMP, so search for the value, not the name, when tracing this column.
     */
    public static final String TIMESTAMPMAR = "TIMESTAMP";
    public static final String TERMMODI = "TERMMODI";
    public static final String CENTMODI = "CENTMODI";

    public static final String GTOSALQ = "GTOSALQ";
    public static final String OTROINM = "OTROINM";
    public static final String ANTEMPRE = "ANTEMPRE";
    public static final String INGRNOMI = "INGRNOMI";
    public static final String NUMUNIFA = "NUMUNIFA";

    /**
     * Names with the T00B_ prefix are plain column names like the others; the prefix is part of
     * the column name itself.
     */
    public static final String T00B_IMPORTA = "T00B_IMPORTA";
    public static final String T00B_EXPORTA = "T00B_EXPORTA";
    public static final String T00B_PEHSTAMP = "T00B_PEHSTAMP";
    public static final String T00B_CODEMP = "T00B_CODEMP";
    public static final String T00B_TERMINAL = "T00B_TERMINAL";


    /**
     * Transformer's select keeps only these eight columns of the CYG dataset, so of that side only
     * they can reach the output, next to every column of the left dataset. NUMCLIEN_PARJ is the
     * right-side join key and is dropped after the join. The output therefore carries the client
     * number once, as NUMCLIEN01. Example: a client whose NUMCLIEN01 matches no NUMCLIEN_PARJ
     * still appears once, with the seven remaining CYG columns null. A client matching two CYG
     * rows appears twice.
     */
    public static final String NUMCLIEN_PARJ = "NUMCLIEN_PARJ";
    public static final String CLAIDENT_CONY = "CLAIDENT_CONY";
    public static final String CODIDENT_CONY = "CODIDENT_CONY";
    public static final String TIMESTAMP_MOD = "TIMESTAMP_MOD";
    public static final String USERID_MOD = "USERID_MOD";
    public static final String TERM_MOD = "TERM_MOD";
    public static final String CENTRO_MOD = "CENTRO_MOD";
    public static final String TERM_ALTA = "TERM_ALTA";

    /**
     * "left" is Spark's join type string for a left outer join, so every row of the first dataset
     * is kept. Changing it to "inner" would drop the clients that have no CYG match.
     */
    public static final String LEFT = "left";


    /**
     * Constructor is not called
     */
    private Constants() {
    }
}
