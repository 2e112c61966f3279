/*
 * Describes one output column read from a JSON mapping entry and turns it into a Spark column.
 * Gson fills the fields by name; the class shows no constructor or setters. getColumn chooses the
 * column's source by a fixed precedence, names it after globalModel and casts it to the type that
 * getDataType derives from newType.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l24.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.types.DataTypes.DateType;
import static org.apache.spark.sql.types.DataTypes.NullType;
import static org.apache.spark.sql.types.DataTypes.StringType;
import static org.apache.spark.sql.types.DataTypes.TimestampType;

public class Alpha {
    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    /**
     * Precedence is source column, then SQL expression, then literal default. When db2Model is
     * set, exprValue and defaultValue are ignored; when no source is set, the column is a typed
     * null.
     */
    public Column getColumn() {
        Column column = lit(null);

        if (this.requiredRename()) {
            column = col(db2Model);
        } else if (this.isExprValue()) {
            column = functions.expr(exprValue);
        } else if (this.isDefaultValue()) {
            column = lit(defaultValue);
        }

        return column.as(globalModel).cast(this.getDataType());
    }

    /**
     * Checks are substring matches made in order, so "VARCHAR2(10)" gives StringType. The decimal
     * pattern is tried before the plain NUMBER check: "NUMBER(10,2)" gives decimal(10,2), while
     * "NUMBER(5)" or "NUMBER(100,2)" falls through to IntegerType. A type matching nothing gives
     * NullType. newType must be non-null once the first three checks fail, since matches is called
     * on it.
     */
    public DataType getDataType() {
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
            return StringType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
            return DateType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
            return TimestampType;
        } else if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            final ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
            return DataTypes.IntegerType;
        }

        return NullType;
    }

    /**
     * isEmpty is true for both null and "", so either one means the column has no source column.
     */
    public boolean requiredCreate() {
        return StringUtils.isEmpty(db2Model);
    }

    public boolean requiredRename() {
        return !this.requiredCreate();
    }

    public boolean isExprValue() {
        return StringUtils.isNotEmpty(exprValue);
    }

    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(defaultValue);
    }
}
