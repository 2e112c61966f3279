/* Stand-in for the in-house framework com.rensatec.lrba: only the members the jobs call. */
package com.rensatec.lrba.spark.domain.datatarget.file;

/**
 * What kind of data a written file holds.
 */
public enum InformationContentType {
    NOT_PROTECTED_DATA
}
