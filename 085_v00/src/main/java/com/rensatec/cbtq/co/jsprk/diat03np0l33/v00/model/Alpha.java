package com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l33.v00.utils.Constants;
import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

/**
 * One entry of the alpha JSON. Gson fills the fields by name.
 */
public class Alpha {
    String db2Model;
    String globalModel;
    String defaultValue;
    String exprValue;
    String newType;

    /**
     * retrieves the Column to add At the end of a select for its alpha, here are the cases to select the column:
     * 1. case Rename (db2Model only):         select(col("CUSTOMER_NUMBER").as( "G_CUSTOMER_ID" ))
     * 1. case creating empty (newColumn only): select(lit(null).as( "NAME_CUSTOMER" ))
     * 2. case newColumn with new value:      select(expr(   SQL_EXPRESION_COLUMN   ).as(  "IMPLEMENTATION_TYPE" ))
     * 3. case newColumn with default value:    select(lit("APPLICATION_PAYMENT").as( "PAYMENT_TYPE" ))
     *
     * @return Column
     */
    public Column getColumn() {

        // Stays a null literal when db2Model, exprValue and defaultValue are all empty.
        Column column = lit(null);

        // Precedence is db2Model, then exprValue, then defaultValue. A non-empty db2Model makes
        // the other two ignored.
        if (requiredRename()) {
            column = col(db2Model);
        } else if (isExprValue()) {
            column = expr(exprValue);
        } else if (isDefaultValue()) {
            column = lit(defaultValue);
        }
        return column.as(globalModel)
                .cast(getDataType());
    }

    /**
     * Retrieves the supported type for the new DataType
     *      VARCHAR -> StringType
     *      DATE -> DateType
     *      TIMESTAMP -> TimestampType
     *      other - > NullType
     *
     * @return DataType
     */
    public DataType getDataType() {
        // The checks are case-insensitive substring matches run in order. For example,
        // "varchar(10)" gives StringType and "DATETIME" gives DateType. A null newType matches
        // nothing.
        if (StringUtils.containsIgnoreCase(newType, Constants.VARCHAR))
            return DataTypes.StringType;
        if (StringUtils.containsIgnoreCase(newType, Constants.DATE))
            return DataTypes.DateType;
        if (StringUtils.containsIgnoreCase(newType, Constants.TIMESTAMP))
            return DataTypes.TimestampType;

        return DataTypes.NullType;
    }

    /**
     * A new column is created when 'db2Model' is empty
     *
     * @return boolean
     */
    public boolean requiredCreate() {
        // Both null and "" count as empty. A value made only of spaces counts as present and is
        // treated as a rename.
        return StringUtils.isEmpty(db2Model);
    }

    /**
     * Negation of the requiredCreate
     *
     * @return boolean
     */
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
