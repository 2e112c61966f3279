package com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.model;

import com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util.Constants;
import com.rensatec.cbtq.co.jsprk.diat03np0l20.v00.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.apache.spark.sql.Column;
import org.apache.spark.sql.types.DataType;

import static org.apache.spark.sql.functions.*;
import static org.apache.spark.sql.types.DataTypes.*;

/**
 * One entry of the TMAR.json array, filled by Gson from fields of the same name.
 */
public class Alpha {
    /**
     * Atributo no puede ser nulo existe el nombre del campo en el DB2
     * Atributo puede ser nulo significa que se debe crear la columna con valores para cada fila
     */
    String db2Model;
    /**
     * Atributo nombre global de la columna resultante
     */
    String globalModel;
    /**
     * Atributo puede tener valores nulos si se requiere un valor por defecto para cada fila
     */
    String defaultValue;
    /**
     * Atributo puede tener valores nulos si se requiere operaciones con otros campos seguido del "AS"
     */
    String exprValue;
    /**
     * Atributo no puede tener valores nulos es el nuevo tipo con el cual se hace CAST
     */
    String newType;

    /**
     * Source priority is db2Model, then exprValue, then defaultValue. When all are empty, the
     * column is a null literal.
     */
    public Column getColumn() {
        var column = lit(null);
        if (this.requiredRename()) column = col(db2Model);
        else if (isExprValue()) column = expr(exprValue);
        else if (isDefaultValue()) column = lit(defaultValue);
        return column.as(globalModel).cast(this.getDataType());
    }

    /**
     * The first match wins and matching is by substring, so "VARCHAR2(10)" gives StringType. The
     * decimal branch is case-sensitive, allows no spaces and takes 1–2 digits of precision and 1
     * digit of scale. "NUMBER(14,2)" gives decimal(14,2), while "NUMBER(9)" or "number(14,2)"
     * gives IntegerType. Unrecognised types give NullType.
     */
    public DataType getDataType() {
        if (StringUtils.containsIgnoreCase(this.newType, Constants.DATA_TYPES.get(0))) return StringType;
        else if (StringUtils.containsIgnoreCase(this.newType, Constants.DATA_TYPES.get(1))) return DateType;
        else if (StringUtils.containsIgnoreCase(this.newType, Constants.DATA_TYPES.get(2))) return TimestampType;
        else if (this.newType.matches(Constants.DATA_TYPES.get(3) + "\\(\\d{1,2},\\d\\)")) // Number(precision,scale)
        {
            var numbers = Utils.getPairDecimal(this.newType);
            return createDecimalType(numbers.getLeft(), numbers.getRight());
        } else if (StringUtils.containsIgnoreCase(this.newType, Constants.DATA_TYPES.get(3))) return IntegerType;
        return NullType;
    }

    /**
     * A null or empty db2Model means the value is built from exprValue or defaultValue.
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
