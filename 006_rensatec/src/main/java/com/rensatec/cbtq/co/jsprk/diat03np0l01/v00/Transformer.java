/*
 * Left-joins the base-data dataset with the KNDTPNC parameter rows whose trimmed TPNC_CNTIPPAR is
 * "SEGMSINA" and whose trimmed TPNC_CNVALPAR equals SEGMENT1. Because the type test sits in the
 * join condition rather than a filter, base rows with no match are kept with null KNDTPNC columns.
 * SEGMENT1 itself is compared untrimmed.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l01.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l01.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l01.v00.util.Utils;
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
    public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> input) {

        LOGGER.info("===================Entry to Transform===============================");
        // Both datasets are looked up by the source aliases; an alias missing from the map yields
        // null, and the join call then fails.
        Dataset<Row> datosBasicos = input.get(Utils.getPropertySourceAliasDatosBasicos());
        Dataset<Row> kndtpnc =  input.get(Utils.getPropertySourceAliasKndtpnc());

        //---------------------Transform LeftJoin Data DatosBasicos/KNDTPNC -----------------------

        Dataset<Row> dataJoinDatosBasicosKndtpnc = datosBasicos.join(kndtpnc,
                datosBasicos.col(Constants.SEGMENT1).equalTo(functions.trim(kndtpnc.col(Constants.TPNC_CNVALPAR)))
                        .and(functions.trim(kndtpnc.col(Constants.TPNC_CNTIPPAR)).equalTo("SEGMSINA")),
                "left"
        );

        // Clearing the map first makes the joined dataset the only entry returned, so the inputs
        // are not passed on as outputs.
        input.clear();
        input.put(Utils.getPropertyTargetAlias(), dataJoinDatosBasicosKndtpnc);



        return input;
    }
}
