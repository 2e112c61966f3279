/*
 * Collects the string constants shared by the builder, Transformer and Alpha: source and output
 * column names, values the filters compare against, the mapping files passed to
 * Utils.transformAlpha, property keys, and fixed alias, file and service names. The class holds
 * only constants and cannot be instantiated.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class Constants {

    private Constants() {
    }

    /**
     * Alpha.getDataType reads these by index 0 to 3 in this order, so reordering or inserting
     * entries changes which type a mapping gets. Index 3 leads to IntegerType.
     */
    public static final ImmutableList<String> DATA_TYPES = ImmutableList.copyOf(List.of("VARCHAR", "DATE", "TIMESTAMP", "NUMBER"));
    /**
     * Mapping files given to Utils.transformAlpha: PHONE103 for the first phone slot, PHONE203 for
     * the second, and ADDRESS03 for address rows.
     */
    public static final String PHONE4_JSON = "PHONE103.json";
    public static final String PHONE5_JSON = "PHONE203.json";
    public static final String ADDRESS2_JSON = "ADDRESS03.json";
    public static final String GF_CONCILIATION_ID = "GF_CONCILIATION_ID";
    /**
     * Passed to col inside hash, so the conciliation id covers every mapped column.
     */
    public static final String SELECT_ALL_COLUMNS = "*";
    public static final String GF_USER_AUDIT_ID = "GF_USER_AUDIT_ID";
    public static final String GF_AUDIT_DATE = "GF_AUDIT_DATE";
    public static final String GF_RECORD_FUNCL_UPDATE_DATE = "GF_RECORD_FUNCL_UPDATE_DATE";

    /**
     * The Java names end in 04 and 05, while the column values end in 103 and 203. NUMTEL04 is the
     * first phone slot and is paired with PHONE4_JSON.
     */
    public static final String NUMTEL04 = "NUMTEL103";
    public static final String NUMTEL05 = "NUMTEL203";
    public static final String EXTTEL04 = "EXTTEL103";
    public static final String EXTTEL05 = "EXTTEL203";
    public static final String PREFIJ04 = "PREFIJ103";
    public static final String PREFIJ05 = "PREFIJ203";
    public static final String TIPTEL04 = "TIPTEL103";
    public static final String TIPTEL05 = "TIPTEL203";
    public static final String PEAPCA103 = "PEAPCA103";
    public static final String PEAPCA203 = "PEAPCA203";
    public static final String DIREC103 = "DIREC103";
    public static final String TIPOPERT03 = "TIPOPERT03";
    public static final String PETDOMIC03 = "PETDOMIC03";
    public static final String USUALTA03 = "USUALTA03";
    public static final String NUMTER03 = "NUMTER03";
    public static final String PENOFMOD03 = "PENOFMOD03";
    public static final String PECCFMD = "PECCFMD";
    public static final String PEADVAL = "PEADVAL";
    public static final String PEATVAL = "PEATVAL";
    public static final String PENNVAL = "PENNVAL";
    public static final String PEAORA1 = "PEAORA1";
    public static final String PEAIVA1 = "PEAIVA1";
    public static final String PENIPA1 = "PENIPA1";
    public static final String PEAORA2 = "PEAORA2";
    public static final String PEAIVA2 = "PEAIVA2";
    public static final String PENIPA2 = "PENIPA2";
    public static final String CODPAIS3 = "CODPAIS03";
    public static final String PEADEPD03 = "PEADEPD03";
    public static final String CODPOST03 = "CODPOST03";
    public static final String USUARIO03 = "USUARIO03";
    public static final String PREFIX_PHONE = "PREFIX";
    public static final String COUNTRY_CODE03 = "COUNTRY_CODE03";
    public static final String GF_CONTACT_CHANNEL_DESC = "GF_CONTACT_CHANNEL_DESC";
    public static final String GF_CNTCT_CHAN_ACCESS_KEY_ID = "GF_CNTCT_CHAN_ACCESS_KEY_ID";
    /**
     * Values compared with trimmed source fields. The empty string counts as an absent phone
     * number. P, E, A, B and C are PETDOMIC03 codes kept out of address rows, and A, B and C are
     * also kept out of phone rows.
     */
    public static final String EMPTY_FIELD = "";
    public static final String CONTAIN_EMAIL = "E";
    public static final String CONTAIN_OTHER = "P";
    public static final String CONTAIN_A = "A";
    public static final String CONTAIN_B = "B";
    public static final String CONTAIN_C = "C";
    /**
     * A seven-zero phone number counts as absent in the phone filter.
     */
    public static final String EMPTY_NUMTEL = "0000000";
    /**
     * Pad character used by lpad to fill PREFIJ103 and PREFIJ203 to six characters.
     */
    public static final String FULL_PREFIJ = "0";

    /**
     * Property keys for the source alias, the source file and the service name.
     */
    public static final String PROPERTY_NAME_T03_DATASET_SOURCE_ALIAS = "T03_COMPLETE_DATASET_SOURCE_ALIAS";
    public static final String PROPERTY_NAME_T03_SOURCE_DATA_PHYSICAL_NAME = "T03_COMPLETE_DATASET_SOURCE_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_BTS_SERVICENAME = "BTS_SERVICE_NAME";

    /**
     * Property keys for the two target aliases and files, and for the audit user.
     */
    public static final String PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS = "T03_FINAL_DATASET_TARGET_ALIAS";
    public static final String PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS_02 = "T03_FINAL_DATASET_TARGET_ALIAS_02";
    public static final String PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME = "T03_FINAL_DATASET_PHYSICAL_NAME";
    public static final String PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME_02 = "T03_FINAL_DATASET_PHYSICAL_NAME_02";
    public static final String PROPERTY_NAME_USER_INFO_AUDIT = "USER_COMPLETE_INFO_AUDIT";

    /**
     * Fixed source alias and Parquet file name, named to pair with the source property keys.
     */
    public static final String DEFAULT_T03_SOURCE_ALIAS = "PEDT003";
    public static final String DEFAULT_T03_DATA_PHYSICAL_NAME = "PEDT003_CCHA_COMPLETE.parquet";

    /**
     * Fixed target aliases and file names. The first of each pair names the phone output and the
     * second the address output, in the order the builder and Transformer use.
     */
    public static final String DEFAULT_COMPLETE_DATASET_TARGET_ALIAS = "PEDT003_COMPLETE";
    public static final String DEFAULT_COMPLETE_DATASET_TARGET_ALIAS_02 = "PEDT003_COMPLETE_02";
    public static final String DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME = "T_KBTQ_CUSTOMER_CCHA_T03_PHONE.parquet";
    public static final String DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME_02 = "T_KBTQ_CUSTOMER_CCHA_T03_ADDRESS.parquet";
    public static final String BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
    public static final String CUSTOMER_DEFAULT_USER_AUDIT = "CBTQ-CO-JSPRK-SEMT03ND1L14-V00";
}
