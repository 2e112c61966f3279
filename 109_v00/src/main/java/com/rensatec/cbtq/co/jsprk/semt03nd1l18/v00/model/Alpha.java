/*
 * Holds one column mapping from the source layout to the output layout: an optional source column,
 * the output name, a default literal, a SQL expression and a type text. getColumn picks the value,
 * names it, and casts it to the Spark type that getDataType derives from the type text.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.model;

import com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.util.Constants;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03nd1l18.v00.util.Utils.getPairDecimal;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.types.DataTypes.createDecimalType;

public class Alpha {

    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    /**
     * The source column wins when db2Model is non-empty, then the expression, then the default.
     * With none of them set, the column is a null literal that is still named and cast.
     */
    public Column getColumn() {

        Column column = lit(null);

        if (requiredRename()) {
            column = col(db2Model);
        } else if (isExprValue()) {
            column = expr(exprValue);
        } else if (isDefaultValue()) {
            column = lit(defaultValue);
        }

        return column.as(globalModel).cast(getDataType());
    }

    public DataType getDataType() {

        // Checks run in order and match by substring, ignoring case, so the first match wins and
        // "varchar2(20)" gives StringType.
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        } else if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            ImmutablePair<Integer, Integer> numbers = getPairDecimal(newType);
            return createDecimalType(numbers.getLeft(), numbers.getRight());
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
            return DataTypes.IntegerType;
        }
        // Type text that matches none of the checks yields NullType.
        return DataTypes.NullType;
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
