/*
 * Resolves each alias, physical file name and service name by passing a PROPERTY_ key and its
 * DEFAULT_ fallback from Constants to one shared LRBAProperties instance. The builder and
 * Transformer both call these getters, so their names agree.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l67.v00.util;

import static com.rensatec.cbtq.co.jsprk.diat03np0l67.v00.util.Constants.*;

import com.rensatec.lrba.properties.LRBAProperties;

public final class Utils {
	/**
	 * Created once when Utils is loaded and shared by every getter.
	 */
	private static final LRBAProperties lrbaProperties = new LRBAProperties();

	/**
	 * Static helpers only, so there are no instances.
	 */
	private Utils() {
	}

	public static String getPropertyPEDT001SourceAlias() {
		return lrbaProperties.getDefault(PROPERTY_PEDT001_SOURCE_ALIAS, DEFAULT_PEDT001_ALIAS);
	}

	public static String getPropertyPEDT094SourceAlias() {
		return lrbaProperties.getDefault(PROPERTY_PEDT094_SOURCE_ALIAS, DEFAULT_PEDT094_ALIAS);
	}

	public static String getPropertyBTSServiceName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
	}

	public static String getPropertyPEDT001PhysicalName() {
		return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_PEDT001,DEFAULT_PEDT001_PHYSICAL_NAME);
	}

	public static String getPropertyPEDT094PhysicalName() {
		return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_PEDT094,DEFAULT_PEDT094_PHYSICAL_NAME);
	}

	public static String getPropertyJoinTargetPhysicalName() {
		return lrbaProperties.getDefault(PROPERTY_PHYSICAL_NAME_JOIN_TARGET,DEFAULT_JOIN_TARGET_PHYSICAL_NAME);
	}

	/**
	 * This key is used both when registering the target and when storing the Transformer result.
	 */
	public static String getPropertyJoinTargetAlias() {
		return lrbaProperties.getDefault(PROPERTY_JOIN_TARGET_ALIAS,DEFAULT_JOIN_TARGET_ALIAS);
	}
	



}
