/*
 * Describes one output column and builds its Spark Column. The value comes from a source column, a
 * SQL expression, a literal or null, and is then named and cast according to the configured type.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00.model;

import static com.rensatec.cbtq.co.jsprk.diat03nd0l12.v00.util.Constants.DATA_TYPES;
import static org.apache.commons.lang3.StringUtils.containsIgnoreCase;
import static org.apache.commons.lang3.StringUtils.isEmpty;
import static org.apache.commons.lang3.StringUtils.isNotEmpty;
import static org.apache.spark.sql.functions.col;
import static org.apache.spark.sql.functions.expr;
import static org.apache.spark.sql.functions.lit;

import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;
import org.apache.spark.sql.types.DataTypes;

/**
 * alpha class.
 *
 */
public class Alpha { 
	
	String globalModel;
	
	/**
	 * When this is null or empty, the column has no source, and getColumn falls back to exprValue,
	 * then to defaultValue.
	 */
	String db2Model;
	
	String newType;
	
	String defaultValue;
	
	String exprValue;

	/**
	 * method get Column.
	 *
	 */
	public Column getColumn() {
		
		Column column = lit(null);
		
		// A source column wins even if exprValue or defaultValue is also set; with none of them
		// set, the result is a typed null.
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
	 * method get Data Type.
	 *
	 */
	public DataType getDataType() {
		// Matching is by case-insensitive substring in list order, so "varchar(20)" gives
		// StringType and "DATETIME" gives DateType. A null or unmatched type, including NUMBER,
		// falls through to NullType.
		if (containsIgnoreCase(newType, DATA_TYPES.get(0))) {
			return DataTypes.StringType;
		} else if (containsIgnoreCase(newType, DATA_TYPES.get(1))) {
			return DataTypes.DateType;
		} else if (containsIgnoreCase(newType, DATA_TYPES.get(2))) {
			return DataTypes.TimestampType;
		} 
		return DataTypes.NullType;
	}
	
	/**
	 * method required Create.
	 *
	 */
	public boolean requiredCreate() {
		return isEmpty(db2Model);
	}
	
	/**
	 * method required Rename.
	 *
	 */
	public boolean requiredRename() {
		return !requiredCreate();
	}
	
	/**
	 * method is Expr Value.
	 *
	 */
	public boolean isExprValue() {
		return isNotEmpty(exprValue);
	}
	
	/**
	 * method is Default Value.
	 *
	 */
	public boolean isDefaultValue() {
		return isNotEmpty(defaultValue);
	}
}
