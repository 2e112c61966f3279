/*
 * Describes one output column and builds its Spark expression. getColumn picks where the value
 * comes from, names the result after globalModel, and casts it to the Spark type that getDataType
 * derives from newType.
 */
package com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00.model;

import com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.semt03nd1l17.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.tuple.ImmutablePair;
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
	
	public Column getColumn() {
		
		// With no source column, expression or default value, the result is a typed null.
		Column column = functions.lit(null);
		
		// A non-empty db2Model wins, then exprValue, then defaultValue. For example, when both
		// db2Model and defaultValue are set, the default is ignored.
		if(requiredRename()) {
			column = functions.col(db2Model);
		} else if(isExprValue()) {
			column = functions.expr(exprValue);
		} else if(isDefaultValue()) {
			column = functions.lit(defaultValue);
		}
		
		return column.as(globalModel).cast(getDataType());
	}
	
	/**
	 * Checks run in order. The NUMBER pattern ignores case and allows a one- or two-digit precision
	 * and scale, so NUMBER(10,2) and NUMBER(10,12) match but NUMBER(100,2) does not. A type that
	 * matches nothing yields NullType.
	 */
	public DataType getDataType() {
		if(StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(0))) {
			return DataTypes.StringType;
		} else if(StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(1))) {
			return DataTypes.DateType;
		} else if(StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(2))) {
			return DataTypes.TimestampType;
		} else if(newType.matches("(?i)NUMBER\\(\\d{1,2},\\d{1,2}\\)")) {
			// The pair's left value becomes the decimal precision and its right value the scale.
			ImmutablePair<Integer, Integer> numbers = Utils.getPairDecimal(newType);
			return DataTypes.createDecimalType(numbers.getLeft(), numbers.getRight());
		} else if(StringUtils.containsIgnoreCase(newType, Constants.DATA_TYPES.get(3))) {
			return DataTypes.IntegerType;
		} else {
			return DataTypes.NullType;
		}
	}
	
	/**
	 * True for a null or empty db2Model, meaning the value comes from an expression, a default or
	 * null.
	 */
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
