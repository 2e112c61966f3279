/*
 * Holds the strings shared by the job: SQL fragments that Query assembles into the Db2 select, the
 * Spark expression and pattern that Utils uses to rebuild a row timestamp, property keys with
 * their fallbacks, dataset aliases, and column names.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util;

public class Constants {

    public static final String TABLE_PEDT094 = "PEDT094";
    /**
     * Placeholder that Query replaces with the configured Db2 schema, so with the default schema
     * the table becomes DTPE.PEDT094.
     */
    public static final String SCHEMA = "{SCHEMA}";
    /**
     * Must match the text built by EXPRESSION_PEDT094_TIMESTAMP: the date, a dash, HH:mm:ss, then
     * six zero fraction digits.
     */
    public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";
    /**
     * Takes the 8 characters of HORULMOD starting at position 12. That slice has to read HH:mm:ss
     * for the result to fit TIMESTAMP_FORMAT.
     */
    public static final String EXPRESSION_PEDT094_TIMESTAMP = "concat(FEULMOD,'-',SUBSTRING(HORULMOD,12,8),'.000000')";
    public static final String PEDT094_TIMESTAMP_COLUMN = "PEDT094_TIMESTAMP";

    /**
     * The first %s receives the comma-joined column list; the second receives the schema-qualified
     * table followed by the WHERE clause.
     */
    public static final String SELECT = "SELECT %s FROM %s";
    /**
     * Opens a Db2 comparison against a quoted literal. WHERE_TIMESTAMP_END_CLAUSE closes the quote
     * and the parenthesis after the cutoff is inserted.
     */
    public static final String WHERE_TIMESTAMP_INIT_CLAUSE = " WHERE TIMESTAMP(FEULMOD, HORULMOD) > TIMESTAMP(\'";
    public static final String WHERE_TIMESTAMP_END_CLAUSE = "\')";
    public static final String SCHEMA_TABLE_PEDT094 = SCHEMA + "."+ TABLE_PEDT094;

    //Properties
    public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
    public static final String PROPERTY_PHYSICAL_NAME_NATIONALITIES_INCREMENTAL = "PHYSICAL_NAME_NATIONALITIES_INCREMENTAL";
    public static final String PROPERTY_PHYSICAL_NAME_TIMESTAMP_NATIONALITIES = "PHYSICAL_NAME_TIMESTAMP_NATIONALITIES";
    public static final String PROPERTY_SCHEMA_DB2_CBTQ = "SCHEMA_DB2_CBTQ";
    public static final String PROPERTY_SERVICE_NAME_DB2 = "SERVICE_NAME_DB2";
    /**
     * When this key is unset, Utils falls back to TABLE_PEDT094 instead of a DEFAULT_ constant.
     */
    public static final String PROPERTY_NAME_NATIONALITIES_SOURCE_ALIAS = "NATIONALITIES_SOURCE_ALIAS";

    //Default Properties
    public static final String DEFAULT_SCHEMA_DB2_CBTQ = "DTPE";
    public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String DEFAULT_SERVICE_NAME_DB2 = "db2.CBTQ.BATCH";
    public static final String DEFAULT_PHYSICAL_NAME_NATIONALITIES_INCREMENTAL = "PEDT094_ECONOMIC_INCREMENTAL.parquet";
    public static final String DEFAULT_PHYSICAL_NAME_TIMESTAMP_NATIONALITIES = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSCUSTNATIONALITIES.parquet";

    //Alias
    public static final String NATIONALITIES_TARGET_ALIAS = "DATA_NATIONALITIES";
    /**
     * The target aliases must equal the map keys Transformer returns. TIMESTAMP_IN and
     * TIMESTAMP_OUT name the same physical file, read first and then rewritten.
     */
    public static final String TIMESTAMP_TARGET_ALIAS = "TIMESTAMP_OUT";
    public static final String TIMESTAMP_SOURCE_ALIAS = "TIMESTAMP_IN";

    //Columns Names
    public static final String OBJECT_LABEL_NATIONALITIES = "DATOSCUSTNATIONALITIES";
    /**
     * These values fill the one-row timestamp record, with TABLE_PEDT094 as its source_table.
     */
    public static final String TARGET_TABLE_NATIONALITIES = "T_KBTQ_CUSTOMER_NATIONALITIES";
    public static final String SOURCE_TABLE = "source_table";
    public static final String OBJECT_LABEL = "object_label";
    public static final String TARGET_TABLE = "target_table";
    /**
     * download_date is also the column Transformer reads back as its lower bound.
     */
    public static final String DOWNLOAD_DATE = "download_date";

    //Hours subtracted from the current time for the query window
    public static final String PROPERTY_TIMESTAMP_MINUS_HOURS = "TIMESTAMP_MINUS_HOURS";
    /**
     * Kept as text and converted with Integer.parseInt in Utils. With 26, a run at 10:00 queries
     * rows changed after 08:00 of the previous day.
     */
    public static final String DEFAULT_TIMESTAMP_MINUS_HOURS = "26";

    //PEDT094-COLS
    public static final String NUMCLIEN = "NUMCLIEN";
    public static final String NACIHMAY = "NACIHMAY";
    public static final String FECMATRIM = "FECMATRIM";
    public static final String VENTANUA = "VENTANUA";
    public static final String FECVTAS = "FECVTAS";

    public static final String VEXPORTA = "VEXPORTA";
    public static final String CODPAIS3 = "CODPAIS3";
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
    /**
     * FEULMOD and HORULMOD feed both the SQL time window and the rebuilt timestamp column.
     */
    public static final String FEULMOD = "FEULMOD";
    public static final String HORULMOD = "HORULMOD";
    public static final String USUARMOD = "USUARMOD";

    public static final String TERMOD = "TERMOD";
    public static final String OFIMOD = "OFIMOD";
    public static final String DECLARENTA = "DECLARENTA";
    public static final String EXCAMPA = "EXCAMPA";
    public static final String EMAIL = "EMAIL";
    public static final String EMAIL2 = "EMAIL2";
    public static final String EMAIL3 = "EMAIL3";

    private Constants() {
        // Private constructor to prevent instantiation
    }

}
