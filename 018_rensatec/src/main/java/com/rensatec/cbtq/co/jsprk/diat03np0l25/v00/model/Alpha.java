/*
 * Describes one target column. getColumn picks its source: a renamed DB2 column, a SQL expression,
 * a literal default, or null. It names the column globalModel and casts it to the type that
 * getDataType derives from newType.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l25.v00.util.Utils;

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
   * The branch order sets precedence: a non-empty db2Model wins even when exprValue or
   * defaultValue are set. A column with none of the three becomes a typed null, e.g. newType
   * "DATE" gives a null date column.
   */
  public Column getColumn() {
    Column column = functions.lit(null);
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
   * The checks run in order on a case-insensitive substring, so "VARCHAR2(20)" gives string.
   * "NUMBER(10)" and "NUMBER(123,2)" miss the regex and become integer, and an unmatched type such
   * as "CLOB" gives NullType.
   */
  public DataType getDataType() {
    if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
      return DataTypes.StringType;
    }
    if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
      return DataTypes.DateType;
    }
    if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
      return DataTypes.TimestampType;
    }
    // This check must stay before the plain NUMBER check. The regex ignores case, so
    // "NUMBER(10,2)" and "number(10,2)" give decimal(10,2). A null newType
    // passes the earlier checks and fails here.
    if (newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
      final var numbers = Utils.getPairDecimal(newType);
      return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
    }
    if (StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
      return DataTypes.IntegerType;
    }
    return DataTypes.NullType;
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
