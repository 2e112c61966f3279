/*
 * Resolves every configurable name the job uses through one shared LRBAProperties instance. Each
 * getter passes one property key and its paired default from Constants to getDefault. The builder
 * and Transformer both call these getters, so a source's registered alias and the key Transformer
 * reads it with are produced by the same method.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util;

import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.DEFAULT_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.DEFAULT_PEP_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.DEFAULT_PEP_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.DEFAULT_PEP_TARGET_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.DEFAULT_PEP_TARGET_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.DEFAULT_T01_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.DEFAULT_T01_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PROPERTY_BTS_SERVICE_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PROPERTY_PEP_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PROPERTY_PEP_SOURCE_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PROPERTY_PEP_TARGET_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PROPERTY_PEP_TARGET_PHYSICAL_NAME;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PROPERTY_T01_SOURCE_ALIAS;
import static com.rensatec.cbtq.co.jsprk.diat03np0l39.v00.util.Constants.PROPERTY_T01_SOURCE_PHYSICAL_NAME;

import com.rensatec.lrba.properties.LRBAProperties;

/**
 * This class has some utilities for the process The methods declared here must
 * be static
 *
 */
public class Utils {
  /**
   * Private because Utils is only a holder for static getters.
   */
  private Utils() {
  }

  /**
   * Created once when the class loads and shared by every getter.
   */
  private static final LRBAProperties lrbaProperties = new LRBAProperties();

  /**
   * Used by both registerSources and Transformer, so overriding this property moves the
   * registration and the lookup together.
   */
  public static String getPropertyT01SourceAlias() {
    return lrbaProperties.getDefault(PROPERTY_T01_SOURCE_ALIAS, DEFAULT_T01_SOURCE_ALIAS);
  }

  /**
   * Resolved the same way for the Pep source, with PEDTPEP as the paired fallback.
   */
  public static String getPropertyPepSourceAlias() {
    return lrbaProperties.getDefault(PROPERTY_PEP_SOURCE_ALIAS, DEFAULT_PEP_SOURCE_ALIAS);
  }

  /**
   * Only the builder uses the physical names; Transformer works by alias alone.
   */
  public static String getPropertyT01SourcePhysicalName() {
    return lrbaProperties.getDefault(PROPERTY_T01_SOURCE_PHYSICAL_NAME, DEFAULT_T01_SOURCE_PHYSICAL_NAME);
  }

  /**
   * Called from registerSources; renaming this method means updating that call.
   */
  public static String getPropertyPepSorcePhysicalName() {
    return lrbaProperties.getDefault(PROPERTY_PEP_SOURCE_PHYSICAL_NAME, DEFAULT_PEP_SOURCE_PHYSICAL_NAME);
  }

  /**
   * Read both in registerTargets and when Transformer stores its result, so both ends always come
   * from this key.
   */
  public static String getPropertyPepTargetAlias() {
    return lrbaProperties.getDefault(PROPERTY_PEP_TARGET_ALIAS, DEFAULT_PEP_TARGET_ALIAS);
  }

  /**
   * Gives the output file name for the single Parquet target.
   */
  public static String getPropertyPepTargetPhysicalName() {
    return lrbaProperties.getDefault(PROPERTY_PEP_TARGET_PHYSICAL_NAME, DEFAULT_PEP_TARGET_PHYSICAL_NAME);
  }

  /**
   * Called three times per build, once for each source and once for the target, so every file uses
   * the same service.
   */
  public static String getPropertyBtsServiceName() {
    return lrbaProperties.getDefault(PROPERTY_BTS_SERVICE_NAME, DEFAULT_BTS_SERVICE_NAME);
  }
}
