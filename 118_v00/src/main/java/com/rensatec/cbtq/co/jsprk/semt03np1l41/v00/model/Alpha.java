package com.rensatec.cbtq.co.jsprk.semt03np1l41.v00.model;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03np1l41.v00.util.Constants.DATA_TYPES;
import static org.apache.commons.lang3.StringUtils.containsIgnoreCase;
import static org.apache.commons.lang3.StringUtils.isEmpty;
import static org.apache.commons.lang3.StringUtils.isNotEmpty;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

/**
 * Class that represents a model from a Json file for the transformAlpha method
 */
public class Alpha {

    /**
     * Gson fills these fields from the JSON entries by field name. A field that is absent from an
     * entry stays null.
     */
    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    /**
     * Method that generates a Column object from this Alpha model
     * It generates a Column, depending of the following Rules:
     *   <ul>
     *     <li> If a value has db2Model is requiredRename.</li>
     *     <li> If a value has exprValue that is isExprValue.</li>
     *     <li> If a value has defaultValue is isDefaultValue.</li>
     *   </ul>
     * @return a new instance of {@link Column}
     */
    public Column getColumn() {
            // Precedence is db2Model, then exprValue, then defaultValue. When none is set the
            // column is a null literal.
            Column column = lit(null);
            if (requiredRename()) {
                column = col(db2Model);
            } else if (isExprValue()) {
                column = expr(exprValue);
            } else if (isDefaultValue()) {
                column = lit(defaultValue);
            }
        return column.as(globalModel).cast(getDataType());
    }

    public DataType getDataType() {
        // DATA_TYPES is checked in index order with a case-insensitive substring match. For
        // example "varchar(20)" maps to string, and "DATETIME" maps to date.
        if (containsIgnoreCase(newType, DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        } else if (containsIgnoreCase(newType, DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        } else if (containsIgnoreCase(newType, DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        }
        // A null or unmatched newType casts to NullType, which yields a column of nulls.
        return DataTypes.NullType;
    }

    /**
     * A null or empty db2Model means the column is not taken from a source column.
     */
    public boolean requiredCreate() {
        return isEmpty(db2Model);
    }

    public boolean requiredRename() {
        return !requiredCreate();
    }

    public boolean isExprValue() {
        return isNotEmpty(exprValue);
    }

    public boolean isDefaultValue() {
        return isNotEmpty(defaultValue);
    }
}
