/*
 * Holds the job's fixed strings. These are property key names paired with _DEFAULT values for
 * aliases, physical base names and service names, plus the Parquet extension, the datos-basicos
 * join column and two parallel sets of cndtusu column names. Transformer renames each TUSU_ column
 * to the CN_TUSU_ constant with the same suffix and joins on three of the renamed names, and the
 * builder appends PARQUET_FORMAT to dated file names. The class is final with a private
 * constructor, so it is used only through its static fields.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l03.v00.utils;

/**
 * Constants class to store constant values.
 */
public final class Constants {

  /**
   * Private constructor.
   */
  private Constants() {
  }

  /**
   * The key string FECHA is kept as a constant so every use of it has the same spelling.
   */
  public static final String PROPERTY_FILEDATE = "FECHA";
  /**
   * Lookups use the string value, which reads ALIAS_SOURCE_DATOS_BASICOS_CNDTUSU although the
   * constant name says KNDTUSU. A configuration entry must spell the value.
   */
  public static final String ALIAS_SOURCE_DATOS_BASICOS_KNDTUSU = "ALIAS_SOURCE_DATOS_BASICOS_CNDTUSU";
  /**
   * Whatever alias is finally used for this input must be the key Transformer reads it under.
   */
  public static final String ALIAS_SOURCE_DATOS_BASICOS_DEFAULT = "inputFileDatosBasicosKndtusu";
  public static final String PHYSICAL_NAME_DATOS_BASICOS_KNDTUSU = "PHYSICAL_NAME_DATOS_BASICOS_KNDTUSU";
  /**
   * This base name ends in an underscore, so a date string is appended directly. For example, this
   * value plus date text D plus .parquet gives dataDATOSBASICOSKNDTUSU_D.parquet.
   */
  public static final String PHYSICAL_NAME_DATOS_BASICOS_KNDTUSU_DEFAULT = "dataDATOSBASICOSKNDTUSU_";
  /**
   * There are two separate service-name pairs, this one and SERVICE_NAME_BTS_CUSU below.
   */
  public static final String SERVICE_NAME_BTS = "SERVICE_NAME_BTS";
  public static final String SERVICE_NAME_BTS_DEFAULT = "bts.CBTQ.BATCH";
  public static final String ALIAS_SOURCE_CNDTUSU = "ALIAS_SOURCE_CNDTUSU";
  public static final String ALIAS_SOURCE_CNDTUSU_DEFAULT = "inputFileCndtusu";
  public static final String PHYSICAL_NAME_CNDTUSU = "PHYSICAL_NAME_CNDTUSU";
  public static final String PHYSICAL_NAME_CNDTUSU_DEFAULT = "dataCNDTUSU_";
  public static final String SERVICE_NAME_BTS_CUSU = "SERVICE_NAME_BTS_CUSU";
  public static final String SERVICE_NAME_BTS_CUSU_DEFAULT = "bts.CUSU.BATCH";
  /**
   * The target alias actually used must match the key Transformer stores its joined Dataset under.
   */
  public static final String ALIAS_TARGET_CNDTUSU = "ALIAS_TARGET_CNDTUSU";
  public static final String ALIAS_TARGET_DEFAULT = "outputFileJoinDatosBasicosCndtusu";
  /**
   * The lookup value is PHYSICAL_NAME_TARGET_KNDTUSU, not the CNDTUSU spelling in the constant's
   * name.
   */
  public static final String PHYSICAL_NAME_TARGET_CNDTUSU = "PHYSICAL_NAME_TARGET_KNDTUSU";
  public static final String PHYSICAL_NAME_TARGET_DEFAULT = "dataDATOSBASICOSCNDTUSU_";
  /**
   * The leading dot is included, so callers concatenate this straight after the date string with
   * no separator.
   */
  public static final String PARQUET_FORMAT = ".parquet";
  /**
   * This is the join key on the datos-basicos side, compared for equality with CN_TUSU_CNCCLIPU. A
   * null NUMCLIEN never matches, so that row keeps null cndtusu columns.
   */
  public static final String NUMCLIEN = "NUMCLIEN";
  /**
   * These are column names as they appear in the cndtusu input. Each one used in the rename chain
   * must exist there, because a name missing from the schema is left unrenamed.
   */
  public static final String TUSU_CNCCLIPU = "TUSU_CNCCLIPU";
  public static final String TUSU_CNUSERID = "TUSU_CNUSERID";
  /**
   * After renaming, this column's trimmed value is compared case-sensitively with BNET and VNET in
   * the join condition, and a null value never matches.
   */
  public static final String TUSU_CNCNLIDA = "TUSU_CNCNLIDA";
  public static final String TUSU_CNCENTID = "TUSU_CNCENTID";
  public static final String TUSU_CNYUSMTO = "TUSU_CNYUSMTO";
  public static final String TUSU_CNCPUREP = "TUSU_CNCPUREP";
  public static final String TUSU_CNNOMUSU = "TUSU_CNNOMUSU";
  public static final String TUSU_CNTIDCLI = "TUSU_CNTIDCLI";
  public static final String TUSU_CNDOCIDC = "TUSU_CNDOCIDC";
  public static final String TUSU_CNPERFIL = "TUSU_CNPERFIL";
  public static final String TUSU_CNPRIUSU = "TUSU_CNPRIUSU";
  public static final String TUSU_CNPRIPRO = "TUSU_CNPRIPRO";
  public static final String TUSU_CNESTADO = "TUSU_CNESTADO";
  public static final String TUSU_CNYDESBL = "TUSU_CNYDESBL";
  public static final String TUSU_CNYLIMPA = "TUSU_CNYLIMPA";
  public static final String TUSU_CNYEXCEP = "TUSU_CNYEXCEP";
  public static final String TUSU_CNCVEACC = "TUSU_CNCVEACC";
  public static final String TUSU_CNCVEOMC = "TUSU_CNCVEOMC";
  public static final String TUSU_CNCTACCF = "TUSU_CNCTACCF";
  public static final String TUSU_CNCTOMCF = "TUSU_CNCTOMCF";
  public static final String TUSU_CNYCTAPR = "TUSU_CNYCTAPR";
  public static final String TUSU_CNYLIB01 = "TUSU_CNYLIB01";
  public static final String TUSU_CNYLIB02 = "TUSU_CNYLIB02";
  public static final String TUSU_CNYLIB03 = "TUSU_CNYLIB03";
  public static final String TUSU_CNYLIB04 = "TUSU_CNYLIB04";
  public static final String TUSU_CNYLIB05 = "TUSU_CNYLIB05";
  public static final String TUSU_CNFHALTA = "TUSU_CNFHALTA";
  public static final String TUSU_CNFHULMO = "TUSU_CNFHULMO";
  public static final String TUSU_CNUSUALT = "TUSU_CNUSUALT";
  public static final String TUSU_CNUSUMOD = "TUSU_CNUSUMOD";
  public static final String TUSU_CNNETNAM = "TUSU_CNNETNAM";
  public static final String TUSU_CNOFFSET = "TUSU_CNOFFSET";
  public static final String TUSU_CNYSEXOP = "TUSU_CNYSEXOP";
  public static final String TUSU_CNYAUTTR = "TUSU_CNYAUTTR";
  public static final String TUSU_CNSUCALT = "TUSU_CNSUCALT";
  public static final String TUSU_CNUSUATT = "TUSU_CNUSUATT";
  public static final String TUSU_CNFALTAT = "TUSU_CNFALTAT";
  public static final String TUSU_CNSUCBAJ = "TUSU_CNSUCBAJ";
  public static final String TUSU_CNUSUBAJ = "TUSU_CNUSUBAJ";
  public static final String TUSU_CNFBAJAT = "TUSU_CNFBAJAT";
  public static final String TUSU_CNEMAIL1 = "TUSU_CNEMAIL1";
  public static final String TUSU_CNEMAIL2 = "TUSU_CNEMAIL2";
  public static final String TUSU_CNYENVEM = "TUSU_CNYENVEM";
  public static final String TUSU_CNYENVIO = "TUSU_CNYENVIO";
  public static final String TUSU_CNFENVIO = "TUSU_CNFENVIO";
  public static final String TUSU_CNYPERIO = "TUSU_CNYPERIO";
  public static final String TUSU_CNFLIBR1 = "TUSU_CNFLIBR1";
  public static final String TUSU_CNFLIBR2 = "TUSU_CNFLIBR2";
  public static final String TUSU_CNFLIBR3 = "TUSU_CNFLIBR3";
  public static final String TUSU_CNNLIB01 = "TUSU_CNNLIB01";
  public static final String TUSU_CNNLIB02 = "TUSU_CNNLIB02";
  public static final String TUSU_CNNLIB03 = "TUSU_CNNLIB03";
  /**
   * After renaming, this column's trimmed value must equal A for a cndtusu row to attach.
   */
  public static final String TUSU_CNALIB01 = "TUSU_CNALIB01";
  public static final String TUSU_CNALIB02 = "TUSU_CNALIB02";
  public static final String TUSU_CNALIB03 = "TUSU_CNALIB03";
  public static final String TUSU_CNFHULMB = "TUSU_CNFHULMB";

