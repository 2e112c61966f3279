package com.rensatec.cbtq.co.jsprk.diat03np0l21.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l21.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l21.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.functions;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

/**
 * Class with global model.
 */
public class Alpha {

  /**
   * Column name in the db2 table
   */
  String db2Model;
  /**
   * Rename of the column
   */
  String globalModel;
  /**
   * Default value when the column does not exist
   */
  String defaultValue;
  /**
   * Expression to calculate a custom column
   */
  String exprValue;
  /**
   * Cast to a new data type
   */
  String newType;

  /**
   * Generate spark column
   *
   * @return Returns a Column with the rename and cast
   */
  public Column getColumn() {
    // Stays a null literal when the entry has no source column, expression or default.
    Column column = functions.lit(null);

    // A source column wins over an expression, and an expression wins over a default. defaultValue
    // applies only when db2Model and exprValue are both empty, not when the named column is absent
    // from the data.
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
   * Data type of the column
   *
   * @return DataType de Spark
   */
  public DataType getDataType() {
    // Order matters. The tests are case-insensitive substring matches, so "VARCHAR2(20)" gives
    // String. The NUMBER(p,s) pattern, which ignores case too, runs before plain NUMBER: "NUMBER(10,2)"
    // gives decimal(10,2), while "NUMBER(10)" or "NUMBER(10, 2)" gives Integer. A null newType
    // that gets this far throws.
    if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
      return DataTypes.StringType;
    } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
      return DataTypes.DateType;
    } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
      return DataTypes.TimestampType;
    } else if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
      ImmutablePair<Integer, Integer> pairNumbers = Utils.getPairDecimal(newType);
      return DataTypes.createDecimalType(pairNumbers.getLeft(), pairNumbers.getRight());
    } else if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
      return DataTypes.IntegerType;
    }

    // Any other type name yields NullType.
    return DataTypes.NullType;
  }

  /**
   * The column has no source column and must be created
   * @return Flag
   */
  public boolean requiredCreate() {
    // True for null or empty.
    return StringUtils.isEmpty(db2Model);
  }

  /**
   * The column comes from a source column and must be renamed
   * @return Flag
   */
  public boolean requiredRename() {
    return !requiredCreate();
  }

  /**
   * The column has an expression
   * @return Flag
   */
  public boolean isExprValue() {
    return StringUtils.isNotEmpty(exprValue);
  }

  /**
   * The column has a default value
   * @return Flag
   */
  public boolean isDefaultValue() {
    return StringUtils.isNotEmpty(defaultValue);
  }
}
