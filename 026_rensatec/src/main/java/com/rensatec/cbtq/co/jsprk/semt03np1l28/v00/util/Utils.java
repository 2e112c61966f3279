package com.rensatec.cbtq.co.jsprk.semt03np1l28.v00.util;

import com.rensatec.lrba.context.InputParams;
import com.rensatec.lrba.properties.LRBAProperties;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.Optional;

/**
* Metodos expuestos para acceder a variables de configuración de propiedades
* 
*/
public final class Utils {

	
  /**
   * Variables de la clase de la nueva LRBAProperty.
   */
  private static final LRBAProperties lrbaProperties = new LRBAProperties();
  
  /**
   * Constructor privado.
   */
  private Utils() {
    super();
  }
  
  /**
   * Each getter below reads its key through getDefault, with the matching default from Constants.
   */
  public static String getPropertySourceAlias() {
		return lrbaProperties.getDefault(Constants.ALIAS_SOURCE, Constants.ALIAS_SOURCE_DEFAULT);
	}
  
  public static String getPropertySourcePhysicalName() {
		return lrbaProperties.getDefault(Constants.PHYSICAL_NAME, Constants.PHYSICAL_NAME_DEFAULT);
	}
  
  public static String getPropertySchemaDtmc() {
		return lrbaProperties.getDefault(Constants.PROPERTY_NAME_SCHEMA_DB2_DTMC, Constants.DEFAULT_SCHEMA_DB2_DTMC);
	}
  
  public static String getPropertySourceServiceName() {
		return lrbaProperties.getDefault(Constants.SERVICE_NAME, Constants.SERVICE_NAME_DEFAULT);
	}
  
  public static String getPropertyTargetServiceName() {
		return lrbaProperties.getDefault(Constants.SERVICE_NAME_TARGET, Constants.SERVICE_NAME_TARGET_DEFAULT);
	}
  
  public static String getPropertyTargetAlias() {
		return lrbaProperties.getDefault(Constants.ALIAS_TARGET, Constants.ALIAS_TARGET_DEFAULT);
	}
  
  public static String getPropertyTargetPhysicalName() {
		return lrbaProperties.getDefault(Constants.PHYSICAL_NAME_TARGET, Constants.PHYSICAL_NAME_TARGET_DEFAULT);
	}
  
  /**
   * Requires FECHA in the input parameters and throws RuntimeException when it is absent. Text not
   * matching yyyyMMdd, or a day too large for its month such as 31 in a 30-day month, fails to
   * parse.
   */
  public static String inputDateValidation() {
      String odate  = Optional.ofNullable(InputParams.get(Constants.PROPERTY_FILEDATE))
              .orElseThrow(
                      () -> new RuntimeException("DEBES INDICAR UNA FECHA DE EJECUCION"));
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT);
      LocalDate dateRun = LocalDate.parse(odate, formatter);
      return formatter.format(dateRun);

  }
}
