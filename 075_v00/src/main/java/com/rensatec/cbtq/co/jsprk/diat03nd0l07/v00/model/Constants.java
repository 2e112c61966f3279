/*
 * Holds the SQL fragments, column names, property keys and fallback values shared by Query, Utils
 * and Transformer. Each property key pairs with a default or file-name constant that Utils passes
 * when reading that property.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l07.v00.model;

/**
 * This class handles the default values for all variables used in other classes.
 */
public class Constants {

  private Constants() {
  }

  /**
   * Placeholder that Query replaces with the schema property throughout the FROM clause.
   */
  public static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";
  /**
   * Filled first with the comma-joined column list, then with the FROM clause.
   */
  public static final String SELECT_COLUMNS = "SELECT %s FROM %s";
  /**
   * Must equal the NUMCLIEN alias in Query's T001 column list, since Transformer filters on it.
   */
  public static final String NUMCLIEN = "NUMCLIEN01";

  public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ = "SCHEMA_DB2_CBTQ";
  public static final String PROPERTY_NAME_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
  public static final String PROPERTY_NAME_DB2_SERVICE_NAME = "DB2_SERVICE_NAME";
  public static final String PROPERTY_NAME_DATA_PHYSICAL_NAME = "BTS_DATA_PHYSICAL_NAME";
  public static final String PROPERTY_NAME_TIMESTAMP_FILENAME = "BTS_TIMESTAMP_FILENAME";
  public static final String PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET =
      "BTS_TIMESTAMP_TARGET_FILENAME";
  public static final String PROPERTY_NAME_ALIAS_BTS_DATA_TARGET = "ALIAS_BTS_DATA_TARGET";
  public static final String PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_SOURCE =
      "ALIAS_BTS_TIMESTAMP_SOURCE";
  public static final String PROPERTY_NAME_BTS_SOURCE_TIMESTAMP_FILENAME =
      "BTS_SOURCE_TIMESTAMP_FILENAME";
  public static final String PROPERTY_NAME_ALIAS_DB2_DATA_SOURCE = "ALIAS_DB2_DATA_SOURCE";
  public static final String PROPERTY_NAME_BTS_TIMESTAMP_SERVICE_NAME =
      "BTS_TIMESTAMP_SERVICE_NAME";
  public static final String PROPERTY_TIMESTAMP_MINUS_HOURS = "TIMESTAMP_MINUS_HOURS";
  public static final String DEFAULT_SCHEMA_DB2_CBTQ = "PADB2";
  public static final String BTS_DATA_PHYSICAL_NAME = "TOTAL_ECONOMICINFO_INCREMENTAL.parquet";
  /**
   * Same file name as BTS_SOURCE_TIMESTAMP_FILENAME; by default the timestamp source and target
   * differ only in service name.
   */
  public static final String BTS_TIMESTAMP_FILENAME =
      "BTQ-CO-CONVIVENCIA_PEDTX_DATOSECONOMICOS.parquet";
  public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
  public static final String DEFAULT_BTS_TIMESTAMP_SERVICE_NAME = "bts.W1BD.BATCH";
  public static final String DEFAULT_DB2_SERVICE_NAME = "db2.CBTQ.BATCH";
  public static final String DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET = "btsTimestampTarget";
  public static final String DEFAULT_ALIAS_BTS_DATA_TARGET = "dataTarget";
  public static final String DEFAULT_ALIAS_BTS_TIMESTAMP_SOURCE = "timestampSource";
  public static final String BTS_SOURCE_TIMESTAMP_FILENAME =
      "BTQ-CO-CONVIVENCIA_PEDTX_DATOSECONOMICOS.parquet";
  public static final String DEFAULT_ALIAS_DB2_DATA_SOURCE = "db2DataSource";
  /**
   * Kept as a string and parsed with Integer.parseInt in Utils.getODate.
   */
  public static final String DEFAULT_TIMESTAMP_MINUS_HOURS = "26";
  /**
   * Same name as the download_date field written by Utils.getCBTQDataset, and the column
   * Transformer reads from the timestamp source.
   */
  public static final String TIMESTAMP_YESTERDAY = "download_date";
  public static final String MAX_TEMP_TIMESTAMP = "MAXTIMESTAMP";

  /**
   * Matches the string getPEHSTAMP94 builds: date, dash, time, then six fractional digits.
   */
  public static final String TIMESTAMP_FORMAT = "yyyy-MM-dd-HH:mm:ss.SSSSSS";
  public static final String TIMESTAMP94 = "PEHSTAMP94";

}
