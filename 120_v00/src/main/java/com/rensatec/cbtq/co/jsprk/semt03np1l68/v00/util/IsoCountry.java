/*
 * Loads country code mappings from a classpath JSON file into a static lookup map. The file is an
 * object of named sections, each mapping a code to its ISO code. Every constructor call reads the
 * file again and merges it into the same static map, which all instances share.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util;

import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.COUNTRY_MAPPING_FILE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.COUNTRY_NOT_FOUND;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.ERROR_LOADING;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.ISO_MAPPINGS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.LEGACY_MAPPINGS;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.UNKNOWN_MAPPINGS;
import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public final class IsoCountry {

  private static final Map<String, String> mapCountry = new HashMap<>();

  private static final Type MAP_TYPE = new TypeToken<Map<String, Map<String, String>>>(){}.getType();

  public IsoCountry() {
    loadCountryMappings();
  }

  private void loadCountryMappings() {
    // A missing file or a parse error surfaces as IllegalArgumentException with ERROR_LOADING. The
    // not-found exception thrown inside the block is also wrapped by the catch below.
    try (InputStream mappingsStream = Thread.currentThread().getContextClassLoader()
        .getResourceAsStream(COUNTRY_MAPPING_FILE)) {

      if (mappingsStream == null) {
        throw new IllegalArgumentException(COUNTRY_NOT_FOUND + COUNTRY_MAPPING_FILE);
      }

      String mappingsJson = new String(mappingsStream.readAllBytes(), UTF_8);
      Map<String, Map<String, String>> allMappings = new Gson().fromJson(mappingsJson, MAP_TYPE);

      // Sections that are absent from the file are skipped, and the remaining ones are merged in
      // the order shown.
      if (allMappings.containsKey(ISO_MAPPINGS)) {
        mapCountry.putAll(allMappings.get(ISO_MAPPINGS));
      }
      if (allMappings.containsKey(LEGACY_MAPPINGS)) {
        mapCountry.putAll(allMappings.get(LEGACY_MAPPINGS));
      }
      if (allMappings.containsKey(UNKNOWN_MAPPINGS)) {
        mapCountry.putAll(allMappings.get(UNKNOWN_MAPPINGS));
      }
    } catch (Exception e) {
      throw new IllegalArgumentException(ERROR_LOADING, e);
    }
  }

  /**
   * Looks up the exact key without trimming, and returns null when the code has no mapping.
   */
  public String getIsoCode(String country) {
    return mapCountry.get(country);
  }

}
