package com.rensatec.cbtq.co.jsprk.diat03np0l54.v00.model;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

/**
 * POJO representing a field in the Cygnus alpha schema.
 * Corresponds to the model defined in PERSON_REL_CYG and is directly mapped from the JSON configuration.
 */
public class Alpha {

    /** source column name in cygnus database */
    String db2Model;

    /** target column name in the canonical model */
    String globalModel;

    /** default value */
    String defaultValue;

    /** expression value */
    String exprValue;

    /** new data type */
    String newType;

    /**
     * Column representation of the actual alpha definition.
     *
     * @return column representation in spark
     */
    public Column getColumn() {
        Column column = functions.lit(null);
        // A non-empty db2Model takes precedence, so a field with a source name ignores exprValue
        // and defaultValue. If no branch applies, the column stays a null literal.
        if (requiredRename()) {
            column = functions.col(db2Model);
        } else if (isExprValue()) {
            column = functions.expr(exprValue);
        } else if (isDefaultValue()) {
            column = functions.lit(defaultValue);
        }

        // Apply casting based on the datatype defined in the JSON
        return column.cast(getDataType(newType)).as(globalModel);
    }

    /**
     * Maps the string datatype from JSON to Spark DataType.
     *
     * @param newType the datatype defined in the JSON (e.g., "NUMBER (13, 0)", "TIMESTAMP", "DATE")
     * @return the corresponding Spark DataType
     */
    public static DataType getDataType(String newType) {
        // Handle NUMBER type with (precision, scale) - maps to DecimalType
        if (newType.toUpperCase().startsWith("NUMBER")) {
            // The match is case-insensitive, so "number (13, 0)" is also parsed as a decimal.
            return parseNumberType(newType);
        }

        // Map other types
        return switch (newType.toUpperCase()) {
            // DATE and TIMESTAMP must match exactly after upper-casing. Any other name becomes
            // StringType.
            case "DATE" -> DataTypes.DateType;
            case "TIMESTAMP" -> DataTypes.TimestampType;
            default -> DataTypes.StringType;
        };
    }

    /**
     * Parses NUMBER type definition (e.g., "NUMBER (13, 0)") and creates DecimalType.
     *
     * @param newType the NUMBER type definition
     * @return DecimalType with appropriate precision and scale
     */
    private static DataType parseNumberType(String newType) {
        // Extract precision and scale from format like "NUMBER (13, 0)" or "NUMBER (5)"
        int open = newType.indexOf('(');
        int close = newType.indexOf(')');
        if (open < 0 || close < open) {
            // No parenthesized precision: fallback to StringType
            return DataTypes.StringType;
        }
        String precision = newType.substring(open + 1, close);
        // Example: "NUMBER (13, 0)" gives ["13", " 0"] and decimal(13,0). "NUMBER (5)" gives ["5"]
        // and decimal(5,0).
        String[] parts = precision.split(",");

        // Three or more comma parts reach the StringType fallback. Non-numeric parts throw
        // NumberFormatException instead.
        if (parts.length == 2) {
            // NUMBER (precision, scale)
            int precisionValue = Integer.parseInt(parts[0].trim());
            int scaleValue = Integer.parseInt(parts[1].trim());
            return DataTypes.createDecimalType(precisionValue, scaleValue);
        } else if (parts.length == 1) {
            // NUMBER (precision) - scale defaults to 0
            int precisionValue = Integer.parseInt(parts[0].trim());
            return DataTypes.createDecimalType(precisionValue, 0);
        }

        // Fallback to StringType if parsing fails
        return DataTypes.StringType;
    }

    /**
     * A null or empty db2Model means the column is built from an expression, a default, or null
     * rather than read from the source.
     */
    public boolean requiredCreate() {
        return StringUtils.isEmpty(db2Model);
    }

    public boolean requiredRename() {
        return !requiredCreate();
    }

    public boolean isExprValue() {
        return StringUtils.isNotEmpty(exprValue);
    }

    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(defaultValue);
    }
}
