/*
 * Combines the three customer document inputs into one dataset with a fixed column list and fixed
 * types. transform first projects each input to the Constants.COLUMNS list and then appends the
 * rows of all three. It then casts every column to a string, date or timestamp type while keeping
 * its name, and stores the result in the target map under the configured target alias. The input
 * map must contain all three source aliases that JobSemt03np1l33Builder registers, and each input
 * must have every column in COLUMNS.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l33.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l33.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l33.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DataTypes;

/**
 * Implements the framework Transform contract; JobSemt03np1l33Builder hands an instance to
 * TransformConfig, and transform receives a map of datasets keyed by source alias.
 */
public class Transformer implements Transform {

    /**
     * Kept as a field, so it lives as long as the instance: repeated calls on one instance
     * overwrite the same entry and return the same map object.
     */
    Map<String, Dataset<Row>> target = new HashMap<>();

    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        // selectExpr on the COLUMNS list puts every input in the same column order, which matters
        // because Dataset.union below matches columns by position, not by name. If an alias is
        // absent from the map, get returns null and this call throws; if an input lacks a listed
        // column, the projection fails before any rows are processed.
        Dataset<Row> dst = datasetsFromRead.get(Utils.getPropertyPEDT001AlphaSourceAlias())
                .selectExpr(Constants.COLUMNS.toArray(new String[0]));
        Dataset<Row> dsUP1 = datasetsFromRead.get(Utils.getPropertyPEDTUP1AlphaSourceAlias())
                .selectExpr(Constants.COLUMNS.toArray(new String[0]));
        Dataset<Row> dsUP3 = datasetsFromRead.get(Utils.getPropertyPEDTUP3AlphaSourceAlias())
                .selectExpr(Constants.COLUMNS.toArray(new String[0]));

        // union keeps duplicate rows, like SQL UNION ALL, so a row present in two inputs appears
        // twice; inputs of 10, 5 and 2 rows give 17 rows.
        Dataset<Row> customerDocument = dst.union(dsUP1).union(dsUP3);

