package com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00;

import static com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util.Constants.*;

import com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03rpdl04.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.expressions.Window;
import org.apache.spark.sql.expressions.WindowSpec;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

/**
 * Transformer class that applies data transformation logic on a set of input datasets.
 * <p>
 * Implements the {@code com.rensatec.lrba.spark.transformers.Transform}
 * interface and is responsible for:
 * <ul>
 *   <li>Deduplicate and enrich data for table PEDT011</li>
 *   <li>Separate duplicate records into an audit dataset</li>
 * </ul>
 */
public class Transformer implements Transform {



    /**
     * Applies transformation logic on input datasets to produce a transformed output dataset.
     * <p>
     * This method enriches the input data for the PEDT011 table, removes duplicate records
     * based on a match key and a secondary index, and produces two outputs:
     * one with the deduplicated (valid) data and another with an audit dataset containing
     * the records discarded as duplicates of the match key.
     * <p>
     * Detailed logic:
     * <ol>
     *   <li>Retrieve input datasets using predefined aliases.</li>
     *   <li>Compute a match key (PEDT011_CONCILIATION_ID) by concatenating and SHA-256 hashing all PEDT011 columns.</li>
     *   <li>Compute an INDEX_ID by concatenating key columns used as index.</li>
     *   <li>Union current-day and previous-day datasets.</li>
     *   <li>Use a window on PEDT011_CONCILIATION_ID ordered by PEHSTAMP descending to keep one record per match key
     *       and send the rest to the audit dataset.</li>
     *   <li>Use another window on INDEX_ID ordered by PEHSTAMP descending to keep only one record per INDEX_ID.</li>
     *   <li>Append audit metadata: current timestamp and job identifier.</li>
     * </ol>
     * <p>
     * The output map includes:
     * <ul>
     *   <li>{@code PEDT011Out}: the deduplicated dataset (valid records)</li>
     *   <li>{@code PEDT011AuditOut}: the audit dataset containing removed duplicates</li>
     * </ul>
     *
     * @param datasetsFromRead A map of input datasets keyed by aliases defined in the source configuration.
     * @return A map containing:
     *         - {@code PEDT011Out} mapped to the deduplicated dataset
     *         - {@code PEDT011AuditOut} mapped to the audit dataset containing enriched removed rows
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {

        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Both aliases must be registered as sources. Map.get returns null for a missing one, and
        // its first use below fails.
        Dataset<Row> dsEpmTimestamp = datasetsFromRead.get(PEDT011_ALIAS);
        Dataset<Row> dsEpmYesterday = datasetsFromRead.get(PEDT011_ALIAS_YESTERDAY);

        // Columnas que forman el índice (INDEX_ID)
        Column[] indexColumns = Utils.getColumns(Constants.getPedt011IndColumns());
        // Columnas usadas para el hash SHA-256 de conciliación
        Column[] allColumns = Utils.getColumns(Constants.getPedt011Columns());

        // Only today's rows get the two derived columns here. The previous-day file must already
        // carry them, since it is an earlier output with the same layout. concat_ws skips nulls
        // and adds no separator, so the hash covers the joined text of the non-null values in
        // PEDT011_COLUMNS order.
        dsEpmTimestamp = dsEpmTimestamp
                .withColumn(Constants.CONCILIATION_ID, functions.sha2(functions.concat_ws("", allColumns),256))
                .withColumn(Constants.INDEX_ID, functions.concat_ws("", indexColumns).cast(DataTypes.StringType));

        // union matches columns by position, not by name. Yesterday's file must list the same
        // columns in the same order as today's rows after the two withColumn calls.
        Dataset<Row> unionDF = dsEpmYesterday.union(dsEpmTimestamp);


        // Rows that share a conciliation ID hashed every column, PEHSTAMP included. They normally
        // hold the same values, so which one row_number keeps does not change the output.
        WindowSpec windowSpec = Window.partitionBy(Constants.CONCILIATION_ID)
                .orderBy(functions.col(Constants.PEHSTAMP).desc());

        // Agregar columna con el rownumber (row_num)
        Dataset<Row> unionWithRowNum = unionDF.withColumn(ROW_NUM, functions.row_number().over(windowSpec));

        // Filtrar registros con (row_num) mayor a 1
        Dataset<Row> auditDF = unionWithRowNum.filter(functions.col(ROW_NUM).gt(1)).drop(ROW_NUM);

        // Filtrar registros donde el rownumber = 1
        Dataset<Row> dedupedDF = unionWithRowNum.filter(functions.col(ROW_NUM).equalTo(1)).drop(ROW_NUM);

        // Segunda validación para verificar que no queden registros duplicados por el index_id para que se aplique el drop duplicados por único id
        WindowSpec windowSpecIndex = Window.partitionBy(Constants.INDEX_ID)
                .orderBy(functions.col(Constants.PEHSTAMP).desc());

        // Agregar columna con el rownumber (row_num_index)
        Dataset<Row> dedupedWithRowNum = dedupedDF.withColumn(ROW_NUM_INDEX, functions.row_number().over(windowSpecIndex));

        // Se filtran registros donde el rownumber = 1
        Dataset<Row> finalDF = dedupedWithRowNum.filter(functions.col(ROW_NUM_INDEX).equalTo(1)).drop(ROW_NUM_INDEX);

        // Only rows dropped by the conciliation window reach the audit. Rows dropped by the
        // INDEX_ID window are discarded with no record. current_timestamp is fixed per query, so
        // all audit rows of one run share one AUDIT_DATE.
        Dataset<Row> datasetAudit = auditDF.withColumn(Constants.AUDIT_DATE, functions.current_timestamp())
                .withColumn(Constants.NAME_JOB, functions.lit(Constants.NAME_JOB_VALUE));

        // Keys must match the target aliases registered in the builder.
        datasetsToWrite.put(PEDT011_ALIAS_OUT, finalDF);
        datasetsToWrite.put(PEDT011_AUDIT_OUT, datasetAudit);


        return datasetsToWrite;
    }


}
