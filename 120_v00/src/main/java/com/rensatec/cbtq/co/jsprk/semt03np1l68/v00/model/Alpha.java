/*
 * Describes one output column of the JSON model and builds the Spark Column for it. Gson fills the
 * package-private fields by reflection from each JSON object, matching keys to field names, so
 * renaming a field changes the JSON key it reads. getColumn picks where the value comes from, and
 * getDataType maps the newType text to a Spark type, falling back to string.
 */
package com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.model;

import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.DATE;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.NUMBER;
import static com.rensatec.cbtq.co.jsprk.semt03np1l68.v00.util.Constants.TIMESTAMP;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

public class Alpha {
  String db2Model;
  String globalModel;
  String defaultValue;
  String exprValue;
  String newType;

  public Alpha(){}

  public Column getColumn(){
    Column column = lit(null);

    // Priority is db2Model, then exprValue, then defaultValue, and if all are empty the column is
    // a null literal. Whatever the source, the column is named globalModel and cast to newType.
    if(requiredRename()) {
      column = col(this.db2Model);
    } else if(isExprValue()) {
      column = expr(this.exprValue);
    } else if(isDefaultValue()) {
      column = lit(this.defaultValue);
    }

    return column.as(this.globalModel).cast(getDataType(this.newType));
  }

  public static DataType getDataType(String newType) {
    if (newType != null && newType.toUpperCase().startsWith(NUMBER)) {
      return parseNumberType(newType);
    }

    return newType == null ? DataTypes.StringType : switch (newType.toUpperCase()) {
      case DATE -> DataTypes.DateType;
      case TIMESTAMP -> DataTypes.TimestampType;
      default -> DataTypes.StringType;
    };
  }

  /**
   * Reads the text between the parentheses: 'NUMBER(10,2)' gives decimal(10,2) and 'NUMBER(5)'
   * gives decimal(5,0). A plain 'NUMBER' has no '(', so substring throws and the result falls back
   * to string.
   */
  private static DataType parseNumberType(String newType) {
    try {
      String precision = newType.substring(newType.indexOf('(') + 1, newType.indexOf(')'));
      String[] parts = precision.split(",");
      if (parts.length == 2) {
        int precisionValue = Integer.parseInt(parts[0].trim());
        int scaleValue = Integer.parseInt(parts[1].trim());
        return DataTypes.createDecimalType(precisionValue, scaleValue);
      }
      if (parts.length == 1) {
        int precisionValue = Integer.parseInt(parts[0].trim());
        return DataTypes.createDecimalType(precisionValue, 0);
      }
    } catch (Exception e) {
      // Fallback to StringType if parsing fails
    }
    return DataTypes.StringType;
  }

  public boolean requiredCreate(){ return StringUtils.isEmpty(this.db2Model); }

  public boolean requiredRename(){ return !requiredCreate(); }

  public boolean isExprValue(){ return StringUtils.isNotEmpty(this.exprValue); }

  public boolean isDefaultValue(){ return StringUtils.isNotEmpty(this.defaultValue); }

}
