/*
 * Describes one output column and builds it as a Spark Column. The value comes from a source
 * column when db2Model is set, else from a SQL expression, else from a literal default, else null.
 * The result is always aliased to globalModel and cast to the type parsed from newType.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.model;

import static com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Constants.DATA_TYPES;

import com.rensatec.cbtq.co.jsprk.semt03np1l31.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

public class Alpha {
    /**
     * Source column name. When it is non-empty it takes precedence over exprValue and
     * defaultValue.
     */
    String db2Model;
    String globalModel;
    /**
     * Literal text, used only when db2Model and exprValue are both empty. The final cast converts
     * it to the target type.
     */
    String defaultValue;
    String exprValue;
    String newType;

    /**
     * For example, an empty db2Model with exprValue "A+1" gives expr("A+1"). If all three fields
     * are empty, the result is a typed null column named globalModel.
     */
    public Column getColumn() {
        Column column = functions.lit(null);
        if (requiredRename()) {
            column = functions.col(db2Model);
        } else if (isExprValue()) {
            column = functions.expr(exprValue);
        } else if (isDefaultValue()) {
            column = functions.lit(defaultValue);
        }
        return column
            .as(globalModel)
            .cast(getDataType());
    }

    /**
     * Matching is by case-insensitive substring, in this order. The NUMBER(p,s) regex also ignores
     * case and comes before the plain NUMBER check. "NUMBER(10,2)" and "NUMBER(10,12)" give
     * decimals, while "NUMBER(10)" falls through to IntegerType. An unrecognised type
     * yields NullType.
     */
    public DataType getDataType() {
        if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        } else if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        } else if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        } else if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
        } else if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(3))) {
            return DataTypes.IntegerType;
        }
        return DataTypes.NullType;
    }

    /**
     * Null and "" both count as empty. requiredRename is the exact negation, so exactly one of the
     * two holds.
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
