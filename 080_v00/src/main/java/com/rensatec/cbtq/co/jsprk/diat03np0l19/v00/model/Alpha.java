/*
 * Holds one entry of a JSON column mapping, filled by Gson through Utils.transformAlpha, and turns
 * it into a Spark Column. The column's value comes from a source column, a SQL expression or a
 * literal. It is named globalModel and cast to the type parsed from newType.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l19.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;

import static org.apache.commons.lang3.StringUtils.containsIgnoreCase;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.types.DataTypes.DateType;
import static org.apache.spark.sql.types.DataTypes.IntegerType;
import static org.apache.spark.sql.types.DataTypes.NullType;
import static org.apache.spark.sql.types.DataTypes.StringType;
import static org.apache.spark.sql.types.DataTypes.TimestampType;
import static org.apache.spark.sql.types.DataTypes.createDecimalType;

public class Alpha {

    /**
     * Gson fills these package-private fields from JSON keys that have the same names.
     */
    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    public Column getColumn() {
        Column column = lit(null);

        // A non-empty db2Model wins, then exprValue, then defaultValue. If all three are empty,
        // the column is a null literal. Example: db2Model "" and exprValue "Columna" give
        // expr("Columna").
        if (requiredRename()) {
            column = col(db2Model);
        } else if (isExprValue()) {
            column = expr(exprValue);
        } else if (isDefaultValue()) {
            column = lit(defaultValue);
        }

        return column.as(globalModel).cast(getDataType());
    }

    /**
     * Checks run in order. The NUMBER(p,s) pattern comes before plain NUMBER, so "NUMBER(15,2)"
     * gives decimal(15,2) while "NUMBER" alone gives integer. The pattern ignores case and
     * allows no spaces. newType must not be null, or matches throws.
     */
    public DataType getDataType() {
        // The checks go by the index order of Constants.DATA_TYPES: 0 is VARCHAR, 1 is DATE, 2 is
        // TIMESTAMP and 3 is NUMBER.
        if (containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
            return StringType;
        } else if (containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
            return DateType;
        } else if (containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
            return TimestampType;
        } else if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
            return createDecimalType(numbers.getLeft(), numbers.getRight());
        } else if (containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
            return IntegerType;
        }

        // Any type text that contains none of the four names, for example "CHAR(1)", ends here as
        // NullType.
        return NullType;
    }

    /**
     * Null and "" both count as empty, so such a column is built rather than taken from the input.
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
