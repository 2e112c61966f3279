/*
 * Holds the property keys and fallback values the job is configured with, plus the column names
 * the transform selects. Each PROPERTY_ constant is a key and its DEFAULT_ partner is the value
 * Utils passes as fallback, so changing a default alters the job only where no property is set.
 * Column names must match the Parquet schemas exactly, since Transformer passes them straight to
 * col and alias.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l63.v00.util;

public final class Constants {


	/**
	 * Transformer fetches each source by its alias, so the two resolved aliases must differ for it
	 * to receive two separate datasets.
	 */
	public static final String PROPERTY_PEDT001_SOURCES_ALIAS = "SOURCES_ALIAS_PEDT001";
	public static final String DEFAULT_PEDT001_SOURCES_ALIAS = "DATA_PEDT001";
	public static final String PROPERTY_PEDT002_SOURCES_ALIAS = "SOURCES_ALIAS_PEDT002";
	public static final String DEFAULT_PEDT002_SOURCES_ALIAS = "DATA_PEDT002";
	public static final String PROPERTY_PEDT001_SOURCE_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_PEDT001_L63";
	public static final String DEFAULT_PEDT001_SOURCE_PHYSICAL_NAME = "BTQ-CO-CONVIVENCIA_PEDTX_DATOSBASICOS_CDB2.parquet";
	public static final String PROPERTY_PEDT002_SOURCE_PHYSICAL_NAME = "SOURCES_PHYSICAL_NAME_PEDT002_L63";
	public static final String DEFAULT_PEDT002_SOURCE_PHYSICAL_NAME = "PEDT002_PERSONREL_COMPLETE.parquet";
	public static final String PROPERTY_LEFT_TARGET_PHYSICAL_NAME = "TARGET_PHYSICAL_NAME_LEFT_PEDT002";
	public static final String DEFAULT_LEFT_TARGET_PHYSICAL_NAME = "PEDT002_LEFT_ECONOMIC_COMPLETE.parquet";
	public static final String PROPERTY_LEFT_TARGET_ALIAS = "TARGET_ALIAS_LEFT";
	public static final String DEFAULT_LEFT_TARGET_ALIAS = "DATA_LEFT";
	public static final String DEFAULT_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";
	public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";

	/**
	 * NUMCLIEN is the join key; NUMCLIEN01 is the name it takes on the first source so both copies
	 * can sit side by side until the drop.
	 */
	public static final String NUMCLIEN = "NUMCLIEN";
	public static final String NUMCLIEN01 = "NUMCLIEN01";
	public static final String ACTOGIRO = "ACTOGIRO";
	public static final String FENACIMI = "FENACIMI";
	public static final String TIPOPERT = "TIPOPERT";
	public static final String CNO = "CNO";
	public static final String FEALTCLI = "FEALTCLI";
	public static final String USUALTA = "USUALTA";
	public static final String OFIALTA = "OFIALTA";
	public static final String PEHSTAMP01 = "PEHSTAMP01";
	public static final String USUARIO01 = "USUARIO01";
	public static final String NUMTER01 = "NUMTER01";
	public static final String SUJGRUP = "SUJGRUP";
	public static final String PENOFMOD01 = "PENOFMOD01";
	/**
	 * These four base names are read from PEDT002 and renamed to the 02 variants below, so they
	 * cannot clash with the 01 columns already present on PEDT001.
	 */
	public static final String PEHSTAMP = "PEHSTAMP";
	public static final String USUARIO = "USUARIO";
	public static final String NUMTER = "NUMTER";
	public static final String PENOFMOD = "PENOFMOD";
	public static final String ANTEMPLE = "ANTEMPLE";
	public static final String CENTRABA = "CENTRABA";
	public static final String PEHSTAMP02 = "PEHSTAMP02";
	public static final String USUARIO02 = "USUARIO02";
	public static final String NUMTER02 = "NUMTER02";
	public static final String PENOFMOD02 = "PENOFMOD02";
	public static final String LEFT = "left";


	/**
	 * Private constructor; the class only holds static values.
	 */
	private Constants() {
	}
}
