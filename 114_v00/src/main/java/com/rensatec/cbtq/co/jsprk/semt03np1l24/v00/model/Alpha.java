/*
 * Describes one output column of the TMAR mapping and turns it into a Spark column. Gson fills the
 * fields from TMAR.json by field name in Utils.transformAlpha. getColumn then picks the column's
 * source, names it after globalModel and casts it to the type getDataType derives from newType.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.model;

import com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l24.v00.util.Utils;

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
     * Get column
     *
     * @return column
     */
    public Column getColumn() {

        Column column = functions.lit(null);

        // Precedence is rename, then expression, then default. A non-empty db2Model wins even when
        // exprValue or defaultValue is also set, and if all three are empty the column stays a
        // null literal.
        if (requiredRename()) {
            column = functions.col(db2Model);
        } else if (isExprValue()) {
            column = functions.expr(exprValue);
        } else if (isDefaultValue()) {
            column = functions.lit(defaultValue);
        }

        return column.as(globalModel)
                .cast(getDataType());
    }

    /**
     * Get data type
     *
     * @return esquema data
     */
    public DataType getDataType() {

        // Order matters: the first keyword found anywhere in newType, ignoring case, decides the
        // type, so 'varchar(20)' gives StringType. NUMBER(10,2) matches the pattern and gives
        // DecimalType(10,2). NUMBER(5), or NUMBER(100,2) with its three digits, falls through to
        // IntegerType, and anything else gives NullType. A null newType passes the keyword checks
        // and then throws at matches.
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        } else if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.left, numbers.right);

        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
            return DataTypes.IntegerType;
        }

        return DataTypes.NullType;
    }

    /**
     * Is required create variable
     *
     * @return logic required created json
     */
    public boolean requiredCreate() {
        return StringUtils.isEmpty(db2Model);
    }

    /**
     * Is required rename
     *
     * @return rename bollean
     */
    public boolean requiredRename() {
        return !requiredCreate();
    }

    /**
     * Validate exprValue is Not Empty
     *
     * @return Boolean exprValue is not empty
     */
    public boolean isExprValue() {
        return StringUtils.isNotEmpty(exprValue);
    }

    /**
     * Validate defaultValue is Not Empty
     *
     * @return Boolean is defaultValue is not empty
     */
    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(defaultValue);
    }

}
