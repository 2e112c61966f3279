package com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.model;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util.Constants.DATE;
import static com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util.Constants.NUMBER;
import static com.rensatec.cbtq.co.jsprk.diat03np0l68.v00.util.Constants.TIMESTAMP;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

/**
 * One entry of NATIONALITY.json. Gson fills the fields by their names.
 */
public class Alpha {

    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    public Column getColumn() {

        // Create a default column with null
        Column column = lit(null);
        // A non-empty db2Model always wins, then exprValue, then defaultValue. With none of them
        // set, the column is a null cast to newType.
        if (requiredRename()) {
            // Use the rename of the column from the DB2 model to the global model
            column = col(this.db2Model);
        } else if (isExprValue()) {
            // Use the expression value defined in the model
            column = expr(this.exprValue);
        } else if (isDefaultValue()) {
            // Use the default value defined in the model
            column = lit(this.defaultValue);
        }

        // Apply the field name from the global model and cast through the new type
        return column
                .as(globalModel)
                .cast(getDataType(this.newType));
    }

    /**
     * Null gives String. Anything starting with NUMBER, in any case, gives a decimal. DATE and
     * TIMESTAMP match case-insensitively. Any other text gives String.
     */
    public static DataType getDataType(String newType) {
        // Check null type
        return newType != null && newType.toUpperCase().startsWith(NUMBER)
                ? parseNumberType(newType)
                : newType == null
                ? DataTypes.StringType
                // Map String to specific types, By default String
                : switch (newType.toUpperCase()) {
                    case DATE -> DataTypes.DateType;
                    case TIMESTAMP -> DataTypes.TimestampType;
                    default -> DataTypes.StringType;
                };
    }

    /**
     * "NUMBER(10,2)" gives decimal(10,2), and "NUMBER(5)" gives decimal(5,0). A bare "NUMBER"
     * fails the substring (indexOf is -1) and falls back to String. Non-numeric parts, three or
     * more parts, and values rejected by createDecimalType also fall back to String.
     */
    private static DataType parseNumberType(String newType) {
        try {
            // Extract D,S from NUMBER(D,S)
            String precision = newType.substring(newType.indexOf('(') + 1, newType.indexOf(')'));
            String[] parts = precision.split(",");

            if (parts.length == 2) {
                int d = Integer.parseInt(parts[0].trim());
                int s = Integer.parseInt(parts[1].trim());
                return DataTypes.createDecimalType(d, s);
            } else if (parts.length == 1) {
                int d = Integer.parseInt(parts[0].trim());
                return DataTypes.createDecimalType(d, 0);
            }

            return DataTypes.StringType; // Fallback
        } catch (Exception e) {
            return DataTypes.StringType; // Fallback for malformed types
        }
    }

    /**
     * Null and empty db2Model both mean the column is not a rename.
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
