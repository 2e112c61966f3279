package com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l27.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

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
   * A non-empty db2Model wins and renames that source column, even when exprValue or defaultValue
   * is set. Otherwise exprValue comes next, then defaultValue, and with none of them the value is
   * null. The result is always named globalModel and cast to getDataType().
   */
  public Column getColumn() {

    var column = functions.lit(null);
    if (requiredRename()) { 
      column = functions.col(db2Model);
    } else if (isExprValue()) {
        column = functions.expr(exprValue);
    } else if (isDefaultValue()) {
      column = functions.lit(defaultValue);
    }

    return column.as(globalModel).cast(getDataType());

  }

  /**
   * The substring checks run in DATA_TYPES order and ignore case, so "VARCHAR2(20)" gives
   * StringType. Only "NUMBER(p,s)", in any case, with one or two precision and scale digits
   * becomes a decimal. "NUMBER(10,2)" matches, while "NUMBER(100,2)" falls through to IntegerType.
   * Unknown types give NullType. newType must not be null, or matches throws.
   */
  public DataType getDataType() {
    if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
      return StringType;
    }
    if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
      return DateType;
    }
    if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
      return TimestampType;
    }
    if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
      var numbers = Utils.getPairDecimal(newType);
      return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
    }
    if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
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
