package com.rensatec.cbtq.co.jsprk.diat03tp0l02.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Optional;

/**
 * The Class Utils.
 *
 */
public class Utils {
	
	/**
	 * Instantiates a new utilidades.
	 */
	private Utils() {
		
	}

	/** Propiedades LRBA de donde se extrae la configuracion. */
	static LRBAProperties lrbaProperties = new LRBAProperties();

	/**
	 * Validar fecha de ejecucion
	 * Validar que la fecha se ingrese en el formato yyyyMMdd
	 * @return String
	 */
	public static String inputDateValidation() {
		// FECHA is required: a missing value throws before parsing.
		String odate = Optional.ofNullable(InputParams.get(Constants.PROPERTY_FILEDATE))
				.orElseThrow(() -> new RuntimeException("DEBES INDICAR UNA FECHA DE EJECUCION"));
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
		// LocalDate.parse throws DateTimeParseException for text that is not eight digits in
		// yyyyMMdd or is not a real date.
		LocalDate dateRun= LocalDate.parse(odate, formatter);
		// Formatting the parsed date gives back the same eight digits, so the result is a checked
		// copy of the input.
		return formatter.format(dateRun);
		
	}
	/**
	 * Validar la fecha de ejecucion y restarle un dia
	 * Validar que la fecha se ingrese en el formato yyyyMMdd
	 * @return String
	 */
	public static String yesterdeyInputDateValidation() {
		String odate = Optional.ofNullable(InputParams.get(Constants.PROPERTY_FILEDATE))
				.orElseThrow(() -> new RuntimeException("DEBES INDICAR UNA FECHA DE EJECUCION"));
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
		// minusDays rolls back across month and year ends, so the first of March becomes the last
		// day of February, leap years included.
		LocalDate yesterdeyDateRun= LocalDate.parse(odate, formatter).minusDays(1) ;
		return formatter.format(yesterdeyDateRun);
		
	}

	/**
	 * Gets the property source alias of the current day indicators.
	 *
	 * @return the property source alias
	 */
	public static String getPropertySourceAliasIdicators() {
		// Both the builder and Transformer call this getter, so the run-day source alias always
		// agrees between registration and lookup.
		return lrbaProperties.getDefault(Constants.ALIAS_SOURCE_INDICATORS, Constants.ALIAS_SOURCE_INDICATORS_DEFAULT);
	}
	
	/**
	 * Gets the property source alias of the previous day indicators.
	 *
	 * @return the property source alias
	 */
	public static String getPropertySourceAliasIdicat() {
		return lrbaProperties.getDefault(Constants.ALIAS_SOURCE_INDICAT, Constants.ALIAS_SOURCE_INDICAT_DEFAULT);
	}

	/**
	 * Gets the property source physical name prefix of the indicators files.
	 *
	 * @return the property source physical name
	 */
	public static String getPropertySourcePhysicalNameIndicators() {
		// This is only a prefix. The builder appends the yyyyMMdd date and ".parquet".
		return lrbaProperties.getDefault(Constants.PHYSICAL_NAME_INPUT_INDICATORS,
				Constants.PHYSICAL_NAME_INPUT_INDICATORS_DEFAULT);
	}

	/**
	 * Gets the property source service name.
	 *
	 * @return the property source service name
	 */
	public static String getPropertySourceServiceName() {

		return lrbaProperties.getDefault(Constants.SERVICE_NAME_BTS, Constants.SERVICE_NAME_BTS_DEFAULT);
	}

	
	/**
	 * Gets the property target alias of the insert target.
	 *
	 * @return the property target alias
	 */
	public static String getPropertyTargetAlias() {
		// This alias is also the key Transformer uses for the insert dataset. The upsert target
		// alias is a fixed constant with no property.
		return lrbaProperties.getDefault(Constants.ALIAS_TARGET_INDICATORS_INSERT,
				Constants.ALIAS_TARGET_INDICATORS_INSERT_DEFAULT);
	}


	/**
	 * Gets the property target service name.
	 *
	 * @return the property target service name
	 */
	public static String getPropertyTargetServiceName() {
		return lrbaProperties.getDefault(Constants.SERVICE_NAME_ORACLE, Constants.SERVICE_NAME_ORACLE_DEFAULT);
	}

	/**
	 * Gets the property target physical name.
	 *
	 * @return the property target physical name
	 */
	public static String getPropertyTargetPhysicalName() {

		return lrbaProperties.getDefault(Constants.PHYSICAL_NAME_TARGET, Constants.PHYSICAL_NAME_TARGET_DEFAULT);
	}

	
}
