/*
 * Resolves every configurable name of the job: each getter asks one shared LRBAProperties instance
 * for a key from Constants, passing that key's Constants default as the fallback. The builder and
 * Transformer both call these getters, so an alias resolves the same way in both as long as the
 * properties do not change during the run.
 */
package com.rensatec.cbtq.co.jsprk.evet03np9l63.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

public final class Utils {

	/**
	 * Created once when the class loads and shared by every getter; being package-private and not
	 * final, it can be replaced from within this package.
	 */
	static LRBAProperties lrbaProperties = new LRBAProperties();


	private Utils(){
	}

	/**
	 * The lookup runs on every call; nothing is cached here.
	 */
	public static String getPropertyPedt001SorcesAlias() {
		return lrbaProperties.getDefault(Constants.PROPERTY_PEDT001_SOURCES_ALIAS, Constants.DEFAULT_PEDT001_SOURCES_ALIAS);
	}

	public static String getPropertyPedt002SorcesAlias() {
		return lrbaProperties.getDefault(Constants.PROPERTY_PEDT002_SOURCES_ALIAS, Constants.DEFAULT_PEDT002_SOURCES_ALIAS);
	}

	public static String getPropertyPedt001SourcesPhysicalName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_PEDT001_SOURCE_PHYSICAL_NAME, Constants.DEFAULT_PEDT001_SOURCE_PHYSICAL_NAME);
	}

	public static String getPropertyPedt002SourcesPhysicalName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_PEDT002_SOURCE_PHYSICAL_NAME, Constants.DEFAULT_PEDT002_SOURCE_PHYSICAL_NAME);
	}

	public static String getPropertyLeftTargetAlias() {
		return lrbaProperties.getDefault(Constants.PROPERTY_LEFT_TARGET_ALIAS, Constants.DEFAULT_LEFT_TARGET_ALIAS);
	}

	public static String getPropertyLeftTargetPhysicalName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_LEFT_TARGET_PHYSICAL_NAME, Constants.DEFAULT_LEFT_TARGET_PHYSICAL_NAME);
	}

	public static String getPropertyBTSServiceName() {
		return lrbaProperties.getDefault(Constants.PROPERTY_BTS_SERVICE_NAME, Constants.DEFAULT_BTS_SERVICE_NAME);
	}
}
