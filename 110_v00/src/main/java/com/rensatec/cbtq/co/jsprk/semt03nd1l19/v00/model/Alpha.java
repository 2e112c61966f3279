/*
 * Describes one output column as Gson reads it from a JSON model file, and turns it into a Spark
 * Column. The value comes from a column rename, an SQL expression or a literal default, and the
 * SQL-like newType text picks the Spark type it is cast to.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00.model;

import com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03nd1l19.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

public class Alpha {

    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    public Column getColumn() {

        // The precedence is db2Model, then exprValue, then defaultValue; when none is set, the
        // column is a null literal.
        Column column = lit(null);

        if (requiredRename()) {
            column = col(this.db2Model);
        } else if (isExprValue()) {
            column = expr(this.exprValue);
        } else if (isDefaultValue()) {
            column = lit(this.defaultValue);
        }

        return column.as(globalModel).cast(getDataType());
    }

    public DataType getDataType() {
        // newType must not be null: the contains checks return false for it, but matches would
        // then throw. The decimal pattern is tried before the plain NUMBER check, so
        // "NUMBER(10,2)" becomes decimal(10,2), while "NUMBER" or "NUMBER(5)" falls through to
        // IntegerType.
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
        } else {
            return DataTypes.NullType;
        }
    }

    public boolean requiredCreate() {
        return StringUtils.isEmpty(this.db2Model);
    }

    public boolean requiredRename() {
        return !requiredCreate();
    }

    public boolean isExprValue() {
        return StringUtils.isNotEmpty(this.exprValue);
    }

    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(this.defaultValue);
    }

}
