/*
 * Describes one output column and builds it as a Spark Column. The value is a source column when
 * db2Model is set, else a SQL expression, else a string literal, else null, and it is then named
 * globalModel and cast to the type that newType names.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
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
        Column column = functions.lit(null);
        // The checks run in this order, so a set db2Model wins over exprValue and defaultValue. An
        // empty string counts as unset.
        if(requiredRename()){
            column = functions.col(db2Model);
        }
        else if(isExprValue()){
            column = functions.expr(exprValue);
        } else if(isDefaultValue()){
            column = functions.lit(defaultValue);
        }
        return column.as(globalModel).cast(getDataType());
    }

    public DataType getDataType() {

        // The substring tests run first, so a newType containing VARCHAR, DATE or TIMESTAMP never
        // reaches the NUMBER checks. A null newType fails all three and throws at matches.
        if(StringUtils.containsIgnoreCase(newType,Constants.DATA_TYPES.get(0))){
            return DataTypes.StringType;
        }
        if(StringUtils.containsIgnoreCase(newType,Constants.DATA_TYPES.get(1))){
            return DataTypes.DateType;
        }
        if(StringUtils.containsIgnoreCase(newType,Constants.DATA_TYPES.get(2))){
            return DataTypes.TimestampType;
        }
        // This match ignores case. It needs a precision of 1–2 digits and a scale of 1–2
        // digits, e.g. "NUMBER(15,2)". "NUMBER(10)" and "NUMBER(123,4)" fall through to
        // IntegerType.
        if(newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")){
            final var numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
        }
        if(StringUtils.containsIgnoreCase(newType,Constants.DATA_TYPES.get(3))){
            return DataTypes.IntegerType;
        }

        // Any other name ends here, the empty string included.
        return DataTypes.NullType;
    }
    public boolean requiredCreate(){
        return StringUtils.isEmpty(db2Model);
    }
    public boolean requiredRename(){
        return !requiredCreate();
    }
    public boolean isExprValue(){
       return StringUtils.isNotEmpty(exprValue);
    }
    public boolean isDefaultValue(){
        return StringUtils.isNotEmpty(defaultValue);
    }

}
