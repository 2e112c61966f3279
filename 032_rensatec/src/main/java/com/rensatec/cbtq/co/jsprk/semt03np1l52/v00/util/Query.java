package com.rensatec.cbtq.co.jsprk.semt03np1l52.v00.util;

import static com.rensatec.cbtq.co.jsprk.semt03np1l52.v00.util.Constants.*;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Clase utilitaria para construir consultas SQL relacionadas con segmentos.
 * Proporciona métodos para construir consultas SQL basadas en columnas específicas.
 */
public class Query {

    private Query() {
    }

    /**
     * Lista de columnas a incluir en la consulta de segmento.
     */
    private static final List<String> SEGMENT_COLUMNS = List.of(NUMCLIEN, SEGMENT1, TIMESTAM, OFIULMOD, NUMTER, USUARIO, FECASEGM);

    /**
     * Construye la consulta SQL para la obtención de datos de segmento en función de las columnas
     * disponibles en la lista {@link Query#SEGMENT_COLUMNS}.
     *
     * @return Consulta SQL como cadena.
     */
    public static String buildQuerySegment() {
        // Output column order follows SEGMENT_COLUMNS. With defaults this gives "SELECT NUMCLIEN,
        // SEGMENT1, TIMESTAM, OFIULMOD, NUMTER, USUARIO, FECASEGM FROM PADB2.PMDT022".
        return String.format(SELECT_COLUMNS, String.join(", ", SEGMENT_COLUMNS), operationSegment());
    }

    /**
     * Construye y devuelve la cadena correspondiente al nombre de la tabla para la consulta de segmento.
     *
     * @return Cadena correspondiente al nombre de la tabla para la operación de segmento.
     */
    private static String operationSegment() {
        // Builds "{SCHEMA}.PMDT022" and replaces the placeholder with the configured schema, so
        // the property is read on every call.
        return StringUtils.replace(SCHEMA_PLACEHOLDER + "." + SEGMENT_TABLE_NAME, SCHEMA, Utils.getPropertySegmentSchema());
    }
}
