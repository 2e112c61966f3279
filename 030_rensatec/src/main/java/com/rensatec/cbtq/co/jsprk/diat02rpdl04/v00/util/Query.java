package com.rensatec.cbtq.co.jsprk.diat02rpdl04.v00.util;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper query class, construct an query given the table parameters
 */
public class Query {
    /**
     * The schema SM
     */
    private String schemaSm;

    /**
     * List of fields within the query
     */
    public static final ImmutableList<String> PEDT011_COLUMNS = ImmutableList.copyOf(
            List.of(   "NUMCLIEN",
                    "SECUINRE" ,
                    "CODINRE",
                    "IMPINRE",
                    "USUARIO",
                    "OFICOMEN",
                    "FECOMENT",
                    "HORCOMEN",
                    "PEHSTAMP",
                    "PENOFMOD",
                    "TEXINRES"));

    /**
     * Placeholder of the SM schema searched in the table name
     */
    private static final String SCHEMA_SMDT_SEARCH_STRING = Constants.SCHEMA_SM;

    /**
     * Builds the qualified table name and replaces the schema placeholder with the SM schema
     * @param schemaSmDt - The schema or owner of the table
     * @param operationTable - The name of the table
     * @param schemaDt - The placeholder to replace
     * @return the table
     */
    public String operationTable(String schemaSmDt, String operationTable,String schemaDt){
        // The owner and table are joined with a dot, e.g. "PADB2" and "PEDT011" give
        // "PADB2.PEDT011".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.format("%s.%s", schemaSmDt, operationTable));

        // Every occurrence of the placeholder is replaced; a name without it, such as
        // "PADB2.PEDT011", comes back unchanged.
        return StringUtils.replace(stringBuilder.toString(),schemaDt,this.schemaSm);
    }

    /**
     * Builds the query in readable way
     * @param tableName the name of the table
     * @param ownerDb2Sl the owner of the table
     * @return the query
     */
    public String buildQuerySelectOfTable(String tableName, String ownerDb2Sl) {


        // Columns keep the order of PEDT011_COLUMNS, so the SELECT lists them in that fixed order.
        String columString = PEDT011_COLUMNS
                .stream().collect(Collectors.joining(", "));

        // The SM placeholder is searched in the qualified name built from the given owner.
        String databaseString = this.operationTable(ownerDb2Sl, tableName, SCHEMA_SMDT_SEARCH_STRING);

        // For owner "PADB2" this yields "SELECT NUMCLIEN, SECUINRE, ..., TEXINRES FROM
        // PADB2.PEDT011"; the spaces come from the SELECT and FROM constants.
        return String.format(
                Constants.SELECT + "%s" + Constants.FROM + "%s", columString, databaseString);
    }
}
