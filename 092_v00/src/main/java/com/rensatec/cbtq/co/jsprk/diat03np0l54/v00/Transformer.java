package com.rensatec.cbtq.co.jsprk.diat03np0l54.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l54.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l54.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataTypes;

/**
 * Main transformer class for DIAT03NP0L54 — Cygnus PERSON_REL_CYG.
 * Reads DATA_PEDTCYG (Cygnus).
 */
public class Transformer implements Transform {

    /**
     * Applies the transformations for Cygnus (PERSON_REL_CYG):
     *
     * <p><strong>DATA_PEDTCYG (Cygnus):</strong>
     * <ul>
     *     <li>Trim: CLAIDENT_CONY, CODIDENT_CONY</li>
     *     <li>Filter: CLAIDENT_CONY and CODIDENT_CONY are not null and not empty</li>
     *     <li>Trim: NUMCLIEN_PARJ, USERID_MOD, TERM_MOD, CENTRO_MOD, TERM_ALTA, USERID_ALTA, CENTRO_ALTA, NOMBRE_CONY, PRIAPE_CONY, SEGAPE_CONY, TIPTEL1_C_CONY, PREFIJ1_C_CONY, NUMTEL1_C_CONY</li>
     *     <li>Select: as per PERSON_REL_CYG.json model</li>
     *     <li>Add GF audit columns</li>
     * </ul>
     *
     * @param datasetsFromRead map containing DataFrames keyed by their configured alias
     * @return map with the transformed DataFrame ready for write
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // The input map is keyed by the source alias from getPropertyCygSorcesAlias, the same
        // alias registerSources uses. If that entry is missing, get returns null and the first
        // withColumn throws.
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // ===== DATA_PEDTCYG =====
        Dataset<Row> datasetCyg = datasetsFromRead.get(Utils.getPropertyCygSorcesAlias());

        // Obtaining data from cygnus PERSON_REL_CYG (DATA_PEDTCYG).
        Dataset<Row> datasetPersonRelCyg = datasetCyg
                .withColumn(Constants.CLAIDENT_CONY, functions.trim(functions.col(Constants.CLAIDENT_CONY)))
                .withColumn(Constants.CODIDENT_CONY,functions.trim(functions.col(Constants.CODIDENT_CONY)));
        // Filter the data: CLAIDENT_CONY and CODIDENT_CONY not null and not empty.
        datasetPersonRelCyg = datasetPersonRelCyg
                    .filter(functions.col(Constants.CLAIDENT_CONY).isNotNull()
                            .and(functions.col(Constants.CODIDENT_CONY).isNotNull())
                            .and(functions.col(Constants.CLAIDENT_CONY).notEqual(""))
                            .and(functions.col(Constants.CODIDENT_CONY).notEqual("")))
                .withColumn(Constants.NUMCLIEN_PARJ, functions.trim(functions.col(Constants.NUMCLIEN_PARJ)))
                    .withColumn(Constants.USERID_MOD,functions.trim(functions.col(Constants.USERID_MOD)))
                    .withColumn(Constants.TERM_MOD, functions.trim(functions.col(Constants.TERM_MOD)))
                    .withColumn(Constants.CENTRO_MOD,functions.trim(functions.col(Constants.CENTRO_MOD)))
                    .withColumn(Constants.TERM_ALTA,functions.trim(functions.col(Constants.TERM_ALTA)))
                    .withColumn(Constants.USERID_ALTA,functions.trim(functions.col(Constants.USERID_ALTA)))
                    .withColumn(Constants.CENTRO_ALTA,functions.trim(functions.col(Constants.CENTRO_ALTA)))
                    .withColumn(Constants.NOMBRE_CONY,functions.trim(functions.col(Constants.NOMBRE_CONY)))
                    .withColumn(Constants.PRIAPE_CONY,functions.trim(functions.col(Constants.PRIAPE_CONY)))
                    .withColumn(Constants.SEGAPE_CONY,functions.trim(functions.col(Constants.SEGAPE_CONY)))
                    .withColumn(Constants.TIPTEL1_C_CONY,functions.trim(functions.col(Constants.TIPTEL1_C_CONY)))
                    .withColumn(Constants.PREFIJ1_C_CONY,functions.trim(functions.col(Constants.PREFIJ1_C_CONY)))
                    .withColumn(Constants.NUMTEL1_C_CONY,functions.trim(functions.col(Constants.NUMTEL1_C_CONY)))
                .select(Utils.transformAlpha("PERSON_REL_CYG.json"))
                // GF audit fields
                .withColumn(Constants.GF_CONCILIATION_ID,
                        functions.hash(functions.col(Constants.SELECT_ALL_COLUMNS)).cast(DataTypes.StringType))
                .withColumn(Constants.GF_USER_AUDIT_ID, functions.lit(Utils.getPropertyUserAudit()))
                .withColumn(Constants.GF_AUDIT_DATE,functions.current_timestamp());

        // Save the resulting dataset in the map datasetsToWrite.
        datasetsToWrite.put(Utils.getPropertyPersonRelCygTargetAlias(), datasetPersonRelCyg);
        // The map holds one entry. Its key must equal the target alias in registerTargets.
        return datasetsToWrite;
    }
}
