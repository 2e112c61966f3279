/*
 * Resolves each job setting through one shared LRBAProperties instance. Every getter passes a
 * property key and its fallback constant from Constants. The builder uses these getters to
 * configure sources and targets, and the Transformer uses them for dataset keys. Aliases stay
 * consistent between the two only because both sides call the same getters.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util;

import com.rensatec.lrba.properties.LRBAProperties;

import static com.rensatec.cbtq.co.jsprk.semt03np1l29.v00.util.Constants.*;

public final class Utils {
	
	/**
	 * Created once when the class loads and shared by all getters.
	 */
	static LRBAProperties lrbaProperties = new LRBAProperties();
	
	private Utils() {}
	
	public static String getPropertyT01AlphaSourceAlias02() {
		// Each getter pairs one property key with its matching default, so the keys and defaults
		// must stay aligned in Constants.
		return lrbaProperties.getDefault(PROPERTY_NAME_T01_DATASET_ALPHA_ALIAS_02,DEFAULT_T01_ALPHA_ALIAS_02);
	}
	
	public static String getPropertyT03AlphaSourceAlias02() {
		return lrbaProperties.getDefault(PROPERTY_NAME_T03_DATASET_ALPHA_ALIAS_02,DEFAULT_T03_ALPHA_ALIAS_02);
	}

	public static String getPropertyBTSServiceName() {
		return lrbaProperties.getDefault(PROPERTY_NAME_BTS_SERVICENAME,BTS_SERVICE_NAME);
	}
	
	public static String getPropertyT01AlphaPhysicalName02() {
		return lrbaProperties.getDefault(PROPERTY_NAME_T01_ALPHA_DATA_PHYSICAL_NAME_02,DEFAULT_T01_ALPHA_PHYSICAL_NAME_02);
	}
	
	public static String getPropertyT03AlphaPhysicalName02() {
		return lrbaProperties.getDefault(PROPERTY_NAME_T03_ALPHA_DATA_PHYSICAL_NAME_02,DEFAULT_T03_ALPHA_PHYSICAL_NAME_02);
	}
	
	public static String getPropertyCompleteDatasetTargetPhysicalName() {
		return lrbaProperties.getDefault(PROPERTY_NAME_COMPLETE_DATASET_PHYSICAL_NAME,DEFAULT_COMPLETE_DATASET_PHYSICAL_NAME);
	}
	
	public static String getPropertyCompleteDatasetTargetAlias() {
		return lrbaProperties.getDefault(PROPERTY_NAME_COMPLETE_DATASET_TARGET_ALIAS,DEFAULT_COMPLETE_DATASET_TARGET_ALIAS);
	}
}
