/*
 * Turns a description of one output column into a Spark Column with a target type. getColumn picks
 * its source in a fixed order: an existing column named by db2Model, else a SQL expression, else a
 * literal default, else null. It then casts the result with getDataType and names it globalModel.
 * The type string is read as NUMBER(p,s), TIMESTAMP or DATE, and anything else becomes a string.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l52.v00.utils.Constants;
import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

public class Alpha {

    /**
     * Source column name; when non-empty it takes precedence over exprValue and defaultValue.
     */
    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    /** Return a Column of type Spark.
     *
     * @return Column.
     */
    public Column getColumn() {
        // The null literal is kept when db2Model, exprValue and defaultValue are all empty.
        Column column = lit(null);
        if(requiredRename()) {
            column = col(db2Model);
        } else if (isExprValue()) {
            column = expr(exprValue);
        } else if (isDefaultValue()) {
            column = lit(defaultValue);
        }
        return column.cast(getDataType(newType)).as(globalModel);
    }

    /** Function to validate the type of data and cast to a Spark type data
     * @param newType
     * @return
     */
    public static DataType getDataType(final String newType) {
        // newType must be non-null, because toUpperCase is called on it. Matching ignores case, so
        // "number(10,2)" and "Timestamp" are accepted.
        if (newType.toUpperCase().startsWith(Constants.NUMBER)) {
            return parseNumberType(newType);
        } else {
            switch (newType.toUpperCase()) {
                case Constants.TIMESTAMP:
                    return DataTypes.TimestampType;
                case Constants.DATE:
                    return DataTypes.DateType;
                default:
                    return DataTypes.StringType;
            }
        }
    }

    /** Function to help identify the type of number
     * @param newType
     * @return
     */
    private static DataType parseNumberType(final String newType) {
        int open = newType.indexOf('(');
        int close = newType.indexOf(')');
        // A missing ')' gives close = -1, which is below open and so also falls back.
        if (open < 0 || close < open) {
            // No parenthesized precision: fallback to StringType
            return DataTypes.StringType;
        }
        String precision = newType.substring(open + 1, close);
        // "NUMBER(10,2)" gives DecimalType(10,2) and "NUMBER(5)" gives DecimalType(5,0).
        // "NUMBER(10,)" also gives (10,0), because split drops the trailing empty part. "NUMBER()"
        // yields one empty part and parseInt throws NumberFormatException, as it does for any
        // non-numeric part.
        String[] parts = precision.split(",");

        if (parts.length == 2) {
            int precisionValue = Integer.parseInt(parts[0].trim());
            int scaleValue = Integer.parseInt(parts[1].trim());
            return DataTypes.createDecimalType(precisionValue, scaleValue);
        } else if (parts.length == 1) {
            int precisionValue = Integer.parseInt(parts[0].trim());
            return DataTypes.createDecimalType(precisionValue, 0);
        }
        // Three or more comma-separated parts fall through to StringType.
        return DataTypes.StringType;
    }

    /**
     * A null or empty db2Model means the column is built from an expression, a default or null
     * rather than taken from an existing column.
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
