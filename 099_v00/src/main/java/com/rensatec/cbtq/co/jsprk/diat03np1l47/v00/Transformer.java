/*
 * Builds the two datasets this job writes, keyed by target alias. The dataset read under the
 * source alias is filtered to rows whose NUMCLIEN differs from NUMCLIEN_REL. Its text columns are
 * then trimmed, PORCPART is cast to a decimal, and the rows are projected through the column list
 * built from the CUST_REL_BUSINESS.json resource. A hash of that projection, an audit user and a
 * timestamp are appended before duplicates are removed. The second output is a fixed one-row
 * dataset built independently of the input.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l47.v00;

import com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;
import com.rensatec.lrba.spark.wrapper.DatasetUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructField;
import org.apache.spark.sql.types.StructType;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.functions.trim;

public class Transformer implements Transform {

    /**
     * Applies the business logic transformation that runs in a Spark cluster.
     *
     * @param datasetsFromRead datasets with the sources
     * @return The processed Dataset
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        // Keys must equal the target aliases the builder registers, so that each dataset reaches
        // its Parquet target.
        final Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // The comparison runs before trimming, so "123 " and "123" count as different and the row
        // is kept. Under Spark SQL semantics, a null in either column makes the condition null, so
        // that row is dropped.
        final var datasetFilterBgr = datasetsFromRead.get(Constants.PROPERTY_PEDT007_ALIAS_SOURCE)
            .filter(col(Constants.NUMCLIEN).notEqual(col(Constants.NUMCLIEN_REL)));

        // PORCPART is cast to precision 5 and scale 2, which leaves room for only three integer
        // digits. The hash covers only the columns produced by the select, because the audit
        // columns are added after it, and its integer result is stored as text. current_timestamp
        // gives one value for the whole query, so dropDuplicates still collapses rows that have
        // identical projected values.
        final var datasetCustBusGrRel = datasetFilterBgr
            .withColumn(Constants.NUMCLIEN, trim(col(Constants.NUMCLIEN)))
            .withColumn(Constants.NUMCLIEN_REL, trim(col(Constants.NUMCLIEN_REL)))
            .withColumn(Constants.CODRELAC, trim(col(Constants.CODRELAC)))
            .withColumn(Constants.PORCPART, trim(col(Constants.PORCPART)).cast(DataTypes.createDecimalType(5, 2)))
            .withColumn(Constants.FEALRELA, col(Constants.FEALRELA))
            .withColumn(Constants.PEHSTAMP, col(Constants.PEHSTAMP))
            .withColumn(Constants.USUARIO, trim(col(Constants.USUARIO)))
            .withColumn(Constants.NUMTER, trim(col(Constants.NUMTER)))
            .withColumn(Constants.PENOFMOD, trim(col(Constants.PENOFMOD)))
            .select(Utils.transformAlpha(Constants.CUST_REL_BUSINESS))
            .withColumn(Constants.GF_CONCILIATION_ID, hash(col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
            .withColumn(Constants.GF_USER_AUDIT_ID, lit(Utils.getPropertyUserAudit()))
            .withColumn(Constants.GF_AUDIT_DATE, current_timestamp()).dropDuplicates();

        datasetsToWrite.put(Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS, datasetCustBusGrRel);
        datasetsToWrite.put(Constants.PROPERTY_TARGET_CUST_BUSINESS_GROUP_RL_ALIAS_DEL, generateParquetDelete());

        return datasetsToWrite;
    }

    /**
     * Builds one row with two nullable string columns, without reading any input dataset.
     */
    private Dataset<Row> generateParquetDelete() {

        final StructType schema = DataTypes.createStructType(new StructField[]{
            DataTypes.createStructField(Constants.G_BUSINESS_GROUP_ID, DataTypes.StringType, true),
            DataTypes.createStructField(Constants.G_CUSTOMER_ID, DataTypes.StringType, true)
        });

        Row firstRow = RowFactory.create("", "");
        List<Row> listRows = Arrays.asList(firstRow);

        DatasetUtils<Row> datasetUtils = new DatasetUtils<>();
        return datasetUtils.createDataFrame(listRows, schema);
    }
}