        // Re-selects all 35 columns in COLUMNS order, casting 5 to DateType, 4 to TimestampType
        // and 26 to StringType. The alias pins each output column to its Constants name, so the
        // written Parquet schema keeps the same column names as the inputs.
        customerDocument = customerDocument.select(
                customerDocument.col(Constants.G_CUSTOMER_ID).cast(DataTypes.StringType).alias(Constants.G_CUSTOMER_ID),
                customerDocument.col(Constants.GF_PERSONAL_ID).cast(DataTypes.StringType).alias(Constants.GF_PERSONAL_ID),
                customerDocument.col(Constants.GF_PERSONAL_TYPE).cast(DataTypes.StringType).alias(Constants.GF_PERSONAL_TYPE),

                customerDocument.col(Constants.GF_PERSONAL_STATUS_TYPE).cast(DataTypes.StringType).alias(Constants.GF_PERSONAL_STATUS_TYPE),
                customerDocument.col(Constants.GF_EXPEDITION_DOCUMENT_DATE).cast(DataTypes.DateType).alias(Constants.GF_EXPEDITION_DOCUMENT_DATE),
                customerDocument.col(Constants.GF_DOCUMENT_EXPIRATION_DATE).cast(DataTypes.DateType).alias(Constants.GF_DOCUMENT_EXPIRATION_DATE),

                customerDocument.col(Constants.GF_DOCUMENT_UPDATE_DATE).cast(DataTypes.DateType).alias(Constants.GF_DOCUMENT_UPDATE_DATE),
                customerDocument.col(Constants.GF_DOCUMENT_END_REASON_DESC).cast(DataTypes.StringType).alias(Constants.GF_DOCUMENT_END_REASON_DESC),
                customerDocument.col(Constants.GF_EXPEDITION_DOC_STATE_ID).cast(DataTypes.StringType).alias(Constants.GF_EXPEDITION_DOC_STATE_ID),

                customerDocument.col(Constants.GF_CUSTOMER_VERIFICATION_TYPE).cast(DataTypes.StringType).alias(Constants.GF_CUSTOMER_VERIFICATION_TYPE),
                customerDocument.col(Constants.G_EXPEDITION_DOC_COUNTRY_ID).cast(DataTypes.StringType).alias(Constants.G_EXPEDITION_DOC_COUNTRY_ID),
                customerDocument.col(Constants.GF_EXPEDITION_DOC_TOWN_NAME).cast(DataTypes.StringType).alias(Constants.GF_EXPEDITION_DOC_TOWN_NAME),

                customerDocument.col(Constants.GF_RECORD_FUNCL_UPDATE_DATE).cast(DataTypes.TimestampType).alias(Constants.GF_RECORD_FUNCL_UPDATE_DATE),
                customerDocument.col(Constants.GF_OPERATIONAL_AUDIT_DATE).cast(DataTypes.TimestampType).alias(Constants.GF_OPERATIONAL_AUDIT_DATE),
                customerDocument.col(Constants.G_UPDATE_SOURCE_TYPE).cast(DataTypes.StringType).alias(Constants.G_UPDATE_SOURCE_TYPE),

                customerDocument.col(Constants.GF_AUDIT_OPERUSER_ID).cast(DataTypes.StringType).alias(Constants.GF_AUDIT_OPERUSER_ID),
                customerDocument.col(Constants.GF_FIRST_NAME).cast(DataTypes.StringType).alias(Constants.GF_FIRST_NAME),
                customerDocument.col(Constants.GF_LAST_NAME).cast(DataTypes.StringType).alias(Constants.GF_LAST_NAME),

                customerDocument.col(Constants.GF_SECOND_LAST_NAME).cast(DataTypes.StringType).alias(Constants.GF_SECOND_LAST_NAME),
                customerDocument.col(Constants.GF_BIRTH_DATE).cast(DataTypes.DateType).alias(Constants.GF_BIRTH_DATE),
                customerDocument.col(Constants.GF_EXPEDITION_DOC_COUNTRY_NAME).cast(DataTypes.StringType).alias(Constants.GF_EXPEDITION_DOC_COUNTRY_NAME),

                customerDocument.col(Constants.GF_MAIN_DOCUMENT_TYPE).cast(DataTypes.StringType).alias(Constants.GF_MAIN_DOCUMENT_TYPE),
                customerDocument.col(Constants.GF_OPERATION_CHECK_DATE).cast(DataTypes.DateType).alias(Constants.GF_OPERATION_CHECK_DATE),
                customerDocument.col(Constants.G_OCR_DOCUMENT_VERIFIED_TYPE).cast(DataTypes.StringType).alias(Constants.G_OCR_DOCUMENT_VERIFIED_TYPE),

                customerDocument.col(Constants.G_OCR_DOC_NAME_VERIFIED_TYPE).cast(DataTypes.StringType).alias(Constants.G_OCR_DOC_NAME_VERIFIED_TYPE),
                customerDocument.col(Constants.G_OCR_DOC_BIRTH_DATE_VER_TYPE).cast(DataTypes.StringType).alias(Constants.G_OCR_DOC_BIRTH_DATE_VER_TYPE),

                customerDocument.col(Constants.GF_AUDIT_INSERTION_USER_ID).cast(DataTypes.StringType).alias(Constants.GF_AUDIT_INSERTION_USER_ID),
                customerDocument.col(Constants.GF_SOURCE_INSERT_AUDIT_DATE).cast(DataTypes.TimestampType).alias(Constants.GF_SOURCE_INSERT_AUDIT_DATE),

                customerDocument.col(Constants.GF_TERMINAL_LAST_MODIFY_ID).cast(DataTypes.StringType).alias(Constants.GF_TERMINAL_LAST_MODIFY_ID),
                customerDocument.col(Constants.GF_CREATION_TERMINAL_ID).cast(DataTypes.StringType).alias(Constants.GF_CREATION_TERMINAL_ID),

                customerDocument.col(Constants.GF_ACCOUNT_REGISTER_BRANCH_ID).cast(DataTypes.StringType).alias(Constants.GF_ACCOUNT_REGISTER_BRANCH_ID),
                customerDocument.col(Constants.GF_LAST_CHANGE_BRANCH_ID).cast(DataTypes.StringType).alias(Constants.GF_LAST_CHANGE_BRANCH_ID),
                customerDocument.col(Constants.GF_CONCILIATION_ID).cast(DataTypes.StringType).alias(Constants.GF_CONCILIATION_ID),

                customerDocument.col(Constants.GF_USER_AUDIT_ID).cast(DataTypes.StringType).alias(Constants.GF_USER_AUDIT_ID),
                customerDocument.col(Constants.GF_AUDIT_DATE).cast(DataTypes.TimestampType).alias(Constants.GF_AUDIT_DATE)
        );

        // This method puts only this one entry, keyed by the same getter the builder uses for the
        // target alias, so the framework can match the dataset to the registered target.
        target.put(Utils.getPropertyCompleteDatasetTargetAlias(), customerDocument);

        return target;
    }

}
