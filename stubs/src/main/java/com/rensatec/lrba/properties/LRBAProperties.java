/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.properties;

/**
 * The job's properties: a Java system property, else an environment variable of the same name.
 */
public class LRBAProperties {

    /** The value of key, or null when it is unset. */
    public String get(String key) {
        if (key == null) {
            return null;
        }
        String value = System.getProperty(key);
        return value != null ? value : System.getenv(key);
    }

    /** The value of key, or defaultValue when it is unset. */
    public String getDefault(String key, String defaultValue) {
        String value = get(key);
        return value != null ? value : defaultValue;
    }
}
