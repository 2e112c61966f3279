/*
 * Holds the column names, dataset aliases, physical names and the service-name property key with
 * its default, shared by the builder, Transformer and Utils. The alias values link the sources and
 * target registered by the builder to the map keys Transformer reads and writes.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils;

public class Constants {

	// Fields and subfields names

	// PEDTCLC table fields
	public static final String CLC_CODIGO_COL = "CLC_CODIGO_COL";
	/**
	 * The CLC and COL code and sub columns form the two join key pairs in Transformer.
	 */
	public static final String CLC_CODIGO_SUB = "CLC_CODIGO_SUB";
	public static final String CLC_NUMCLIEN = "CLC_NUMCLIEN";
	public static final String CLC_FECHA_ALTA = "CLC_FECHA_ALTA";
	public static final String CLC_TERMINAL_UMO = "CLC_TERMINAL_UMO";
	public static final String CLC_CENTRO_UMO = "CLC_CENTRO_UMO";
	public static final String CLC_TIMESTAM_UMO = "CLC_TIMESTAM_UMO";
	public static final String CLC_USUARIO_UMO = "CLC_USUARIO_UMO";

	// Pedtcol relevant fields
	public static final String COL_CODIGO_COL = "COL_CODIGO_COL";
	public static final String COL_CODIGO_SUB = "COL_CODIGO_SUB";

	// Source and target alias definitions
	public static final String PROPERTY_PEDTCLC_ALIAS_SOURCE = "PEDTCLC_ALIAS_SOURCE";
	public static final String PROPERTY_PEDTCOL_ALIAS_SOURCE = "PEDTCOL_ALIAS_SOURCE";
	public static final String PROPERTY_TCLC_TCOL_ALIAS_TARGET = "TCLC_TCOL_ALIAS_TARGET";

	// Source physical name definitions
	public static final String PROPERTY_PEDTCLC_PHYSICAL_NAME_SOURCE = "PEDTCLC_SOURCE";
	public static final String PROPERTY_PEDTCOL_PHYSICAL_NAME_SOURCE = "PEDTCOL_COMPLETE.parquet";

	// TCLC_TCOL target property string definition
	public static final String PROPERTY_TCLC_TCOL_PHYSICAL_NAME_TARGET = "TCLC_TCOL_JOIN";

	// BTS service name property string definition
	public static final String PROPERTY_BTS_SERVICE_NAME = "BTS_SERVICE_NAME";
	/**
	 * Passed as the fallback value to getDefault when Utils reads the BTS_SERVICE_NAME property.
	 */
	public static final String DEFAULT_PROPERTY_BTS_SERVICE_NAME = "bts.CBTQ.BATCH";

	/**
	 * Private so the class is never instantiated.
	 */
	private Constants() {
	}

}
