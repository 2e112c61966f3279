/*
 * Produces two outputs from one call. The PEDT053 dataset read from the source goes unchanged to
 * the complete-file alias, and a control dataset built by a utility goes to the timestamp alias.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l43.v00;

import com.rensatec.cbtq.co.jsprk.semt03np1l43.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l43.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.HashMap;
import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;

public class Transformer implements Transform {

    /**
     * {@inheritDoc}
     *
     * Método para indicar la logica del Proceso de extracccion PEDT053
     */
    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> datasetsFromRead) {
        Map<String, Dataset<Row>> datasetsToWrite = new HashMap<>();
        datasetsToWrite.put(Constants.PROPERTY_PEDT053_COMP_ALIAS_TARGET, datasetsFromRead.get(Constants.PROPERTY_PEDT053_ALIAS_SOURCE));
        // The control dataset takes nothing from datasetsFromRead, so this entry does not depend
        // on what was read.
        datasetsToWrite.put(Constants.PROPERTY_TARGET_PEDT053_TIMESTAMP_ALIAS, Utils.getCBTQDatasetBusinessGroup());
        return datasetsToWrite;
    }
}
