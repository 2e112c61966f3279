/*
 * Loads country-mappings.json from the classpath into a static map and answers code lookups from
 * it. The isoMappings, legacyMappings and unknownMappings groups are merged in that order, so a
 * key in a later group overrides the same key in an earlier one. getIsoCode does an exact-key
 * lookup and returns null for any code not present.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util.Constants.*;

public final class IsoCountry {

    /**
     * Every construction loads the file again into the same static map, only adding or overwriting
     * keys.
     */
    public IsoCountry(){
        loadCountryMappings();
    }

    /**
     * Shared by all instances and never cleared.
     */
    private static final Map<String, String> mapCountry = new HashMap<>();

    private static final Type MAP_TYPE =
        new TypeToken<Map<String, Map<String, String>>>() {}.getType();

    private void loadCountryMappings() {
        // Resolved through the thread's context class loader, so the file must sit at the
        // classpath root.
        try (InputStream mappingsStream =
                Thread.currentThread()
                    .getContextClassLoader()
                    .getResourceAsStream(COUNTRY_MAPPING_FILE)) {

            if (mappingsStream == null) {
                throw new IllegalArgumentException(
                    COUNTRY_NOT_FOUND + COUNTRY_MAPPING_FILE);
            }

            String mappingsJson = new String(mappingsStream.readAllBytes(), StandardCharsets.UTF_8);
            Gson gson = new Gson();

            // An empty file makes fromJson return null, so the containsKey call throws and the
            // catch below wraps it.
            Map<String, Map<String, String>> allMappings =
                    gson.fromJson(mappingsJson, MAP_TYPE);

            if (allMappings.containsKey(ISO_MAPPINGS)) {
                mapCountry.putAll(allMappings.get(ISO_MAPPINGS));
            }

            // Add legacy mappings
            if (allMappings.containsKey(LEGACY_MAPPINGS)) {
                mapCountry.putAll(allMappings.get(LEGACY_MAPPINGS));
            }

            // Add unknown code mappings
            if (allMappings.containsKey(UNKNOWN_MAPPINGS)) {
                mapCountry.putAll(allMappings.get(UNKNOWN_MAPPINGS));
            }

        } catch (Exception e) {
            // This also wraps the not-found exception above, so callers always see ERROR_LOADING
            // with the real cause attached.
            throw new IllegalArgumentException(ERROR_LOADING, e);
        }
    }

    /**
     * There is no trimming or case folding here, so callers must trim first, as the UDF in Utils
     * does.
     */
    public String getIsoCode(String country) {
        return mapCountry.get(country);
    }
}
