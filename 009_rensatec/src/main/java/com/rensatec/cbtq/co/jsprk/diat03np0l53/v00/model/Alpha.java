/*
 * Describes one output column of the JSON model and turns it into a Spark Column. Gson fills the
 * fields by name from each JSON object. The column comes from a source column when db2Model is
 * set, otherwise from a SQL expression, otherwise from a literal default, otherwise a null
 * literal. It is then cast to the type parsed from newType and aliased to globalModel.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l53.v00.model;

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

    public Column getColumn(){

        // Stays a null literal only when db2Model, exprValue and defaultValue are all null or
        // empty.
        Column column = functions.lit(null);
        // Precedence is fixed: a non-empty db2Model wins even when exprValue or defaultValue are
        // also set.
        if(requiredRename()) {
            column = functions.col(this.db2Model);

        } else if(isExprValue()) {
            column = functions.expr(this.exprValue);

        } else if(isDefaultValue()){
            column = functions.lit(this.defaultValue);

        }

        return column.cast(Alpha.getDataType(this.newType)).as(this.globalModel);

    }

    /**
     * Matching ignores case, so "date" gives DateType. Any name other than NUMBER…, DATE or
     * TIMESTAMP, such as "VARCHAR", gives StringType.
     */
    public static DataType getDataType(String newType) {
        if (newType.toUpperCase().startsWith("NUMBER")) {
            return parseNumberType(newType);
        }

        switch (newType.toUpperCase()) {
            case "DATE":
                return DataTypes.DateType;
            case "TIMESTAMP":
                return DataTypes.TimestampType;
            default:
                return DataTypes.StringType;
        }
    }

    /**
     * For example, "NUMBER(10,2)" gives decimal(10,2) and "NUMBER(5)" gives decimal(5,0). Plain
     * "NUMBER" has no parentheses and gives StringType. "NUMBER()" fails in parseInt.
     */
    private static DataType parseNumberType(String newType) {
        // For "NUMBER(10,2)", open is 6 and close is 11, so the substring taken is "10,2".
        int open = newType.indexOf('(');
        int close = newType.indexOf(')');
        // A missing "(" or a ")" found before "(" (including no ")" at all, where close is -1)
        // falls back to StringType.
        if (open < 0 || close < open) {
            // No parenthesized precision: fallback to StringType
            return DataTypes.StringType;
        }
        String precision = newType.substring(open + 1, close);
        String[] parts = precision.split(",");
        if (parts.length == 2) {
            int precisionValue = Integer.parseInt(parts[0].trim());
            int scaleValue = Integer.parseInt(parts[1].trim());
            return DataTypes.createDecimalType(precisionValue, scaleValue);
        } else if (parts.length == 1) {
            int precisionValue = Integer.parseInt(parts[0].trim());
            return DataTypes.createDecimalType(precisionValue, 0);
        } else {
            // Three or more comma parts, such as "NUMBER(1,2,3)", also fall back to StringType.
            return DataTypes.StringType;
        }
    }

    public boolean requiredCreate(){
        // True for both null and "" db2Model.
        return StringUtils.isEmpty(this.db2Model);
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
