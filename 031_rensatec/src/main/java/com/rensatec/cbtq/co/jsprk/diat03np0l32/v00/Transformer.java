/*
 * Restricts TCLC_TCOL records to customers present in the PEDT001 input. Both inputs are looked up
 * by alias, and their string columns are trimmed so that padded values such as "123  " and "123"
 * match. They are then inner-joined on customer number, and the joined result is returned under
 * the single target alias.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l32.v00;

import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

import static com.rensatec.cbtq.co.jsprk.diat03np0l32.v00.utils.Constants.*;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.trim;

/**
 * Transformer Diat03np0l32 job
 */
public class Transformer implements Transform {
    /**
     * @param datasetsFromRead Map of read datasets (source alias -> data Set)
     * @return Map of datasets to write (target alias -> data Set)
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        // Both source aliases must be in the input map, since each get result is dereferenced
        // directly.
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Obtener DataFrame TCLC_TCOL
        Dataset<Row> datasetClcCol = datasetsFromRead.get(PROPERTY_CLC_COL_ALIAS_SOURCE)
                .withColumn(CLC_NUMCLIEN, trim(col(CLC_NUMCLIEN)))
                .withColumn(CLC_CODIGO_COL, trim(col(CLC_CODIGO_COL)))
                .withColumn(CLC_CODIGO_SUB, trim(col(CLC_CODIGO_SUB)))
                .withColumn(CLC_TERMINAL_UMO, trim(col(CLC_TERMINAL_UMO)))
                .withColumn(CLC_CENTRO_UMO, trim(col(CLC_CENTRO_UMO)))
                .select(CLC_NUMCLIEN, CLC_CODIGO_COL, CLC_CODIGO_SUB, CLC_FECHA_ALTA, CLC_TERMINAL_UMO, CLC_CENTRO_UMO, CLC_TIMESTAM_UMO, CLC_USUARIO_UMO);


        // Obtener DataFrame PEDT001_ALIAS_SOURCE
        Dataset<Row> dataset001 = datasetsFromRead.get(PROPERTY_PEDT001_ALIAS_SOURCE)
                .withColumn(NUMCLIEN, trim(col(NUMCLIEN)))
                .select(NUMCLIEN);

        // JOIN datasetClcCol y dataset001
        Dataset<Row> datasetClcColJoin001 = datasetClcCol.join(dataset001, datasetClcCol.col(CLC_NUMCLIEN).equalTo(dataset001.col(NUMCLIEN)), "inner");

        // Writing data in DataFrame
        datasetsToWrite.put(PROPERTY_TCLC_TCOL_T001_ALIAS_TARGET, datasetClcColJoin001);

        // Output rows carry both CLC_NUMCLIEN and NUMCLIEN, eight columns plus one. A customer
        // listed twice in PEDT001 yields two copies of each matching TCLC_TCOL row, and null keys
        // never satisfy equalTo, so those rows are dropped.
        return datasetsToWrite;
    }
}
