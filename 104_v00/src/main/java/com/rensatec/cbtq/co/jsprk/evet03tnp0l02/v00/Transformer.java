package com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00;

import com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util.Constants.*;

/**
 * The Transformer class implements the Transform interface, defining the data transformation
 * logic to be applied on input datasets within Spark. It adds a conciliation hash column and
 * an index column to the source dataset.
 */
public class Transformer implements Transform {

    /**
     * Executes the transformation on input datasets. This method adds the conciliation id
     * (SHA-256 of all columns) and the index id (concatenated key columns) to the dataset read
     * from the source and returns it for writing.
     *
     * @param datasetsFromRead A map containing data frames read from various sources.
     * @return A map of transformed data frames containing the results of the transformations.
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
        Dataset<Row> ds011 = datasetsFromRead.get(PEDT011_ALIAS);

        Column[] indexColumnObjects = Utils.getColumns(Constants.getPedt011IndColumns());
        Column[] allColumnObjects = Utils.getColumns(Constants.getPedt011Columns());
        Column conciliationId = functions.sha2(functions.concat_ws("", allColumnObjects), 256);
        Column strIndexId = functions.concat_ws("", indexColumnObjects);

        ds011 = ds011
                .withColumn(CONCILIATION_ID, conciliationId)
                .withColumn(INDEX_ID, strIndexId.cast(DataTypes.StringType));

        datasetsToWrite.put(PEDT011_ALIAS_OUT, ds011);

        return datasetsToWrite;
    }
}
