/*
 * One column-mapping entry that turns into a Spark column: taken from a source column, a SQL
 * expression or a literal default, then named globalModel and cast to a type derived from newType.
 * If db2Model is set, it wins over exprValue, which wins over defaultValue; if none is set, the
 * value is a null literal.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00.model;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03nd1l10.v00.util.Constants.DATA_TYPES;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

public class Alpha {
    String globalModel;
    String db2Model;
    String newType;
    String defaultValue;
    String exprValue;

    public Column getColumn() {
        Column column = lit(null);
        if (requiredRename()) {
            column = col(db2Model);
        } else if (isExprValue()) {
            column = expr(exprValue);
        } else if (isDefaultValue()) {
            column = lit(defaultValue);
        }
        // The cast is applied last, so a literal default such as "2020" with newType "DATE"
        // becomes a date.
        return column.as(globalModel).cast(getDataType());
    }

    public DataType getDataType() {
        // The type is found by case-insensitive substring matching, so "varchar(20)" gives
        // StringType. NUMBER, the fourth DATA_TYPES entry, is never checked, so a numeric newType
        // falls through to NullType.
        if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        } else if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        } else if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        }
        return DataTypes.NullType;
    }

    public boolean requiredCreate() {
        // Both null and "" count as empty, so either one means no source column exists.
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
