/*
 * Every getter calls getDefault on one shared LRBAProperties with a PROPERTY_ key and its DEFAULT_
 * value from Constants. The builder and Transformer both go through these getters, so an alias set
 * in configuration reaches the registered sources, the target and the transform map keys alike.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l64.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * Reads the job's aliases, physical names and service name from the LRBA
 * properties, falling back to the defaults in {@link Constants}.
 */
public final class Utils {

	/**
	 * Created once when the class loads and shared by all getters; it is package-private and not
	 * final, so code in this package can replace it.
	 */
	static LRBAProperties lrbaProperties = new LRBAProperties();
	/**
	 * The private constructor prevents instances; all access is through the static getters.
	 */
	private Utils() {}

	public static String getPropertyPedt002SorcesAlias() {
		return lrbaProperties.getDefault(Constants.PROPERTY_PEDT002_SOURCES_ALIAS, Constants.DEFAULT_PEDT002_SOURCES_ALIAS);
	}

	public static String getPropertyPedt002SourcesPhysicalName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_PEDT002_SOURCE_PHYSICAL_NAME, Constants.DEFAULT_PEDT002_SOURCE_PHYSICAL_NAME);
	}

	public static String getPropertyPedt094SorcesAlias() {
		return lrbaProperties.getDefault(Constants.PROPERTY_PEDT094_SOURCES_ALIAS, Constants.DEFAULT_PEDT094_SOURCES_ALIAS);
	}

	public static String getPropertyPedt094SourcesPhysicalName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_PEDT094_SOURCE_PHYSICAL_NAME, Constants.DEFAULT_PEDT094_SOURCE_PHYSICAL_NAME);
	}

	public static String getPropertyBTSServiceName()
	{
		return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
	}

	public static String getPropertyLeftTargetAlias() {
		return lrbaProperties.getDefault(Constants.PROPERTY_LEFT_TARGET_ALIAS, Constants.DEFAULT_LEFT_TARGET_ALIAS);
	}

	public static String getPropertyLeftTargetPhysicalName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_LEFT_TARGET_PHYSICAL_NAME, Constants.DEFAULT_LEFT_TARGET_PHYSICAL_NAME);
	}


}
