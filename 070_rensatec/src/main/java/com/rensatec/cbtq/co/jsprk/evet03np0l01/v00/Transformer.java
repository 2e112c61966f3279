/*
 * Left-joins the basic-data input to the second input on a segment code, then rewrites the shared
 * dataset map so it holds only the two outputs the builder registers as targets.
 */
package com.rensatec.cbtq.co.jsprk.evet03np0l01.v00;

import com.rensatec.cbtq.co.jsprk.evet03np0l01.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.evet03np0l01.v00.util.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Transformer implements Transform {

    private static final Logger LOGGER = LoggerFactory.getLogger(Transformer.class);

    @Override
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> dataSetMap) {
        LOGGER.info("===================Entry to Transform===============================");

        Dataset<Row> datosBasicos = dataSetMap.get(Utils.getPropertySourceAliasDatosBasicos());
        Dataset<Row> kndtpnc = dataSetMap.get(Utils.getPropertySourceAliasKndtpnc());
        // The left join keeps every basic-data row; only the second input's value and type columns
        // are trimmed, and rows whose type is not SEGMSINA never match, so those columns come out
        // null.
        Dataset<Row> dataJoinDatosBasicosKndtpnc = datosBasicos.join(
                kndtpnc,
                datosBasicos.col(Constants.SEGMENT1).equalTo(functions.trim(kndtpnc.col(Constants.TPNC_CNVALPAR))).and(
                        functions.trim(kndtpnc.col(Constants.TPNC_CNTIPPAR)).equalTo("SEGMSINA")
                ),
                "left"
        );

        // The map is changed in place; clearing it drops both source entries so they are not
        // returned as outputs.
        dataSetMap.clear();
        dataSetMap.put(Utils.getPropertyTargetAlias(),dataJoinDatosBasicosKndtpnc);
        dataSetMap.put("outputFileKndtpnc",kndtpnc);



        return  dataSetMap;
    }
}
