/*
 * Holds the column names, SQL format templates and property keys for the job, with a fallback
 * value for each key. Utils pairs every PROPERTY_ key with its DEFAULT_ value or filename
 * constant. Query and Transformer share the column names, so the aliases in one must match the
 * names in the other.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l11.v00.util;

public class Constants {

  /**
   * These values match the AS aliases in Query's column lists. Renaming an alias in one place
   * without the other makes the filters in Transformer reference a missing column.
   */
  public static final String TEMP_TIMESTAMP_PEDTUP1 = "TIMESTAMP_MOD";
  public static final String TEMP_TIMESTAMP_PEDTUP2 = "TIMESTAMP_MOD2";
  public static final String TEMP_TIMESTAMP_PEDTUP3 = "TIMESTAMP_MOD3";
  /**
   * The same name is used for the timestamp field in Utils' SCHEMA_CBTQ, and Transformer reads the
   * cutoff from this column.
   */
  public static final String TIMESTAMP_YESTERDAY = "download_date";
  public static final String NUMCLIEN = "NUMCLIEN";
  public static final String NUMCLIEN2 = "NUMCLIEN2";
  /**
   * The first %s takes the comma-joined column list. The second takes the schema-qualified table
   * name followed by the WHERE clause.
   */
  public static final String SELECT = "SELECT %s FROM %s";
  /**
   * %1$s receives a string of the form yyyy-MM-dd HH:mm:ss from Utils.oDateForDataQuery. The query
   * keeps rows strictly after that value, while Transformer later keeps rows at or after its own
   * cutoff. The unaliased TIMESTAMP_MOD is used, so the clause works for all three tables.
   */
  public static final String CONDITION = " WHERE (TIMESTAMP_MOD > '%1$s') ";
  /**
   * The keys from here down are property names; the values from DEFAULT_SCHEMA_DB2_CBTQ onward are
   * the fallbacks used when a property is absent.
   */
  public static final String PROPERTY_NAME_SCHEMA_DB2_CBTQ =
          "SCHEMA";

  public static final String PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_SOURCE =
          "TIMESTAMP_INCREMENTAL_DB2_ALIAS";

public static final String PROPERTY_NAME_BTS_SOURCE_TIMESTAMP_FILENAME =
          "BTS_SOURCE_TIMESTAMP_FILENAME";
  public static final String PROPERTY_NAME_PEDTUP1_ALIAS =
      "PEDTUP1_INCREMENTAL_DB2_SOURCE_ALIAS";
  public static final String PROPERTY_NAME_PEDTUP2_ALIAS =
      "PEDTUP2_INCREMENTAL_DB2_SOURCE_ALIAS";
  public static final String PROPERTY_NAME_PEDTUP3_ALIAS =
      "PEDTUP3_INCREMENTAL_DB2_SOURCE_ALIAS";

  public static final String PROPERTY_DB2_SERVICE_NAME =
      "DB2_SERVICE_NAME";

  public static final String PROPERTY_NAME_ALIAS_BTS_TIMESTAMP_TARGET =
          "ALIAS_BTS_TIMESTAMP_INCREMENTAL_TARGET";

  public static final String PROPERTY_NAME_BTS_SERVICE_NAME =
      "BTS_SERVICE_NAME";
  public static final String PROPERTY_NAME_BTS_TIMESTAMP_SERVICE_NAME =
          "BTS_SERVICE_TIMESTAMP_NAME";
  public static final String PROPERTY_NAME_TIMESTAMP_FILENAME =
          "BTS_TIMESTAMP_INCREMENTAL_FILENAME";

  public static final String PROPERTY_TARGET_PEDTUP1_ALIAS_NAME =
      "TARGET_INCREMENTAL_PEDTUP1_TARGET_ALIAS";
  public static final String PROPERTY_TARGET_PEDTUP2_ALIAS_NAME =
      "TARGET_INCREMENTAL_PEDTUP2_TARGET_ALIAS";
  public static final String PROPERTY_TARGET_PEDTUP3_ALIAS_NAME =
      "TARGET_INCREMENTAL_PEDTUP3_TARGET_ALIAS";

  public static final String PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP1 =
      "T1_INCREMENTAL_DB2_TARGET_PHYSICAL_NAME";
  public static final String PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP2 =
      "T2_INCREMENTAL_DB2_TARGET_PHYSICAL_NAME";
  public static final String PROPERTY_TARGET_PHYSICAL_NAME_PEDTUP3 =
      "T3_INCREMENTAL_DB2_TARGET_PHYSICAL_NAME";

  public static final String PROPERTY_TIMESTAMP_MINUS_HOURS =
      "TIMESTAMP_MINUS_HOURS";

  public static final String DEFAULT_SCHEMA_DB2_CBTQ =
          "PADB2";

  public static final String DEFAULT_ALIAS_BTS_TIMESTAMP_SOURCE =
          "btsTimestampSource";
  /**
   * This default is identical to BTS_TIMESTAMP_FILENAME. Source and target therefore share a file
   * name, and only their service names differ.
   */
  public static final String BTS_SOURCE_TIMESTAMP_FILENAME =
          "BTQ-CO-CONVIVENCIA_PEDTUPX_DATAQUESTCUS.parquet";

  public static final String DEFAULT_DB2_SERVICE_NAME =
      "db2.CBTQ.BATCH";
  public static final String DEFAULT_PEDTUP1_ALIAS =
      "pedtup1";
  public static final String DEFAULT_PEDTUP2_ALIAS =
      "pedtup2";
  public static final String DEFAULT_PEDTUP3_ALIAS =
      "pedtup3";

  public static final String DEFAULT_ALIAS_BTS_TIMESTAMP_TARGET =
      "btsTimestampTarget";
  public static final String DEFAULT_BTS_SERVICE_NAME =
      "bts.CBTQ.BATCH";
  public static final String DEFAULT_BTS_TIMESTAMP_ETHER_SERVICE_NAME =
      "bts.W1DB.BATCH";
  public static final String BTS_TIMESTAMP_FILENAME =
          "BTQ-CO-CONVIVENCIA_PEDTUPX_DATAQUESTCUS.parquet";

  public static final String DEFAULT_TARGET_ALIAS_PEDTUP1 =
      "pedtup1";
  public static final String DEFAULT_TARGET_ALIAS_PEDTUP2 =
      "pedtup2";
  public static final String DEFAULT_TARGET_ALIAS_PEDTUP3 =
      "pedtup3";


  public static final String DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP1 =
      "PEDTUP1_FATCA_INCREMENTAL.parquet";
  public static final String DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP2 =
      "PEDTUP2_FATCA_INCREMENTAL.parquet";
  public static final String DEFAULT_TARGET_PHYSICAL_NAME_PEDTUP3 =
      "PEDTUP3_FATCA_INCREMENTAL.parquet";

  /**
   * Kept as a string and passed to Integer.parseInt in Utils. A non-numeric value, whether
   * configured or default, throws NumberFormatException when the queries are built.
   */
  public static final String DEFAULT_TIMESTAMP_MINUS_HOURS =
      "26";

  /**
   * Only static constants are held, so no instance is needed.
   */
  private Constants() {

  }

}
