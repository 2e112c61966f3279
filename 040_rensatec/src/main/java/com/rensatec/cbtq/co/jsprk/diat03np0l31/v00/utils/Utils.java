package com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils;

import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.DEFAULT_PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_PEDTCLC_PHYSICAL_NAME_SOURCE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l31.v00.utils.Constants.PROPERTY_TCLC_TCOL_PHYSICAL_NAME_TARGET;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

public class Utils {

	private Utils() {
	}

	/**
	 * A single instance, created when the class loads, is shared by every static call.
	 */
	private static final LRBAProperties lrbaProperties = new LRBAProperties();

	/**
	 * Gets from input params the physical name of the input PEDTCLC parquet file
	 * 
	 * @return String
	 */
	public static String getPropertyPedtclcPhysicalNameSource() {
		// The constant is the input-param key, not the file name; the value supplied at launch is
		// returned.
		return InputParams.get(PROPERTY_PEDTCLC_PHYSICAL_NAME_SOURCE);
	}

	/**
	 * Gets from input params the physical name of the output TCLC_TCOL parquet
	 * file
	 * 
	 * @return String
	 */
	public static String getPropertyClcJoinColPhysicalNameTarget() {
		return InputParams.get(PROPERTY_TCLC_TCOL_PHYSICAL_NAME_TARGET);
	}

	/**
	 * Gets from properties the proper property for the BTS service name
	 * 
	 * @return String
	 */
	public static String getPropertyBTSServiceName() {
		// Every source and the target use this value, so changing the property moves all of them
		// together.
		return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_PROPERTY_BTS_SERVICE_NAME);
	}

}
