/*
 * Holds one entry of the JSON column mapping, filled by Gson through its five fields, and turns it
 * into a single Spark column. getColumn picks where the value comes from, and getDataType reads
 * the newType text to choose the type that column is cast to.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.model;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Constants.DATA_TYPES;
import static com.rensatec.cbtq.co.jsprk.semt03np1l26.v00.util.Utils.getPairDecimal;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;
import static org.apache.spark.sql.types.DataTypes.DateType;
import static org.apache.spark.sql.types.DataTypes.IntegerType;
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
         * Precedence is source column, then expression, then constant default; an entry with none
         * of db2Model, exprValue or defaultValue yields a null literal. Whatever the source, the
         * column is named globalModel and cast to getDataType().
         */
        public Column getColumn() {
            var column = lit(null);
            if (requiredRename()) {
                column = col(db2Model);
            } else if (isExprValue()) {
                column = expr(exprValue);
            } else if (isDefaultValue()) {
                column = lit(defaultValue);
            }
            return column.as(globalModel).cast(getDataType());
        }

        /**
         * Checks run in order and the first match wins: VARCHAR2(20) gives StringType, DATE gives
         * DateType, and text matching none, such as CHAR(1), gives NullType.
         */
        public DataType getDataType() {
            if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(0))) {
                return StringType;
            }
            if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(1))) {
                return DateType;
            }
            if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(2))) {
                return TimestampType;
            }
            // Only NUMBER(p,s), in any case, with a 1-2 digit precision and scale becomes
            // decimal: NUMBER(15,2) gives decimal(15,2), while NUMBER(10) falls through to
            // IntegerType.
            if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
                var numbers = getPairDecimal(newType);
                return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
            }
            // This plain NUMBER check must stay after the decimal pattern, or NUMBER(15,2) would
            // land here as IntegerType; NUMBER(100,2) fails the pattern and does end here.
            if (StringUtils.containsIgnoreCase(newType, DATA_TYPES.get(3))) {
                return IntegerType;
            }
            return NullType;
        }

        public boolean requiredCreate() {
            return StringUtils.isEmpty(db2Model);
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
