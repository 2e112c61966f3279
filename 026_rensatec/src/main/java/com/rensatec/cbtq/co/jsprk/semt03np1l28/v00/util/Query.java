package com.rensatec.cbtq.co.jsprk.semt03np1l28.v00.util;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

/**
 * Genera las query para traerse los datos de la tabla MCDTT37
 * Consultas
 * 
 */
public final class Query {

    /**
     * {SCHEMA}: Constante de token para incluir el schema de la tabla.
     */
    private static final String SCHEMA_SEARCH_STRING = "{SCHEMA}";

    /**
     * COLUMNS: lista de campos que debemos seleccionar.
     */
    private static final List<String> MCDTT37_COLUMNS = List.of(
    		"TT37_MCNSECCI"
           ,"TT37_MCNELEME"  
           ,"TT37_MCLTEXTO"  
           ,"TT37_MCRMENOR"  
           ,"TT37_MCRMAYOR"  
           ,"TT37_MCNENTCO"  
           ,"TT37_MCNCCONT"  
           ,"TT37_MCCUSERI"  
           ,"TT37_MCCTERMI"  
           ,"TT37_MCFSTAMP"
    );

    /**
     * ALL_COLUMNS: lista de campos que debemos seleccionar por tabla.
     */
    private static final List<String> ALL_COLUMNS = Stream.of(MCDTT37_COLUMNS)
      .flatMap(Collection::stream)
      .collect(Collectors.toList());

    /**
     * Constructor privado.
     */
    private Query() {
      super();
    }

    /**
     * Genera la Query para llamarse a la tabla MCDTT37 de DB2
     *
     * @return La query SQL
     */
    public static String buildQuerySelectOf() {
  		// Columns are joined in list order with ", ", e.g. SELECT TT37_MCNSECCI, TT37_MCNELEME,
  		// ... FROM PADB2.MCDTT37 with the default schema.
  		return String.format("SELECT %s FROM %s", String.join(", ", ALL_COLUMNS), operation());

    }

    /**
     * Builds the qualified table name by replacing the {SCHEMA} token with the schema property,
     * read on every call.
     */
    private static String operation() {
        StringBuilder sb = new StringBuilder();
        sb.append(SCHEMA_SEARCH_STRING + ".MCDTT37");

        return StringUtils.replace(sb.toString(), SCHEMA_SEARCH_STRING, Utils.getPropertySchemaDtmc());
    }
}
