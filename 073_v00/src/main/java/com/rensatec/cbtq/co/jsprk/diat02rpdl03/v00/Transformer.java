package com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00;

import com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;

import static com.rensatec.cbtq.co.jsprk.diat02rpdl03.v00.util.Constants.*;

public class Transformer implements Transform {

    /**
     * Expects the input under PEDT008_IN_ALIAS. Returns the full dataset and a seven-column
     * projection, keyed by the two target aliases.
     */
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();

        // Obtener el Dataset para "pedt008"
        Dataset<Row> dataset = datasetsFromRead.get(PEDT008_IN_ALIAS);

        // Mapas para las columnas de fecha y timestamp
        Map<String, String> dateColumns = new HashMap<>();
        // Date fields are parsed with yyyy-MM-dd. The timestamp field uses the pattern with six
        // fractional digits.
        dateColumns.put(W008_FEALRELA, DATE_FORMAT);
        dateColumns.put(W008_FECHAPE, DATE_FORMAT);
        dateColumns.put(W008_FECANCEL, DATE_FORMAT);

        Map<String, String> timestampColumns = new HashMap<>();
        timestampColumns.put(W008_PEHSTAMP, TIMESTAMP_FORMAT);

        // Llamar al método helper para eliminar columnas y convertir las columnas de fecha y timestamp
        dataset = Utils.dropColumnsStartingWith(dataset, FILLER);
        dataset = Utils.convertColumnsToDateOrTimestamp(dataset, dateColumns, timestampColumns);
        dataset = dataset.withColumn(W008_PEHSTAMP, functions.to_timestamp(functions.col(W008_PEHSTAMP), TIMESTAMP_FORMAT));

        // Seleccionar columnas necesarias para "PCNM5001_Pedt008"
        Dataset<Row> pcnm5001Dataset = dataset.select(
                W008_NUMCLIEN, W008_PECENTID, W008_OFIAPE, W008_CODISER,
                W008_NUMECTA, W008_CLAINTER, W008_SECINTER
        );

        // Crear resultados para escribir
        datasetsToWrite.put(PEDT008_OUT_FULL_ALIAS, dataset);
        datasetsToWrite.put(PCNM5001_PEDT008_ALIAS, pcnm5001Dataset);
        return datasetsToWrite;

    }
}
