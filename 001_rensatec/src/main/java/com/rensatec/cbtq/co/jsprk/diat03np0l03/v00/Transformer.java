/*
 * Turns the two registered input Datasets into one output Dataset keyed by the target alias. It
 * looks up both inputs by the source aliases from Utils and gives the cndtusu columns CN_ names.
 * It then left-joins them onto the datos-basicos rows under a key-and-filter condition and
 * replaces the map's contents with the single joined result. Spark builds this plan lazily, so no
 * data is read until the returned Dataset is acted on.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l03.v00;

import com.rensatec.cbtq.co.jsprk.diat03np0l03.v00.utils.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l03.v00.utils.Utils;
import com.rensatec.lrba.spark.transformers.Transform;

import java.util.Map;

import org.apache.spark.sql.Dataset;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.functions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that implements transform method to manipulate data.
 */

public class Transformer implements Transform{

  private static final Logger LOGGER = LoggerFactory.getLogger(Transformer.class);
  /**
   * {@inheritDoc}
   */
  @Override
  public Map<String, Dataset<Row>> transform(Map<String, Dataset<Row>> sources) {
    LOGGER.info("===================Entry to Transform===============================");
    // Map.get returns null when the alias key is absent, and the join below would then throw
    // NullPointerException. The alias must therefore match the one registered in
    // JobDiat03np0l03Builder.
    Dataset<Row> datosBasicos = sources.get(Utils.getPropertySourceAliasDatosBasicos());
    // Each TUSU_ column is renamed to the CN_TUSU_ constant with the same suffix before the join.
    // Spark's withColumnRenamed does nothing when the old name is absent, so a missing column
    // passes silently until cndtusu.col asks for a CN_TUSU_ name that does not exist. A null
    // result from get throws NullPointerException here.
    Dataset<Row> cndtusu = sources.get(Utils.getPropertySourceAliasCndtusu()).
        withColumnRenamed(Constants.TUSU_CNCCLIPU, Constants.CN_TUSU_CNCCLIPU).
        withColumnRenamed(Constants.TUSU_CNUSERID, Constants.CN_TUSU_CNUSERID).
        withColumnRenamed(Constants.TUSU_CNCNLIDA, Constants.CN_TUSU_CNCNLIDA).
        withColumnRenamed(Constants.TUSU_CNYUSMTO, Constants.CN_TUSU_CNYUSMTO).
        withColumnRenamed(Constants.TUSU_CNNOMUSU, Constants.CN_TUSU_CNNOMUSU).
        withColumnRenamed(Constants.TUSU_CNPERFIL, Constants.CN_TUSU_CNPERFIL).
        withColumnRenamed(Constants.TUSU_CNPRIUSU, Constants.CN_TUSU_CNPRIUSU).
        withColumnRenamed(Constants.TUSU_CNPRIPRO, Constants.CN_TUSU_CNPRIPRO).
        withColumnRenamed(Constants.TUSU_CNESTADO, Constants.CN_TUSU_CNESTADO).
        withColumnRenamed(Constants.TUSU_CNYDESBL, Constants.CN_TUSU_CNYDESBL).
        withColumnRenamed(Constants.TUSU_CNCENTID, Constants.CN_TUSU_CNCENTID).
        withColumnRenamed(Constants.TUSU_CNCPUREP, Constants.CN_TUSU_CNCPUREP).
        withColumnRenamed(Constants.TUSU_CNTIDCLI, Constants.CN_TUSU_CNTIDCLI).
        withColumnRenamed(Constants.TUSU_CNDOCIDC, Constants.CN_TUSU_CNDOCIDC).
        withColumnRenamed(Constants.TUSU_CNYLIMPA, Constants.CN_TUSU_CNYLIMPA).
        withColumnRenamed(Constants.TUSU_CNYEXCEP, Constants.CN_TUSU_CNYEXCEP).
        withColumnRenamed(Constants.TUSU_CNCVEACC, Constants.CN_TUSU_CNCVEACC).
        withColumnRenamed(Constants.TUSU_CNCVEOMC, Constants.CN_TUSU_CNCVEOMC).
        withColumnRenamed(Constants.TUSU_CNCTACCF, Constants.CN_TUSU_CNCTACCF).
        withColumnRenamed(Constants.TUSU_CNCTOMCF, Constants.CN_TUSU_CNCTOMCF).
        withColumnRenamed(Constants.TUSU_CNYCTAPR, Constants.CN_TUSU_CNYCTAPR).
        withColumnRenamed(Constants.TUSU_CNYLIB01, Constants.CN_TUSU_CNYLIB01).
        withColumnRenamed(Constants.TUSU_CNYLIB02, Constants.CN_TUSU_CNYLIB02).
        withColumnRenamed(Constants.TUSU_CNYLIB03, Constants.CN_TUSU_CNYLIB03).
        withColumnRenamed(Constants.TUSU_CNYLIB04, Constants.CN_TUSU_CNYLIB04).
        withColumnRenamed(Constants.TUSU_CNYLIB05, Constants.CN_TUSU_CNYLIB05).
        withColumnRenamed(Constants.TUSU_CNFHALTA, Constants.CN_TUSU_CNFHALTA).
        withColumnRenamed(Constants.TUSU_CNFHULMO, Constants.CN_TUSU_CNFHULMO).
        withColumnRenamed(Constants.TUSU_CNUSUALT, Constants.CN_TUSU_CNUSUALT).
        withColumnRenamed(Constants.TUSU_CNUSUMOD, Constants.CN_TUSU_CNUSUMOD).
        withColumnRenamed(Constants.TUSU_CNNETNAM, Constants.CN_TUSU_CNNETNAM).
        withColumnRenamed(Constants.TUSU_CNOFFSET, Constants.CN_TUSU_CNOFFSET).
        withColumnRenamed(Constants.TUSU_CNYSEXOP, Constants.CN_TUSU_CNYSEXOP).
        withColumnRenamed(Constants.TUSU_CNYAUTTR, Constants.CN_TUSU_CNYAUTTR).
        withColumnRenamed(Constants.TUSU_CNSUCALT, Constants.CN_TUSU_CNSUCALT).
        withColumnRenamed(Constants.TUSU_CNUSUATT, Constants.CN_TUSU_CNUSUATT).
        withColumnRenamed(Constants.TUSU_CNFALTAT, Constants.CN_TUSU_CNFALTAT).
        withColumnRenamed(Constants.TUSU_CNSUCBAJ, Constants.CN_TUSU_CNSUCBAJ).
        withColumnRenamed(Constants.TUSU_CNUSUBAJ, Constants.CN_TUSU_CNUSUBAJ).
        withColumnRenamed(Constants.TUSU_CNFBAJAT, Constants.CN_TUSU_CNFBAJAT).
        withColumnRenamed(Constants.TUSU_CNEMAIL1, Constants.CN_TUSU_CNEMAIL1).
        withColumnRenamed(Constants.TUSU_CNEMAIL2, Constants.CN_TUSU_CNEMAIL2).
        withColumnRenamed(Constants.TUSU_CNYENVEM, Constants.CN_TUSU_CNYENVEM).
        withColumnRenamed(Constants.TUSU_CNYENVIO, Constants.CN_TUSU_CNYENVIO).
        withColumnRenamed(Constants.TUSU_CNFENVIO, Constants.CN_TUSU_CNFENVIO).
        withColumnRenamed(Constants.TUSU_CNYPERIO, Constants.CN_TUSU_CNYPERIO).
        withColumnRenamed(Constants.TUSU_CNFLIBR1, Constants.CN_TUSU_CNFLIBR1).
        withColumnRenamed(Constants.TUSU_CNFLIBR2, Constants.CN_TUSU_CNFLIBR2).
        withColumnRenamed(Constants.TUSU_CNFLIBR3, Constants.CN_TUSU_CNFLIBR3).
        withColumnRenamed(Constants.TUSU_CNNLIB01, Constants.CN_TUSU_CNNLIB01).
        withColumnRenamed(Constants.TUSU_CNNLIB02, Constants.CN_TUSU_CNNLIB02).
        withColumnRenamed(Constants.TUSU_CNNLIB03, Constants.CN_TUSU_CNNLIB03).
        withColumnRenamed(Constants.TUSU_CNALIB01, Constants.CN_TUSU_CNALIB01).
        withColumnRenamed(Constants.TUSU_CNALIB02, Constants.CN_TUSU_CNALIB02).
        withColumnRenamed(Constants.TUSU_CNALIB03, Constants.CN_TUSU_CNALIB03).
        withColumnRenamed(Constants.TUSU_CNFHULMB, Constants.CN_TUSU_CNFHULMB);
    // The left join keeps every datosBasicos row. A cndtusu row attaches only when NUMCLIEN equals
    // CN_TUSU_CNCCLIPU, the trimmed channel is exactly BNET or VNET, and the trimmed
    // CN_TUSU_CNALIB01 is A; otherwise all CN_TUSU_ columns are null. For example, channel ' VNET
    // ' with ALIB01 'A' matches after trimming, while ALIB01 'B' leaves the row with nulls.
    // Because the filters sit in the join condition, they never drop datosBasicos rows. If several
    // cndtusu rows match, the datosBasicos row repeats once per match.
    Dataset<Row> dataJoinDatosBasicosCndtusu = datosBasicos.join(
        cndtusu, datosBasicos.col(Constants.NUMCLIEN)
            .equalTo(cndtusu.col(Constants.CN_TUSU_CNCCLIPU))
            .and(functions.trim(cndtusu.col(Constants.CN_TUSU_CNCNLIDA)).equalTo("BNET")
                .or(functions.trim(cndtusu.col(Constants.CN_TUSU_CNCNLIDA)).equalTo("VNET")))
            .and(functions.trim(cndtusu.col(Constants.CN_TUSU_CNALIB01)).equalTo("A")),

        "left");
    // The input map is reused as the result, so it must be mutable. Clearing removes both source
    // entries so only the target key remains, and the joined Dataset keeps its own reference to
    // its inputs.
    sources.clear();
    // This key must equal the alias given in registerTargets so the joined Dataset reaches that
    // target.
    sources.put(Utils.getPropertyTargetAlias(), dataJoinDatosBasicosCndtusu);
    return sources;
  }

}
