/*
 * Defines one output column for a Spark select: getColumn picks a source for it, aliases it to
 * globalModel and casts it to the type that getDataType derives from the text in newType. No field
 * is set anywhere in this class.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03nd0l16.v00.util.Utils;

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
     * A non-empty db2Model wins and is read as a column name; otherwise exprValue is parsed as a
     * SQL expression; otherwise defaultValue becomes a string literal. With all three empty the
     * result is a cast null literal.
     */
    public Column getColumn(){
        Column column= functions.lit(null);

        if(requiredRename()){
            column= functions.col(db2Model);
        }else if (isExprValue()){
            column= functions.expr(exprValue);
        }
        else if(isDefaultValue()){
            column= functions.lit(defaultValue);

        }
        return column.as(globalModel).cast(getDataType());
    }
    /**
     * The first match wins, so 'VARCHAR2(20)' hits the VARCHAR substring test; text that matches
     * no check yields NullType.
     */
    public DataType getDataType(){
        if (StringUtils.containsIgnoreCase(newType,Constants.DATA_TYPES.get(0))){
            return DataTypes.StringType;
        }
        if (StringUtils.containsIgnoreCase(newType,Constants.DATA_TYPES.get(1))){
            return DataTypes.DateType;
        }
        if (StringUtils.containsIgnoreCase(newType,Constants.DATA_TYPES.get(2))){
            return DataTypes.TimestampType;
        }
        // This is a whole-string, case-insensitive match. "NUMBER(15,2)", "NUMBER(15,10)" and
        // "number(15,2)" go to Utils.getPairDecimal. "NUMBER(15)" fails here and becomes
        // IntegerType.
        if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")){
            ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
        }
        if (StringUtils.containsIgnoreCase(newType,Constants.DATA_TYPES.get(3))){
            return DataTypes.IntegerType;
        }
        return DataTypes.NullType;
    }

    /**
     * Null and the empty string both count as empty here, so either one makes getColumn skip the
     * rename branch.
     */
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
