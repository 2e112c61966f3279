package com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03nd0l08.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

/**
 * The type Alpha.
 */
public class Alpha {
    String db2Model;

    String globalModel;

    String defaultValue;

    String exprValue;

    String newType;

    /**
     * Gets column.
     *
     * @return the column
     */
    public Column getColumn() {
        // The column starts as a null literal, so an entry with no db2Model, exprValue or
        // defaultValue yields an all-null column. Precedence is db2Model, then exprValue, then
        // defaultValue; once one is set, the others are ignored.
        Column column = functions.lit(null);
        if (requiredRename()) {
            column = functions.col(db2Model);
        } else if (isExprValue()) {
            column = functions.expr(exprValue);
        } else if (isDefaultValue()) {
            column = functions.lit(defaultValue);
        }

        // Every branch is cast to the type from newType. A defaultValue starts as a string
        // literal, so "0" with NUMBER(5,2) becomes decimal 0.00.
        return column.as(globalModel).cast(getDataType());
    }

    /**
     * Gets data type.
     *
     * @return the data type
     */
    public DataType getDataType() {
        // The first three checks are case-insensitive substring tests, indexed by position in
        // DATA_TYPES, so that list's order matters. The pattern ignores case and accepts a 1-2
        // digit precision and scale. NUMBER(12,2) gives decimal(12,2), and number(5,2) gives
        // decimal(5,2), while NUMBER(123,4) falls through to IntegerType. A null newType passes the
        // substring checks and throws at matches.
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        } else if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            final ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
            return DataTypes.IntegerType;
        }
        // Unmatched types become NullType. Spark cannot cast a typed column to it, so the cast in
        // getColumn then fails the job.
        return DataTypes.NullType;
    }

    /**
     * Required create boolean.
     *
     * @return the boolean
     */
    public boolean requiredCreate() {
        // This is true for both null and the empty string.
        return StringUtils.isEmpty(db2Model);
    }

    /**
     * Required rename boolean.
     *
     * @return the boolean
     */
    public boolean requiredRename() {
        return !requiredCreate();
    }

    /**
     * Is expr value boolean.
     *
     * @return the boolean
     */
    public boolean isExprValue() {
        return StringUtils.isNotEmpty(exprValue);
    }

    /**
     * Is default value boolean.
     *
     * @return the boolean
     */
    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(defaultValue);
    }

}
