/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datatarget.file;

/**
 * How long a written file is kept.
 */
public enum AvailabilityType {
    THREE_DAYS
}
