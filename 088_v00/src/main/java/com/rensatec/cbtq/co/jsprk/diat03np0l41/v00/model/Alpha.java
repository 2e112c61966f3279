/*
 * Holds one entry of a JSON column-mapping file, filled by Gson into these package-private fields,
 * and turns it into a Spark column. getColumn chooses the value source by priority: source column,
 * then SQL expression, then literal default, and otherwise null. It then aliases the result to
 * globalModel and casts it to the type from getDataType.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.model;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;

import static com.rensatec.cbtq.co.jsprk.diat03np0l41.v00.util.Constants.DATA_TYPES;
import static org.apache.commons.lang3.StringUtils.containsIgnoreCase;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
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
     * A non-empty db2Model wins even when exprValue or defaultValue is also set. With all three
     * empty, the column is a typed null under the target name.
     */
    public Column getColumn(){
        Column column = lit(null);
        if(requiredRename()){
             column = col(db2Model);
        }
        else if (isExprValue()){
            column = expr(exprValue);
        }
        else if (isDefaultValue()){
            column = lit(defaultValue);
        }
        return column.as(globalModel).cast(getDataType());
    }
    /**
     * Matching is a case-insensitive substring test in DATA_TYPES order. For example,
     * "varchar(20)" gives StringType and "DATETIME" matches DATE first. A null or unmatched
     * newType falls to NullType.
     */
    public DataType getDataType(){
        if(containsIgnoreCase(newType, DATA_TYPES.get(0))){
            return StringType;
        }
        else if (containsIgnoreCase(newType, DATA_TYPES.get(1))){
            return DateType;
        }
        else if (containsIgnoreCase(newType, DATA_TYPES.get(2))){
            return TimestampType;
        }
        else {
            return NullType;
        }
    }
    /**
     * A null or empty db2Model means the column is not read from the input but built from an
     * expression, a default or null.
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
