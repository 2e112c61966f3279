/*
 * Holds one column mapping read from JSON by Gson and turns it into a Spark column named after
 * globalModel.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l42.v00.model;

import static org.apache.spark.sql.functions.*;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;

public class Alpha {

  String db2Model;
  String globalModel;
  String defaultValue;
  String exprValue;

  /**
   * A non-empty db2Model wins, then exprValue, then defaultValue, else a null literal; for
   * example, an empty db2Model with exprValue "1+1" gives expr("1+1") aliased to globalModel.
   */
  public Column getColumn() {
    Column column = lit(null);
    if (requiredRename()) {
      column = col(db2Model);
    } else if (isExprValue()) {
      column = expr(exprValue);
    } else if (isDefaultValue()) {
      column = lit(defaultValue);
    }

    return column.as(this.globalModel);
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
