package com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Optional;

import static com.rensatec.cbtq.co.jsprk.evet03tnp0l02.v00.util.Constants.*;

/**
 * Query is a utility class that constructs SQL query clauses specifically for filtering
 * by date ranges and adjusting the boundaries based on the type of column.
 * This class supports flexible date handling and generates dynamic SQL `WHERE` clauses.
 */
public class Query {

    private String schemaMc;

    /**
     * Sets the schema used to qualify table names.
     *
     * @param schema A string representing the target schema.
     */
    public void setSchemaMc(String schema) {
        this.schemaMc = schema;
    }

    /**
     * Generates an SQL `WHERE` clause based on the provided parameters, specifying both
     * the column name and the range of dates to be applied.
     *
     * @param whereColumn The name of the column to include in the `WHERE` clause.
     * @param rangeType   The type of range to apply (e.g., SIX_DAYS, MONTH, etc.).
     * @param columnType  The type of column (DATE or TIMESTAMP), used to format dates.
     * @return The generated `WHERE` clause as a string.
     */
    public String whereClause(String whereColumn, DateRangeType rangeType, ColumnType columnType) {
        // Retrieve and parse the ISO basic date
        String oDateStr = JobParams.get(ODATE_ISO_BASIC_PARAM);
        DateTimeFormatter oDateFormatter = DateTimeFormatter.ofPattern(ODATE_FORMAT);
        LocalDate oDate = LocalDate.parse(oDateStr, oDateFormatter);

        // Calculate the boundary and start date based on the specified range and column type
        LocalDateTime boundaryDateTime = columnType.getBoundaryDateTime(oDate);
        LocalDateTime startDateTime = oDate.minus(rangeType.getAmount(), rangeType.getUnit()).atStartOfDay();

        // Format the start and end dates for the query
        String formattedStart = columnType.formatStartDate(startDateTime);
        String formattedBoundary = columnType.formatBoundaryDate(boundaryDateTime);

        // Construct the `WHERE BETWEEN` clause for the query
        return String.format(WHERE_BETWEEN_TEMPLATE, whereColumn, formattedStart, formattedBoundary);
    }

    /**
     * Constructs the fully qualified table name using the configured schema.
     *
     * @param table The name of the table.
     * @return A fully qualified table string in the format "schemaMc.table".
     */
    public String operationTable(String table) {
        return String.format(DOT_FORMAT, schemaMc, table);
    }

    /**
     * Builds the source part of the SQL query by combining the table name with the optional
     * `WHERE` clause generated from the provided parameters.
     *
     * @param table       The table name to use as the source table.
     * @param whereColumn The column name to be used in the `WHERE` clause (optional).
     * @param columnType  The name of the enum `ColumnType` to use in the clause.
     * @param dateRange   The name of the enum `DateRangeType` to use in the clause.
     * @return The generated SQL string for the query's source part.
     */
    public String buildSourcePart(String table, String whereColumn, String columnType, String dateRange) {

        String tablePart = operationTable(table);

        String condition = Optional.ofNullable(whereColumn)
                            .filter(value -> !value.isEmpty())
                            .map(value ->  SPACE + whereClause(value, DateRangeType.valueOf(dateRange), ColumnType.valueOf(columnType)))
                            .orElse("");
        return tablePart + condition;
    }

    /**
     * Enum defining various date range types with associated time units and amounts
     * used for calculating the boundaries of date filtering.
     */
    public enum DateRangeType {
        DAY(ChronoUnit.DAYS, 1),
        TWO_DAYS(ChronoUnit.DAYS, 2),
        THREE_DAYS(ChronoUnit.DAYS, 3),
        FOUR_DAYS(ChronoUnit.DAYS, 4),
        FIVE_DAYS(ChronoUnit.DAYS, 5),
        SIX_DAYS(ChronoUnit.DAYS, 6),
        SEVEN_DAYS(ChronoUnit.DAYS, 7),
        WEEK(ChronoUnit.WEEKS, 1),
        TWO_WEEKS(ChronoUnit.WEEKS, 2),
        THREE_WEEKS(ChronoUnit.WEEKS, 3),
        MONTH(ChronoUnit.MONTHS, 1),
        TWO_MONTHS(ChronoUnit.MONTHS, 2),
        THREE_MONTHS(ChronoUnit.MONTHS, 3),
        FOUR_MONTHS(ChronoUnit.MONTHS, 4),
        FIVE_MONTHS(ChronoUnit.MONTHS, 5),
        SIX_MONTHS(ChronoUnit.MONTHS, 6),
        YEAR(ChronoUnit.YEARS, 1);

        private final ChronoUnit unit;
        private final int amount;

        DateRangeType(ChronoUnit unit, int amount) {
            this.unit = unit;
            this.amount = amount;
        }

        public ChronoUnit getUnit() {
            return unit;
        }

        public int getAmount() {
            return amount;
        }
    }

    /**
     * Enum defining the types of columns (DATE or TIMESTAMP) and providing methods
     * to format start and boundary dates appropriately based on the column type.
     */
    public enum ColumnType {
        DATE {
            private final transient DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DATE_FORMAT);

            @Override
            public String formatStartDate(LocalDateTime dateTime) {
                return dateTime.format(formatter);
            }

            @Override
            public String formatBoundaryDate(LocalDateTime dateTime) {
                return dateTime.format(formatter);
            }

            @Override
            public LocalDateTime getBoundaryDateTime(LocalDate date) {
                return date.atStartOfDay();
            }
        },
        TIMESTAMP {
            private final transient DateTimeFormatter formatter = DateTimeFormatter.ofPattern(TIMESTAMP_FORMAT);

            @Override
            public String formatStartDate(LocalDateTime date) {
                return date.format(formatter);
            }

            @Override
            public String formatBoundaryDate(LocalDateTime date) {
                return date.format(formatter);
            }

            @Override
            public LocalDateTime getBoundaryDateTime(LocalDate date) {
                return date.atTime(LocalTime.MAX);
            }
        };

        /**
         * Formats the start date for the column type.
         *
         * @param dateTime The `LocalDateTime` to format.
         * @return A string representing the formatted start date.
         */
        public abstract String formatStartDate(LocalDateTime dateTime);

        /**
         * Formats the boundary date (end date) for the column type.
         *
         * @param dateTime The `LocalDateTime` to format.
         * @return A string representing the formatted boundary date.
         */
        public abstract String formatBoundaryDate(LocalDateTime dateTime);

        /**
         * Retrieves the appropriate `LocalDateTime` for the boundary based on the column type.
         *
         * @param date The `LocalDate` to convert.
         * @return The boundary `LocalDateTime`.
         */
        public abstract LocalDateTime getBoundaryDateTime(LocalDate date);
    }
}
