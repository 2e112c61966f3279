/*
 * Holds the job's shared string constants: Spark column names, JSON and Parquet file names, SQL
 * filter expressions, join-type names, configuration property keys with their default values, and
 * the type names that Alpha.getDataType maps to Spark types. Every member is a static final field
 * and the private constructor blocks instantiation, so callers only reference the fields.
 * DATA_TYPES is the one value read by position, which makes its order part of its contract.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

    /**
     * The pattern has six 'S' letters for the fractional part. How many of those digits carry real
     * precision depends on the formatter that consumes the pattern: DateTimeFormatter reads them
     * as a fraction of a second, while SimpleDateFormat reads them as a zero-padded millisecond
     * count. 'HH' is the 24-hour clock.
     */
    public static final String TIMESTAMP_FORMAT="yyyy-MM-dd-HH:mm:ss.SSSSSS";

    /**
     * Alpha.getDataType reads this list by index: 0 VARCHAR gives StringType, 1 DATE gives
     * DateType, 2 TIMESTAMP gives TimestampType, and 3 NUMBER gives IntegerType, the last only
     * after its NUMBER(p,s) regex has failed. Inserting or reordering entries silently changes
     * that mapping. ImmutableList rejects add or set with UnsupportedOperationException.
     */
    public static final ImmutableList<String> DATA_TYPES =ImmutableList.copyOf(List.of("VARCHAR","DATE","TIMESTAMP","NUMBER"));

    private Constants(){
    }

    /**
     * File names and constant names do not always share a suffix: PHONE1_JSON holds PHONE101.json
     * and PHONE3_JSON holds PHONE3.json. Look up the value rather than inferring it from the
     * constant name.
     */
    public static final String EMAIL1_JSON="EMAIL.json";
    public static final String EMAIL2_JSON="EMAIL2.json";
    public static final String EMAIL3_JSON="EMAIL3.json";
    public static final String EMAIL4_JSON="EMAIL4.json";
    public static final String PHONE1_JSON="PHONE101.json";
    public static final String PHONE2_JSON="PHONE201.json";
    public static final String PHONE3_JSON="PHONE3.json";
    public static final String PHONE4_JSON="PHONE103.json";
    public static final String PHONE5_JSON="PHONE203.json";
    public static final String ADDRESS1_JSON="ADDRESS01.json";
    public static final String ADDRESS2_JSON="ADDRESS03.json";

    public static final String CONCILIATION_ID="GF_CONCILIATION_ID";

    /**
     * A single asterisk is the wildcard that Spark accepts in select or col to mean every column.
     */
    public static final String SELECT_ALL_COLUMNS="*";


    public static final String AUDIT_USER="GF_USER_AUDIT_ID";
    public static final String AUDIT_DATE="GF_AUDIT_DATE";
    public static final String RECORD_FUNCL_UPDATE_DATE="GF_RECORD_FUNCL_UPDATE_DATE";

    /**
     * EMAIL1 holds 'EMAIL' with no digit, while EMAIL2 to EMAIL4 carry theirs.
     */
    public static final String EMAIL1="EMAIL";
    public static final String EMAIL2="EMAIL2";
    public static final String EMAIL3="EMAIL3";
    public static final String EMAIL4="EMAIL4";

    public static final String TIMESTAMP94="TIMESTAMP094";
    /**
     * The NUMTEL, EXTTEL, PREFIJ and TIPTEL groups each use the same five suffixes in the same
     * order: 101, 201, 3, 103 and 203. These match PHONE1_JSON to PHONE5_JSON position by
     * position.
     */
    public static final String NUMTEL01="NUMTEL101";
    public static final String NUMTEL02="NUMTEL201";
    public static final String NUMTEL03="NUMTEL3";
    public static final String NUMTEL04="NUMTEL103";
    public static final String NUMTEL05="NUMTEL203";
    public static final String EXTTEL01="EXTTEL101";
    public static final String EXTTEL02="EXTTEL201";
    public static final String EXTTEL03="EXTTEL3";
    public static final String EXTTEL04="EXTTEL103";
    public static final String EXTTEL05="EXTTEL203";
    public static final String PREFIJ01="PREFIJ101";
    public static final String PREFIJ02="PREFIJ201";
    public static final String PREFIJ03="PREFIJ3";
    public static final String PREFIJ04="PREFIJ103";
    public static final String PREFIJ05="PREFIJ203";
    public static final String TIPTEL01="TIPTEL101";
    public static final String TIPTEL02="TIPTEL201";
    public static final String TIPTEL03="TIPTEL3";
    public static final String TIPTEL04="TIPTEL103";
    public static final String TIPTEL05="TIPTEL203";

    /**
     * The address columns below come in pairs with 01 and 03 or 101 and 103 suffixes, like
     * ADDRESS01.json and ADDRESS03.json. Some constant names drop the zero, for example CODPAIS1
     * holds CODPAIS01.
     */
    public static final String PEATVIA="PEATVIA";
    public static final String PENNVIA="PENNVIA";
    public static final String PEAORD1="PEAORD1";
    public static final String PEABIS1="PEABIS1";
    public static final String PEAPCA101="PEAPCA101";
    public static final String PEAPCA103="PEAPCA103";
    public static final String PENPLA1="PENPLA1";
    public static final String PEAORD2="PEAORD2";
    public static final String PEABIS2="PEABIS2";
    public static final String PEAPCA201="PEAPCA201";
    public static final String PEAPCA203="PEAPCA203";
    public static final String PENPLA2="PENPLA2";
    public static final String DIREC101="DIREC101";
    public static final String DIREC103="DIREC103";
    public static final String TIPOPERT01="TIPOPERT01";
    public static final String TIPOPERT03="TIPOPERT03";
    public static final String PETDOMIC01="PETDOMIC01";
    public static final String PETDOMIC03="PETDOMIC03";
    public static final String PEADVIA="PEADVIA";
    public static final String USUALTA01="USUALTA01";
    public static final String USUALTA03="USUALTA03";
    public static final String NUMTER01="NUMTER01";
    public static final String NUMTER03="NUMTER03";
    public static final String PENOFMOD01="PENOFMOD01";
    public static final String PENOFMOD03="PENOFMOD03";
    public static final String PECCFMD="PECCFMD";
    public static final String PEATVAL="PEATVAL";
    public static final String PENNVAL="PENNVAL";
    public static final String PEAORA1="PEAORA1";
    public static final String PEAIVA1="PEAIVA1";
    public static final String PENIPA1="PENIPA1";
    public static final String PEAORA2="PEAORA2";
    public static final String PEAIVA2="PEAIVA2";
    public static final String PENIPA2="PENIPA2";
    public static final String CODPAIS1="CODPAIS01";
    public static final String CODPAIS3="CODPAIS03";
    public static final String PEADEPD01="PEADEPD01";
    public static final String PEADEPD03="PEADEPD03";
    public static final String CODPOST01="CODPOST01";
    public static final String CODPOST03="CODPOST03";
    public static final String USUARIO01="USUARIO01";
    public static final String USUARIO03="USUARIO03";
    public static final String USUARMOD="USUARMOD";
    public static final String OFIMOD="OFIMOD";
    public static final String TERMOD="TERMOD";
    public static final String COUNTRY_CODE01="COUNTRY_CODE01";
    public static final String COUNTRY_CODE03="COUNTRY_CODE03";
    public static final String PREFIX="PREFIX";

    public static final String PECCGDD01="PECCGDD01";
    public static final String PECCGMD="PECCGMD";
    public static final String PECCGDD03="PECCGDD03";

    public static final String GF_CONTACT_CHANNEL_DESC="GF_CONTACT_CHANNEL_DESC";

    public static final String GF_CNTCT_CHAN_ACCESS_KEY_ID="GF_CNTCT_CHAN_ACCESS_KEY_ID";
    public static final String GF_CNTCT_CHAN_ACCESS_KEY_ID_2="GF_CNTCT_CHAN_ACCESS_KEY_ID_2";
    public static final String GF_CONTACT_CHANNEL_OWNER_TYPE="GF_CONTACT_CHANNEL_OWNER_TYPE";

    public static final String G_RECORD_SEQUENTIAL_ID="G_RECORD_SEQUENTIAL_ID";
    public static final String G_MAIN_CONTACT_CHAN_IND_TYPE="G_MAIN_CONTACT_CHAN_IND_TYPE";
    public static final String GF_RESIDENCE_TYPE="GF_RESIDENCE_TYPE";
    public static final String GF_RESIDENCE_DATE="GF_RESIDENCE_DATE";


    public static final String GF_CONTACT_CHANNEL_ID="GF_CONTACT_CHANNEL_ID";



    public static final String EMPTY_FIELD="";
    public static final String CONTAIN_EMAIL="E";
    public static final String CONTAIN_OTHER="P";
    public static final String AT_SING="@";

    /**
     * EMPTY_NUMTEL is exactly seven zero digits, so an equality test against it does not match
     * '000000' or '00000000'.
     */
    public static final String EMPTY_NUMTEL="0000000";
    public static final String FULL_PREFIJ="0";


    public static final String CONTAIN_A="A";
    public static final String CONTAIN_B="B";
    public static final String CONTAIN_C="C";

    /**
     * These are the same letters that the filter strings below compare
     * G_MAIN_CONTACT_CHAN_IND_TYPE against. Changing these constants does not change those
     * filters.
     */
    public static final String VALUE_Y="Y";
    public static final String VALUE_N="N";

    public static final String ALIAS_KBTQ="KBTQ";
    public static final String ALIAS_CBTQ="CBTQ";


    public static final String GF_CONTACT_CHANNEL_OWNER_TYPE_2="GF_CONTACT_CHANNEL_OWNER_TYPE_2";
    public static final String G_RECORD_SEQUENTIAL_ID_2="G_RECORD_SEQUENTIAL_ID_2";

    /**
     * ADDRESS_TYPE equals the 'ADDRESS' literal in the filters. The filter strings spell out
     * column names and literals instead of referencing these constants, so a rename must be made
     * in both places.
     */
    public static final String ADDRESS_TYPE="ADDRESS";

    /*Filters*/
    public static final String FILTER_NOT_ADDRESS_MAIN="NOT (GF_CONTACT_CHANNEL_ID = 'ADDRESS' AND G_MAIN_CONTACT_CHAN_IND_TYPE = 'Y')";
    /**
     * These are SQL expression strings for Dataset.filter or where. Under SQL three-valued logic,
     * FILTER_NOT_ADDRESS_MAIN is not an exact complement of FILTER_ADDRESS_MAIN. For a row with
     * GF_CONTACT_CHANNEL_ID 'ADDRESS' and a null indicator, the AND yields null and NOT null stays
     * null, so both filters drop the row. Likewise, FILTER_MAIN_N and FILTER_MAIN_Y together keep
     * only rows whose indicator is exactly 'N' or 'Y'.
     */
    public static final String FILTER_ADDRESS_MAIN="GF_CONTACT_CHANNEL_ID = 'ADDRESS' AND G_MAIN_CONTACT_CHAN_IND_TYPE = 'Y'";
    public static final String FILTER_MAIN_N="G_MAIN_CONTACT_CHAN_IND_TYPE = 'N'";
    public static final String FILTER_MAIN_Y="G_MAIN_CONTACT_CHAN_IND_TYPE = 'Y'";

    /**
     * These are join-type names accepted by Dataset.join. 'left' keeps every left row and fills
     * the right-side columns with null where nothing matches. 'leftanti' keeps only the left rows
     * with no match and returns just the left columns.
     */
    public static final String JOIN_TYPE_LEFT="left";
    public static final String JOIN_TYPE_LEFT_ANTI="leftanti";

    /************ PROPERTY_NAME_# *****************/
    public static final String PROPERTY_NAME_T01_DATASET_SOURCE_ALIAS="T01_INCREMENTAL_DATASET_SOURCE_ALIAS";
    /**
     * The PROPERTY_NAME_ constants are configuration keys whose values differ from the constant
     * names: the T01 key above holds T01_INCREMENTAL_DATASET_SOURCE_ALIAS. Code reading
     * configuration must use the value. Each key has a DEFAULT_ constant further down with a
     * corresponding name.
     */
    public static final String PROPERTY_NAME_T03_DATASET_SOURCE_ALIAS="T03_INCREMENTAL_DATASET_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_T94_DATASET_SOURCE_ALIAS="T94_INCREMENTAL_DATASET_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_TKBTQ_DATASET_SOURCE_ALIAS="TKBTQ_INCREMENTAL_DATASET_SOURCE_ALIAS";

    public static final String PROPERTY_NAME_T01_SOURCE_DATA_PHYSICAL_NAME="T01_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_T03_SOURCE_DATA_PHYSICAL_NAME="T03_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_T94_SOURCE_DATA_PHYSICAL_NAME="T94_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_TKBTQ_SOURCE_DATA_PHYSICAL_NAME="TKBTQ_INCREMENTAL_DATASET_SOURCE_PHYSICAL_NAME";

    /**
     * The key string is BTS_SERVICE_NAME, while the constant holding it is
     * PROPERTY_NAME_BTS_SERVICENAME. The matching default is the constant named BTS_SERVICE_NAME
     * further down, whose name equals this key's value.
     */
    public static final String PROPERTY_NAME_BTS_SERVICENAME="BTS_SERVICE_NAME";

    public static final String PROPERTY_NAME_INCREMENTAL_DATASET_TARGET_ALIAS="INCREMENTAL_FINAL_DATASET_TARGET_ALIAS";
    public static final String PROPERTY_NAME_INCREMENTAL_DATASET_TARGET_DEL_ALIAS="INCREMENTAL_FINAL_DATASET_TARGET_DEL_ALIAS";
    public static final String PROPERTY_NAME_INCREMENTAL_DATASET_PHYSICAL_NAME="INCREMENTAL_FINAL_DATASET_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_INCREMENTAL_DATASET_DEL_PHYSICAL_NAME="INCREMENTAL_FINAL_DATASET_DEL_PHYSICAL_NAME";
    /**
     * The audit-user key lines up with CUSTOMER_DEFAULT_USER_AUDIT rather than with a DEFAULT_
     * constant.
     */
    public static final String PROPERTY_NAME_USER_INFO_AUDIT="USER_INCREMENTAL_INFO_AUDIT";


    /************ DEFAULT_# *****************/
    public static final String DEFAULT_T01_SOURCE_ALIAS="PEDT001";
    /**
     * The default aliases and physical names follow the same T01, T03, T94, TKBTQ order as the
     * keys. The physical names are Parquet file names, while the aliases carry no extension.
     */
    public static final String DEFAULT_T03_SOURCE_ALIAS="PEDT003";
    public static final String DEFAULT_T94_SOURCE_ALIAS="PEDT094";
    public static final String DEFAULT_TKBTQ_SOURCE_ALIAS="KBTQ_CONTACT_CHANNEL";

    public static final String DEFAULT_T01_DATA_PHYSICAL_NAME="PEDT001_CCHA_INCREMENTAL.parquet";
    public static final String DEFAULT_T03_DATA_PHYSICAL_NAME="PEDT003_CCHA_INCREMENTAL.parquet";
    public static final String DEFAULT_T94_DATA_PHYSICAL_NAME="PEDT094_CCHA_INCREMENTAL.parquet";
    public static final String DEFAULT_TKBTQ_DATA_PHYSICAL_NAME="T_KBTQ_CUSTOMER_ADDRESS_FILTER.parquet";

    public static final String DEFAULT_INCREMENTAL_DATASET_TARGET_ALIAS="CCHAN_INCREMENTAL";
    public static final String DEFAULT_INCREMENTAL_DATASET_TARGET_DEL_ALIAS="CCHAN_DEL_INCREMENTAL";
    /**
     * The target defaults form two pairs, one plain and one DEL, each made of an alias and a
     * Parquet file name, matching the four INCREMENTAL property keys above.
     */
    public static final String DEFAULT_INCREMENTAL_DATASET_PHYSICAL_NAME="T_KBTQ_CUSTOMER_CCHA_INCREMENTAL.parquet";
    public static final String DEFAULT_INCREMENTAL_DATASET_DEL_PHYSICAL_NAME="T_KBTQ_CUSTOMER_CCHAN_DEL.parquet";

    public static final String BTS_SERVICE_NAME="bts.CBTQ.BATCH";
    public static final String CUSTOMER_DEFAULT_USER_AUDIT="CBTQ-CO-JSPRK-DIAT03ND0L16-V00";

}
