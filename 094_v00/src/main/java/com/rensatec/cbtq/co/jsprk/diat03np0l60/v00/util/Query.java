/*
 * Builds the DB2 SELECT for the segment source from the column list and the configured schema. The
 * query has no WHERE clause; the incremental filter is applied later in Spark.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l60.v00.util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class Query {

    private Query() {
    }

    /**
     * Order here fixes the column order of the source dataset.
     */
    private static final List<String> SEGMENT_COLUMNS = List.of(
        Constants.NUMCLIEN,
        Constants.SEGMENT1,
        Constants.TIMESTAM,
        Constants.OFIULMOD,
        Constants.NUMTER,
        Constants.USUARIO,
        Constants.FECASEGM
    );

    /**
     * With default settings this yields "SELECT NUMCLIEN, SEGMENT1, TIMESTAM, OFIULMOD, NUMTER,
     * USUARIO, FECASEGM FROM PADB2.PMDT022".
     */
    public static String buildQuerySegment() {
        return String.format(
            Constants.SELECT_COLUMNS,
            String.join(", ", SEGMENT_COLUMNS),
            operationSegment()
        );
    }

    /**
     * The schema value is inserted unquoted into the SQL text.
     */
    private static String operationSegment() {
        return StringUtils.replace(
            Constants.SCHEMA_PLACEHOLDER + "." + Constants.SEGMENT_TABLE_NAME,
            Constants.SCHEMA_PLACEHOLDER,
            Utils.getPropertySegmentSchema()
        );
    }

}
