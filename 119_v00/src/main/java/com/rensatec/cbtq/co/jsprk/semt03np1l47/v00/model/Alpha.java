/*
 * Describes one output column, filled by Gson from the JSON model, and turns it into a Spark
 * Column. getColumn picks where the value comes from, names it with globalModel, and casts it to
 * the type that getDataType derives from newType.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.model;

import com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l47.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

public class Alpha {
    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    /**
     * The precedence is db2Model, then exprValue, then defaultValue. A non-empty db2Model always
     * reads that existing column, even when an expression or a default is also given. When all
     * three are empty, the column is a null literal.
     */
    public Column getColumn() {
        var column = functions.lit(null);
        if (requiredRename()) {
            column = functions.col(db2Model);
        } else if (isExprValue()) {
            column = functions.expr(exprValue);
        } else if (isDefaultValue()) {
            column = functions.lit(defaultValue);
        }

        return column.as(globalModel).cast(getDataType());
    }

    /**
     * Matching is by substring, ignoring case, so "VARCHAR2(20)" gives string. NUMBER(p,s) needs no
     * spaces and one or two precision and scale digits: "NUMBER(10,2)" gives
     * decimal(10,2), "NUMBER(5, 2)" falls through to NullType.
     */
    public DataType getDataType() {
        // newType must not be null: the substring checks pass null through, but matches then
        // throws.
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        }

        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        }

        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        }

        if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
        }

        return DataTypes.NullType;
    }

    /**
     * Empty here covers both a null and a "" db2Model.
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