  /**
   * These are the renamed cndtusu column names: the TUSU_ suffix with CN_ in front. Adding a
   * column means adding both constants and a withColumnRenamed call, or the column keeps its
   * source name in the output.
   */
  public static final String CN_TUSU_CNCCLIPU = "CN_TUSU_CNCCLIPU";
  public static final String CN_TUSU_CNUSERID = "CN_TUSU_CNUSERID";
  public static final String CN_TUSU_CNCNLIDA = "CN_TUSU_CNCNLIDA";
  public static final String CN_TUSU_CNCENTID = "CN_TUSU_CNCENTID";
  public static final String CN_TUSU_CNYUSMTO = "CN_TUSU_CNYUSMTO";
  public static final String CN_TUSU_CNCPUREP = "CN_TUSU_CNCPUREP";
  public static final String CN_TUSU_CNNOMUSU = "CN_TUSU_CNNOMUSU";
  public static final String CN_TUSU_CNTIDCLI = "CN_TUSU_CNTIDCLI";
  public static final String CN_TUSU_CNDOCIDC = "CN_TUSU_CNDOCIDC";
  public static final String CN_TUSU_CNPERFIL = "CN_TUSU_CNPERFIL";
  public static final String CN_TUSU_CNPRIUSU = "CN_TUSU_CNPRIUSU";
  public static final String CN_TUSU_CNPRIPRO = "CN_TUSU_CNPRIPRO";
  public static final String CN_TUSU_CNESTADO = "CN_TUSU_CNESTADO";
  public static final String CN_TUSU_CNYDESBL = "CN_TUSU_CNYDESBL";
  public static final String CN_TUSU_CNYLIMPA = "CN_TUSU_CNYLIMPA";
  public static final String CN_TUSU_CNYEXCEP = "CN_TUSU_CNYEXCEP";
  public static final String CN_TUSU_CNCVEACC = "CN_TUSU_CNCVEACC";
  public static final String CN_TUSU_CNCVEOMC = "CN_TUSU_CNCVEOMC";
  public static final String CN_TUSU_CNCTACCF = "CN_TUSU_CNCTACCF";
  public static final String CN_TUSU_CNCTOMCF = "CN_TUSU_CNCTOMCF";
  public static final String CN_TUSU_CNYCTAPR = "CN_TUSU_CNYCTAPR";
  public static final String CN_TUSU_CNYLIB01 = "CN_TUSU_CNYLIB01";
  public static final String CN_TUSU_CNYLIB02 = "CN_TUSU_CNYLIB02";
  public static final String CN_TUSU_CNYLIB03 = "CN_TUSU_CNYLIB03";
  public static final String CN_TUSU_CNYLIB04 = "CN_TUSU_CNYLIB04";
  public static final String CN_TUSU_CNYLIB05 = "CN_TUSU_CNYLIB05";
  public static final String CN_TUSU_CNFHALTA = "CN_TUSU_CNFHALTA";
  public static final String CN_TUSU_CNFHULMO = "CN_TUSU_CNFHULMO";
  public static final String CN_TUSU_CNUSUALT = "CN_TUSU_CNUSUALT";
  public static final String CN_TUSU_CNUSUMOD = "CN_TUSU_CNUSUMOD";
  public static final String CN_TUSU_CNNETNAM = "CN_TUSU_CNNETNAM";
  public static final String CN_TUSU_CNOFFSET = "CN_TUSU_CNOFFSET";
  public static final String CN_TUSU_CNYSEXOP = "CN_TUSU_CNYSEXOP";
  public static final String CN_TUSU_CNYAUTTR = "CN_TUSU_CNYAUTTR";
  public static final String CN_TUSU_CNSUCALT = "CN_TUSU_CNSUCALT";
  public static final String CN_TUSU_CNUSUATT = "CN_TUSU_CNUSUATT";
  public static final String CN_TUSU_CNFALTAT = "CN_TUSU_CNFALTAT";
  public static final String CN_TUSU_CNSUCBAJ = "CN_TUSU_CNSUCBAJ";
  public static final String CN_TUSU_CNUSUBAJ = "CN_TUSU_CNUSUBAJ";
  public static final String CN_TUSU_CNFBAJAT = "CN_TUSU_CNFBAJAT";
  public static final String CN_TUSU_CNEMAIL1 = "CN_TUSU_CNEMAIL1";
  public static final String CN_TUSU_CNEMAIL2 = "CN_TUSU_CNEMAIL2";
  public static final String CN_TUSU_CNYENVEM = "CN_TUSU_CNYENVEM";
  public static final String CN_TUSU_CNYENVIO = "CN_TUSU_CNYENVIO";
  public static final String CN_TUSU_CNFENVIO = "CN_TUSU_CNFENVIO";
  public static final String CN_TUSU_CNYPERIO = "CN_TUSU_CNYPERIO";
  public static final String CN_TUSU_CNFLIBR1 = "CN_TUSU_CNFLIBR1";
  public static final String CN_TUSU_CNFLIBR2 = "CN_TUSU_CNFLIBR2";
  public static final String CN_TUSU_CNFLIBR3 = "CN_TUSU_CNFLIBR3";
  public static final String CN_TUSU_CNNLIB01 = "CN_TUSU_CNNLIB01";
  public static final String CN_TUSU_CNNLIB02 = "CN_TUSU_CNNLIB02";
  public static final String CN_TUSU_CNNLIB03 = "CN_TUSU_CNNLIB03";
  public static final String CN_TUSU_CNALIB01 = "CN_TUSU_CNALIB01";
  public static final String CN_TUSU_CNALIB02 = "CN_TUSU_CNALIB02";
  public static final String CN_TUSU_CNALIB03 = "CN_TUSU_CNALIB03";
  /**
   * The join condition reads only CN_TUSU_CNCCLIPU, CN_TUSU_CNCNLIDA and CN_TUSU_CNALIB01. The
   * other renamed columns just pass through to the output.
   */
  public static final String CN_TUSU_CNFHULMB = "CN_TUSU_CNFHULMB";

}
