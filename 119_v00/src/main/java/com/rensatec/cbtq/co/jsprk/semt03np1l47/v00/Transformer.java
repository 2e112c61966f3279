/*
 * Takes the single source dataset, keeps rows where the client and the related client differ, and
 * trims text columns. It then reshapes the columns through the JSON column model that
 * Utils.transformAlpha reads. It adds a hash-based conciliation id plus audit user and timestamp
 * columns, drops duplicate rows, and returns the result keyed by the target alias the builder
 * registers.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l47.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.GF_AUDIT_DATE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.GF_CONCILIATION_ID;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.GF_USER_AUDIT_ID;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.NUMCLIEN_REL;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.PROPERTY_PEDT007_ALIAS_SOURCE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Utils.getPropertyUserAudit;

public class Transformer implements Transform {

    @Override
    public Map<String, Dataset<Row>> transform(final Map<String, Dataset<Row>> datasetsFromRead) {
        final Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        //Se realiza aplicacion de filtros y operaciones necesarias al dataFrame Cliente Relacion Empresarial
        final var datasetFilterBgr = datasetsFromRead.get(PROPERTY_PEDT007_ALIAS_SOURCE).filter(functions.col(NUMCLIEN).notEqual(functions.col(NUMCLIEN_REL)));
        // The filter above compares untrimmed values, so "123 " against "123" keeps the row, and a
        // null on either side drops it. PORCPART is trimmed and then cast to decimal(5,2), which
        // allows at most three digits before the point, such as 999.99. The select keeps only the
        // columns the JSON model lists, in its order. The conciliation id hashes all those model
        // columns before the audit columns are added, so audit values never change it.
        // current_timestamp is one value per query, so dropDuplicates still removes rows that are
        // equal in every model column.
        final var datasetCustBusGrRel = datasetFilterBgr
                .withColumn("NUMCLIEN", functions.trim(functions.col("NUMCLIEN")))
                .withColumn("NUMCLIEN_REL", functions.trim(functions.col("NUMCLIEN_REL")))
                .withColumn("CODRELAC", functions.trim(functions.col("CODRELAC")))
                .withColumn("PORCPART", functions.trim(functions.col("PORCPART")).cast(DataTypes.createDecimalType(5, 2)))
                .withColumn("FEALRELA", functions.col("FEALRELA"))
                .withColumn("PEHSTAMP", functions.col("PEHSTAMP"))
                .withColumn("USUARIO", functions.trim(functions.col("USUARIO")))
                .withColumn("NUMTER", functions.trim(functions.col("NUMTER")))
                .withColumn("PENOFMOD", functions.trim(functions.col("PENOFMOD")))
                .select(Utils.transformAlpha(Constants.CUST_REL_BUSINESS))
                .withColumn(GF_CONCILIATION_ID, functions.hash(functions.col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(GF_USER_AUDIT_ID, functions.lit(getPropertyUserAudit()))
                .withColumn(GF_AUDIT_DATE, functions.current_timestamp())
                .dropDuplicates();


        // This key must match the target alias registered in the builder.
        datasetsToWrite.put(PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS, datasetCustBusGrRel);
        return datasetsToWrite;
    }
}
