/*
 * Describes one output column taken from the JSON column list and turns it into a Spark Column.
 * getColumn picks the source of the value by a fixed precedence and names the column after
 * globalModel. It then casts it to the type that getDataType derives from newType.
 */
package com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np1l47.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

public class Alpha {

    /**
     * Gson fills these fields by matching JSON keys to their names, and any key absent from the
     * JSON leaves its field null.
     */
    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    /**
     * A non-empty db2Model copies that input column. Otherwise a non-empty exprValue is parsed as
     * a SQL expression, then a non-empty defaultValue becomes a literal, and failing all three the
     * value is null. Example: db2Model empty, exprValue "a + 1" and defaultValue "0" give expr("a
     * + 1"), and defaultValue is ignored.
     */
    public Column getColumn() {
        var column = lit(null);
        if (this.requiredRename()) {
            column = col(this.db2Model);
        } else if (this.isExprValue()) {
            column = expr(this.exprValue);
        } else if (this.isDefaultValue()) {
            column = lit(this.defaultValue);
        }
        return column.as(globalModel).cast(getDataType());
    }

    /**
     * newType must not be null: the contains checks return false and matches then throws. Example:
     * "NUMBER(5,2)" gives decimal(5,2), while "NUMBER(5, 2)" gives NullType.
     */
    public DataType getDataType() {
        // Matching is by substring in list order, so "VARCHAR2(10)" yields StringType.
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        } else if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
        }
        // Any other text, such as "INTEGER", ends here.
        return DataTypes.NullType;
    }

    public boolean requiredCreate() {
        // True for both a null and an empty db2Model.
        return StringUtils.isEmpty(this.db2Model);
    }

    public boolean requiredRename() {
        return !(this.requiredCreate());
    }

    /**
     * Here and in isDefaultValue, a value of only spaces counts as present, since isNotEmpty does
     * not trim.
     */
    public boolean isExprValue() {
        return StringUtils.isNotEmpty(this.exprValue);
    }

    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(this.defaultValue);
    }
}
