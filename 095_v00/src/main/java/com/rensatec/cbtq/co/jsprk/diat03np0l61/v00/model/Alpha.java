/*
 * Holds one entry of the JSON column mapping, filled by Gson through its package-private fields,
 * and turns it into a Spark column named globalModel.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l61.v00.util.Constants;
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

    /**
     * Chooses the value source in a fixed order: the source column db2Model, then an SQL
     * expression, then a literal default, and a null literal when none of these is set. The result
     * is cast to the type returned by getDataType.
     */
    public Column getColumn() {
        Column column = functions.lit(null);

        if (this.requiredRename()) {
            column = functions.col(this.db2Model);
        } else if (this.isExprValue()) {
            column = functions.expr(this.exprValue);
        } else if (this.isDefaultValue()) {
            column = functions.lit(this.defaultValue);
        }

        return column
                .as(this.globalModel)
                .cast(getDataType());
    }

    /**
     * Matches a substring without regard to case, checking VARCHAR first. For example,
     * "varchar(20)" gives StringType and "datetime" gives DateType, while a null or unrecognised
     * newType gives NullType.
     */
    public DataType getDataType() {
        if (StringUtils.containsIgnoreCase(newType, Constants.VARCHAR)) {
            return DataTypes.StringType;
        }
        if (StringUtils.containsIgnoreCase(newType, Constants.DATE)) {
            return DataTypes.DateType;
        }

        if (StringUtils.containsIgnoreCase(newType, Constants.TIMESTAMP)) {
            return DataTypes.TimestampType;
        }

        return DataTypes.NullType;
    }

    /**
     * A null or empty db2Model means the column has no source and must be created from an
     * expression or a default.
     */
    public boolean requiredCreate() {
        return StringUtils.isEmpty(this.db2Model);
    }

    public boolean requiredRename() {
        return !this.requiredCreate();
    }

    public boolean isExprValue() {
        return StringUtils.isNotEmpty(this.exprValue);
    }

    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(this.defaultValue);
    }

}
