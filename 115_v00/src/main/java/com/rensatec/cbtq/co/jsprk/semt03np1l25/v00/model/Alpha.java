/*
 * One entry of the JSON column model that Gson fills by field name in Utils.transformAlpha. Each
 * entry yields one output Spark column. The column is taken from a source column, a SQL expression
 * or a literal, then named after globalModel and cast to the type described by newType.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.model;

import com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03np1l25.v00.util.Utils;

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
     * Precedence is source column, then expression, then default literal, else a null literal; for
     * example, a non-empty db2Model wins even if exprValue is also set.
     */
    public Column getColumn() {
        Column column = functions.lit(null);

        if(requiredRename()) {
            column = functions.col(this.db2Model);
        } else if (isExprValue()) {
            column = functions.expr(this.exprValue);
        } else if (isDefaultValue()) {
            column = functions.lit(this.defaultValue);
        }

        return column.as(this.globalModel).cast(getDataType());
    }

    /**
     * Checks run in order by case-insensitive substring against Constants.DATA_TYPES;
     * "NUMBER(10,2)" becomes decimal(10,2), while "NUMBER" or "NUMBER(5)" fall through to
     * IntegerType and unknown names give NullType.
     */
    public DataType getDataType() {
        if (StringUtils.containsIgnoreCase(this.newType, Constants.DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        } else if (StringUtils.containsIgnoreCase(this.newType, Constants.DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        } else if (StringUtils.containsIgnoreCase(this.newType, Constants.DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        } else if (this.newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            ImmutablePair<Integer,Integer> numbers = Utils.getPairDecimal(this.newType);
            return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
        } else if (StringUtils.containsIgnoreCase(this.newType, Constants.DATA_TYPES.get(3))) {
            return DataTypes.IntegerType;
        } else {
            return DataTypes.NullType;
        }
    }

    /**
     * True when db2Model is null or empty, meaning the column has no source and must be built.
     */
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
