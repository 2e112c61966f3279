/*
 * Reshapes one source dataset into the target layout in a single pass. It narrows the input to
 * nine columns and unpivots four amount columns so each input row becomes four rows. It then maps
 * the result through the column rules in the TMAR.json resource, adds a hash-based conciliation id
 * and audit columns, and removes duplicates by customer and liability id. The returned map has a
 * single entry keyed by the target alias, which links it to the target the builder declares.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l26.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.AUDIT_DATE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.AUDIT_USER;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.CENTMODI;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.CONCILIATION_ID;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.CUPOTAR;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.DEUCONA;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.DEUOTRA;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.EXPR_STACK;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.GF_LIABILITY_ID;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.GTOSHIP;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.G_CUSTOMER_ID;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.NUMCLIEN;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.RECORD_FUNCL_UPDATE_DATE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.SELECT_ALL_COLUMNS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.TERMMODI;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.TIMESTAMP;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.TMAR_JSON;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.USUAMODI;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.getPropertyAliasTmarSource;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.getPropertyTargetAlias;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.getPropertyUserAudit;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.transformAlpha;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.current_timestamp;
import static org.apache.spark.sql.functions.hash;
import static org.apache.spark.sql.functions.lit;

public class Transformer implements Transform {


    /**
     * The input map is keyed by source alias; only the dataset under getPropertyAliasTmarSource is
     * used, and a missing entry leaves dataset01 null.
     */
    public Map<String, Dataset<Row>>  transform(final Map<String, Dataset<Row>> datasetsFromRead) {
        final Map<String, Dataset<Row>> datasetToWrite = new HashMap<>();
        final Dataset<Row> dataset01 = datasetsFromRead.get(getPropertyAliasTmarSource());

        // The stack expression in EXPR_STACK names four of these columns inside its string, so
        // renaming one in Constants means changing both places.
        Dataset<Row> datasetGenerate = dataset01.select(NUMCLIEN, GTOSHIP, DEUCONA, DEUOTRA, CUPOTAR, USUAMODI, TIMESTAMP, TERMMODI, CENTMODI);
        // Unpivot the four amount columns into (Columna, Valor) rows
        datasetGenerate = datasetGenerate.selectExpr(NUMCLIEN, EXPR_STACK, USUAMODI, TIMESTAMP, TERMMODI, CENTMODI);
    
        // Example: a row with NUMCLIEN 7 becomes four rows carrying 7, each with Columna set to
        // one amount column's name and Valor to its value. After the JSON mapping only the mapped
        // columns exist, so the hash over * covers exactly those, and identical mapped rows get
        // the same conciliation id. The audit columns are added afterwards and stay out of the
        // hash.
        Dataset<Row> datasetResult2 = datasetGenerate.select(transformAlpha(TMAR_JSON))
            .withColumn(CONCILIATION_ID, hash(col(SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
            .withColumn(AUDIT_USER, lit(getPropertyUserAudit()))
            .withColumn(AUDIT_DATE, current_timestamp())
            .withColumn(RECORD_FUNCL_UPDATE_DATE, current_timestamp());

        // Both key columns must be produced by the TMAR.json mapping; rows sharing both values
        // collapse to one, whichever stage produced them.
        datasetResult2 = datasetResult2.dropDuplicates(G_CUSTOMER_ID, GF_LIABILITY_ID);
        datasetToWrite.put(getPropertyTargetAlias(), datasetResult2);
        return datasetToWrite;
    }

}
