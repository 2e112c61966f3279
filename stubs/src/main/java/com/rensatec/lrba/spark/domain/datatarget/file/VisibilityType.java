/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datatarget.file;

/**
 * Who may see a written file.
 */
public enum VisibilityType {
    GROUP_SHARED
}
