/*
 * Describes one output column of the JSON mapping; Gson fills its fields by name in
 * Utils.transformAlpha. getColumn turns it into a Spark column named globalModel and cast to the
 * type parsed from newType.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l23.v00.model;

import com.rensatec.cbtq.co.jsprk.semt03np1l23.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l23.v00.util.Utils;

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

    public Column getColumn() {
        // Choice in order: a non-empty db2Model copies that source column, otherwise exprValue is
        // parsed as a SQL expression, otherwise defaultValue becomes a string literal, and with
        // none of them the value is null.
        Column column = functions.lit(null);
        if (requiredRename()) {
            column = functions.col(db2Model);
        } else if (isExprValue()) {
            column = functions.expr(exprValue);
        } else if (isDefaultValue()) {
            column = functions.lit(defaultValue);
        }
        return column.as(globalModel).cast(getDataType());
    }

    public DataType getDataType() {

        // Tests run in order on substrings: "VARCHAR2(10)" gives String, "NUMBER(15,2)" matches
        // the regex and gives decimal(15,2) through getPairDecimal, and "NUMBER(20)" fails the
        // regex and falls to Integer. The regex allows only one or two digits for each part, and
        // any other text yields NullType.
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        } else if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
        } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
            return DataTypes.IntegerType;
        }
        return DataTypes.NullType;
    }

    /**
     * True when db2Model is null or empty, which means the column is not copied from a source
     * column.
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
