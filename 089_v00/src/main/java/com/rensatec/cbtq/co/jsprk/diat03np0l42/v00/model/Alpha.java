package com.rensatec.cbtq.co.jsprk.diat03np0l42.v00.model;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;

import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

/**
 * The type Alpha.
 */
public class Alpha {
    /**
     * The Db 2 model.
     */
    String db2Model;
    /**
     * The Global model.
     */
    String globalModel;
    /**
     * The Default value.
     */
    String defaultValue;
    /**
     * The Expr value.
     */
    String exprValue;

    /**
     * Gets column.
     *
     * @return the column
     */
    public Column getColumn() {
        // A non-empty db2Model renames the source column and ignores expr and default. Otherwise
        // expr wins, then the default as a string literal, else a null literal. The result is
        // always named globalModel.
        Column column = lit(null);
        if (requiredRename()) {
            column = col(db2Model);
        } else if (isExprValue()) {
            column = expr(exprValue);
        } else if (isDefaultValue()) {
            column = lit(defaultValue);
        }
        return column.as(globalModel);
    }

    /**
     * Required create boolean.
     *
     * @return the boolean
     */
    public boolean requiredCreate() {
        // True for a null or empty db2Model, meaning the column is built rather than taken from
        // the source.
        return StringUtils.isEmpty(db2Model);
    }

    /**
     * Required rename boolean.
     *
     * @return the boolean
     */
    public boolean requiredRename() {
        return !requiredCreate();
    }

    /**
     * Is expr value boolean.
     *
     * @return the boolean
     */
    public boolean isExprValue() {
        return StringUtils.isNotEmpty(exprValue);
    }

    /**
     * Is default value boolean.
     *
     * @return the boolean
     */
    public boolean isDefaultValue() {
        return StringUtils.isNotEmpty(defaultValue);
    }
}
