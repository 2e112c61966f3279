package com.rensatec.cbtq.co.jsprk.diat03np0l21.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Utility class that contains constant values.
 */
public class Constants {

  /**
   * Prevents instantiation.
   */
  private Constants() {
  }

  /**
   * Contains the types
   */
  public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(
      List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER")
  );

  /**
   * Constant to represent column name to select all
   */
  public static final String SELECT_ALL_COLUMNS = "*";
  /**
   * Constant to represent conciliation id
   */
  public static final String CONCILIATION_ID = "GF_CONCILIATION_ID";
  /**
   * Constant to represent user audit
   */
  public static final String AUDIT_USER = "GF_USER_AUDIT_ID";
  /**
   * Constant to represent audit date
   */
  public static final String AUDIT_DATE = "GF_AUDIT_DATE";
  /**
   * Constant to represent the TMAR json
   */
  public static final String TMAR_JSON = "TMAR.json";
  /**
   * Constant to represent the record_funcl_update_date
   */
  public static final String RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";
  /**
   * Constant to represent alias_incremental_tmar_asset
   */
  public static final String PROPERTY_ALIAS_DATA_SOURCE = "ALIAS_DATA_SOURCE_INCREMENTAL_TMAR_ASSET";
  /**
   * Constant to represent physical_name_incremental_tmar_asset
   */
  public static final String PROPERTY_PHYSICAL_NAME_DATA_SOURCE = "PHYSICAL_NAME_DATA_SOURCE_INCREMENTAL_TMAR_ASSET";
  /**
   * Constant to represent bts_service_name
   */
  public static final String PROPERTY_BTS_SERVICENAME_SOURCE = "BTS_SERVICE_NAME";
  /**
   * Constant to represent physical_name_customer_asset_target_incremental
   */
  public static final String PROPERTY_PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_INCREMENTAL = "PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_INCREMENTAL";
  /**
   * Constant to represent alias_customer_asset_target_incremental
   */
  public static final String PROPERTY_ALIAS_CUSTOMER_ASSET_TARGET_INCREMENTAL = "ALIAS_CUSTOMER_ASSET_TARGET_INCREMENTAL";
  /**
   * Constant to represent user_audit_incremental_asset
   */
  public static final String PROPERTY_CUSTOMER_ASSET_USER_AUDIT = "USER_AUDIT_INCREMENTAL_ASSET";
  /**
   * Constant to represent alias_delete_incremental
   */
  public static final String PROPERTY_CUSTOMER_ASSET_DELETE_TARGET_ALIAS = "TARGET_ALIAS_DELETE_INCREMENTAL";
  /**
   * Constant to represent physical_name_delete_incremental
   */
  public static final String PROPERTY_CUSTOMER_ASSET_DELETE_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_DELETE_CUSTOMER_ASSET_DATA_INCREMENTAL";

  /**
   * Default constant to represent alias data source
   */

  public static final String DEFAULT_ALIAS_DATA_SOURCE = "tmarSource";
  /**
   * Constant to represent alias_customer_asset_target_incremental
   */
  public static final String DEFAULT_ALIAS_CUSTOMER_ASSET_TARGET_INCREMENTAL = "customerAssetTarget";
  /**
   * Constant to represent physical_name_incremental_tmar_asset
   */
  public static final String DEFAULT_PHYSICAL_NAME_DATA_SOURCE = "PEDT001_PEDTMAR_CUSTOMER_INCREMENTAL.parquet";
  /**
   * Constant to represent bts_service_name
   */
  public static final String BTS_SERVICE_NAME_SOURCE = "bts.CBTQ.BATCH";
  /**
   * Constant to represent physical_name_customer_asset_target_incremental
   */
  public static final String DEFAULT_PHYSICAL_NAME_CUSTOMER_ASSET_TARGET_INCREMENTAL = "T_KBTQ_CUSTOMER_ASSET_INCREMENTAL.parquet";
  /**
   * Constant to represent user_audit_incremental_asset
   */
  public static final String DEFAULT_CUSTOMER_ASSET_USER_AUDIT = "CBTQ-CO-JSPRK-DIAT03NP0L21-V00";
  /**
   * Constant to represent alias_delete_incremental
   */
  public static final String DEFAULT_CUSTOMER_ASSET_DELETE_TARGET_ALIAS = "customerAssetDeleteTarget";
  /**
   * Constant to represent physical_name_delete_incremental
   */
  public static final String DEFAULT_CUSTOMER_ASSET_DELETE_TARGET_PHYSICAL_NAME = "customer_asset_deleted.parquet";

  /**
   * Constant to represent NUMCLIEN
   */
  public static final String NUMCLIEN = "NUMCLIEN";
  /**
   * Constant to represent VALVIVIE
   */
  public static final String VALVIVIE = "VALVIVIE";
  /**
   * Constant to represent DEPBACO
   */
  public static final String DEPBACO = "DEPBACO";
  /**
   * Constant to represent VALAUTO
   */
  public static final String VALAUTO = "VALAUTO";
  /**
   * Constant to represent OTROINM
   */
  public static final String OTROINM = "OTROINM";
  /**
   * Constant to represent USUAMODI
   */
  public static final String USUAMODI = "USUAMODI";
  /**
   * Constant to represent TIMESTAMP
   */
  public static final String TIMESTAMP = "TIMESTAMP";
  /**
   * Constant to represent TERMMODI
   */
  public static final String TERMMODI = "TERMMODI";
  /**
   * Constant to represent CENTMODI
   */
  public static final String CENTMODI = "CENTMODI";
  /**
   * Constant to represent EXPR_STACK
   */
  public static final String EXPR_STACK =
      "stack(4, 'VALVIVIE', VALVIVIE, 'DEPBACO', DEPBACO, 'VALAUTO', VALAUTO, 'OTROINM', OTROINM) as (Columna, Valor)";

  /**
   * Constant to represent G_CUSTOMER_ID
   */
  public static final String G_CUSTOMER_ID = "G_CUSTOMER_ID";

  /**
   * Constant to represent GF_ASSET_ID
   */
  public static final String GF_ASSET_ID = "GF_ASSET_ID";
}
