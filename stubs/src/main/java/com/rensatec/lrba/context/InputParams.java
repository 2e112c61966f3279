/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.context;

import java.util.HashMap;
import java.util.Map;

/**
 * The run parameters, given to the launcher as KEY=VALUE.
 */
public final class InputParams {

    private static final Map<String, String> PARAMS = new HashMap<>();

    private InputParams() {
    }

    /** The run parameter key, or null when the run does not give it. */
    public static String get(String key) {
        return PARAMS.get(key);
    }

    /** Replaces the run parameters; called by the launcher at the start of a run. */
    public static void set(Map<String, String> params) {
        PARAMS.clear();
        PARAMS.putAll(params);
    }
}
