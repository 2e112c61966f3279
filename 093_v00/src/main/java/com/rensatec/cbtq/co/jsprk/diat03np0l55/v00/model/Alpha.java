package com.rensatec.cbtq.co.jsprk.diat03np0l55.v00.model;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

/**
 * Describes how one output column is built and which type it is cast to.
 */
public class Alpha {

    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    // Logic function to obtain the column
    public Column getColumn() {

        // If no source applies, the result is a null cast to newType.
        Column column = functions.lit(null);
        // Precedence is db2Model, then exprValue, then defaultValue. A non-empty db2Model hides
        // the other two.
        if (this.requiredRename()) {
            column = functions.col(this.db2Model);
        } else if (this.isExprValue()) {
            column = functions.expr(this.exprValue);
        } else if (this.isDefaultValue()) {
            column = functions.lit(this.defaultValue);
        }

        return column.cast(getDataType(this.newType)).as(this.globalModel);
    }

    /* Obtains the type of data by casting */
    public static DataType getDataType(String newType) {
        // The match ignores case. A null newType throws here.
        if (newType.toUpperCase().startsWith("NUMBER")) {
            return parseNumberType(newType);
        } else {
            DataType type;
            switch (newType.toUpperCase()) {
                case "DATE":
                    type = DataTypes.DateType;
                    break;

                case "TIMESTAMP":
                    type = DataTypes.TimestampType;
                    break;

                default:
                    type = DataTypes.StringType;
            }

            return type;
        }
    }

    /*Case processing for numbers*/
    private static DataType parseNumberType(String newType) {
        // For example, "NUMBER(10,2)" becomes DecimalType(10,2) and "NUMBER(5)" becomes
        // DecimalType(5,0). A NUMBER with no parentheses gives StringType.
        int open = newType.indexOf('(');
        int close = newType.indexOf(')');
        if (open < 0 || close < open) {
            // No parenthesized precision: fallback to StringType
            return DataTypes.StringType;
        }
        String numberPart = newType.substring(open + 1, close);
        String[] parts = numberPart.split(",");
        if (parts.length == 2) {
            int precision = Integer.parseInt(parts[0].trim()); // That is the length
            int scale = Integer.parseInt(parts[1].trim());
            return DataTypes.createDecimalType(precision, scale);
        } else if (parts.length == 1) {
            int precision = Integer.parseInt(parts[0].trim());
            return DataTypes.createDecimalType(precision, 0);
        }

        // Three or more comma-separated parts fall back to a string.
        return DataTypes.StringType;
    }

    //Function to identify if a column does not exist in the table
    public boolean requiredCreate() {
        // A db2Model that is null or empty counts as a column that is not read from the source.
        return StringUtils.isEmpty(this.db2Model);
    }

    //Function to identify if a column has its required change of name
    public boolean requiredRename() {
        return !this.requiredCreate();

    }

    //Function to identify if a column has a special function to run
    public boolean isExprValue() {
        return StringUtils.isNotEmpty(this.exprValue);
    }

    //Function to identify if a column has a default value
    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(this.defaultValue);
    }
}
