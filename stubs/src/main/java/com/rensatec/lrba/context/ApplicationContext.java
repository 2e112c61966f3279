/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.context;

import java.util.HashMap;
import java.util.Map;

/**
 * One map of values shared by the builder and the transformer during a run.
 */
public final class ApplicationContext {

    private static final Map<String, Object> VALUES = new HashMap<>();

    private ApplicationContext() {
    }

    public static Object get(String key) {
        return VALUES.get(key);
    }

    public static void put(String key, Object value) {
        VALUES.put(key, value);
    }

    /** Empties the map; called by the launcher at the start of a run. */
    public static void clear() {
        VALUES.clear();
    }
}
