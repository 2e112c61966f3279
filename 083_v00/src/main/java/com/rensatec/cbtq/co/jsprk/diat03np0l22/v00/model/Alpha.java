package com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l22.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

/**
 * This class represents the model that links a database column (as DB2) with
 * the column in Global Data model. It includes the column name used in Global Data,
 * the default value to assign if there is no mapping in the database and the data
 * type that the column should be after being processed based on Global Data standard.
 */
public class Alpha {
    /**
     * Gson fills these fields by name from the JSON entries, so a renamed field is left null
     * without any error.
     */
    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    /**
     * Generates a column based on its mapping. If the model lacks a valid mapping
     * (is empty), it generates a column with a `null` value.
     *
     * @return The generated column.
     */
    public Column getColumn() {
        // Precedence is db2Model, then exprValue, then defaultValue. When none of them is set, the
        // column is a null literal.
        Column column = functions.lit(null);
        if (requiredRename()) {
            column = functions.col(db2Model);
        }else if (isExprValue()){
            column = functions.expr(exprValue);
        } else if (isDefaultValue()) {
            column = functions.lit(defaultValue);
        }
        // The column is cast to whatever getDataType resolves, and that falls back to NullType for
        // an unrecognised newType.
        return column.as(globalModel).cast(this.getDataType());
    }

    /**
     * Gets the data type from the specified type.
     *
     * @return The associated data type.
     */
    public DataType getDataType() {
        // Checks are case-insensitive substring tests against DATA_TYPES by index, so reordering
        // that list changes the results. newType must be present, because a null value reaches
        // matches() below and throws.
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
            return DataTypes.StringType;
        }
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
            return DataTypes.DateType;
        }
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
            return DataTypes.TimestampType;
        }
        // This must come before the NUMBER check. It ignores case and accepts a one- or two-digit
        // precision and scale with no spaces: "NUMBER(17,2)" and "NUMBER(38,10)" become decimals,
        // but "NUMBER" falls through to IntegerType.
        if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
            ImmutablePair<Integer,Integer> numbers = Utils.getPairDecimal(newType);
            return DataTypes.createDecimalType(numbers.getLeft(),numbers.getRight());
        }
        if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
            return DataTypes.IntegerType;
        }
        return DataTypes.NullType;
    }

    /**
     * Checks if the model requires the creation of a new column,
     * indicating whether the DB2 model is empty.
     *
     * @return `true` if the model requires creation of a new column;
     *         `false` otherwise.
     */
    public boolean requiredCreate() {
        // Both null and "" count as having no source column.
        return StringUtils.isEmpty(db2Model);
    }

    /**
     * Checks if the DB2 column name needs to be renamed.
     *
     * @return `true` if the column requires renaming; `false` otherwise.
     */
    public boolean requiredRename() {
        // Whenever db2Model is non-empty, the source column is used and exprValue and defaultValue
        // are ignored.
        return !requiredCreate();
    }

    /**
     * Check if the exprValue attribute is valid (is not empty).
     * @return `true` if there is a value; `false` otherwise.
     */
    public boolean isExprValue(){
        return StringUtils.isNotEmpty(exprValue);
    }

    /**
     * Check if the defaultValue attribute is valid (is not empty).
     * @return `true` if there is a value; `false` otherwise.
     */
    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(defaultValue);
    }

}
