/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The file service ("bts..."): a local folder per service name under one root, taken from the
 * system property bts.root or the environment variable BTS_ROOT, ./bts when neither is set.
 */
public final class FileService {

    private FileService() {
    }

    /** The local path of a file: root/serviceName/physicalName. */
    public static Path path(String serviceName, String physicalName) {
        String root = System.getProperty("bts.root", System.getenv("BTS_ROOT"));
        return Paths.get(root != null ? root : "bts", serviceName, physicalName);
    }
}
