package com.rensatec.cbtq.co.jsprk.diat03np0l02.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Optional;

/**
 * Class with other utility methods.
 */
public final class Utils {
	/**
	 * Constructor to avoid having an implicit public one.
	 */
	private Utils() {
	}

	/**
	 * Default object to read the job.properties file
	 */
	private static final LRBAProperties lrbaProperties = new LRBAProperties();

	/**
	 * Method to obtain a input date.
	 * 
	 * @return A String containing the date in format yyyyMMdd
	 */
	public static String inputDateValidation() {
		// An absent FECHA fails here with the message shown. An empty value passes this check and
		// fails in parse instead.
		final String odate = Optional.ofNullable(InputParams.get(Constants.PROPERTY_FILEDATE))
				.orElseThrow(() -> new RuntimeException("DEBES INDICAR UNA FECHA DE EJECUCION"));

		// The strict resolver rejects a day past the month's end. The reformatted value is
		// returned, not the raw input.
		final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
		final LocalDate dateRun = LocalDate.parse(odate, formatter);
		return formatter.format(dateRun);

	}


	/**
	 * Source Datos basicos getter for the ALIAS_SOURCE_DATOS_BASICOS property
	 *
	 * @return ALIAS_SOURCE_DATOS_BASICOS property.
	 */
	public static String getPropertySourceAliasDatosBasicos() {
		// Each getter falls back to the constant default when the job property is not set.
		return lrbaProperties.getDefault(Constants.ALIAS_SOURCE_DATOS_BASICOS,
				Constants.ALIAS_SOURCE_DATOS_BASICOS_DEFAULT);
	}

	/**
	 * Source Datos basicos getter for the PHYSICAL_NAME_DATOS_BASICOS_KNDTPNC property
	 *
	 * @return PHYSICAL_NAME_DATOS_BASICOS_KNDTPNC property.
	 */
	public static String getPropertySourcePhysicalNameDatosBasicos() {
		return lrbaProperties.getDefault(Constants.PHYSICAL_NAME_DATOS_BASICOS_KNDTPNC,
				Constants.PHYSICAL_NAME_DATOS_BASICOS_KNDTPNC_DEFAULT);
	}

	/**
	 * Source Datos basicos getter for the SERVICE_NAME_BTS property
	 *
	 * @return SERVICE_NAME_BTS property.
	 */
	public static String getPropertySourceServiceName() {
		return lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS, Constants.SERVICE_NAME_BTS_DEFAULT);
	}
	
	/**
	 * Source Kndtusu getter for the ALIAS_SOURCE_KNDTUSU property
	 *
	 * @return ALIAS_SOURCE_KNDTUSU property.
	 */
	 public static String getPropertySourceAliasKndtusu() {
		return lrbaProperties.getDefault(Constants.ALIAS_SOURCE_KNDTUSU, Constants.ALIAS_SOURCE_KNDTUSU_DEFAULT);
	}

	/**
	 * Source Kndtusu getter for the PHYSICAL_NAME_KNDTUSU property
	 *
	 * @return PHYSICAL_NAME_KNDTUSU property.
	 */
	public static String getPropertySourcePhysicalNameKndtusu() {
		return lrbaProperties.getDefault(Constants.PHYSICAL_NAME_KNDTUSU, Constants.PHYSICAL_NAME_KNDTUSU_DEFAULT);
	}
	
	/**
	 * Source Kndtusu getter for the SERVICE_NAME_BTS_CUSU property
	 *
	 * @return SERVICE_NAME_BTS_CUSU property.
	 */
	 public static String getPropertySourceServiceNameBtsCusu() {
		return lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS_CUSU, Constants.SERVICE_NAME_BTS_CUSU_DEFAULT);
	}
	
	
	/**
	 * Target Kndtusu getter for the ALIAS_TARGET_KNDTUSU property
	 *
	 * @return ALIAS_TARGET_KNDTUSU property.
	 */
	public static String getPropertyTargetAlias() {
		return lrbaProperties.getDefault(Constants.ALIAS_TARGET_KNDTUSU, Constants.ALIAS_TARGET_DEFAULT);
	}

	/**
	 * Target Kndtusu getter for the PHYSICAL_NAME_TARGET_KNDTUSU property
	 *
	 * @return PHYSICAL_NAME_TARGET_KNDTUSU property.
	 */
	public static String getPropertyPhysicalNameTargetKndtusu() {
		return lrbaProperties.getDefault(Constants.PHYSICAL_NAME_TARGET_KNDTUSU,
				Constants.PHYSICAL_NAME_TARGET_DEFAULT);
	}

	/**
	 * Target Kndtusu getter for the SERVICE_NAME_BTS property
	 *
	 * @return SERVICE_NAME_BTS property.
	 */
	public static String getPropertyServiceNameTarget() {
		// This reads the same property as the datos basicos source service, so changing
		// SERVICE_NAME_BTS moves both reading and writing.
		return lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS, Constants.SERVICE_NAME_BTS_DEFAULT);
	}
	

}
