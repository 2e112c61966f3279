/*
 * Builds the single Db2 select for the nationalities source: a fixed column list, the
 * schema-qualified table, and a cutoff of the current time minus the configured hours.
 */
package com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import static com.rensatec.cbtq.co.jsprk.diat03np0l66.v00.util.Constants.*;

public class Query {

    private Query() {}

    /**
     * 41 columns in output order. FEULMOD and HORULMOD must stay in the list because Transformer
     * rebuilds a timestamp from them.
     */
    private static final List<String> NATIONALITIES_COLUMNS = List.of(
            NUMCLIEN,
            NACIHMAY,
            FECMATRIM,
            VENTANUA,
            FECVTAS,

            VEXPORTA,
            CODPAIS3,
            CODPAIS2,

            CODPAIS1,
            VIMPORTA,
            NUMEMPLE,

            ACTTOEMP,
            NUMOFICS,
            CAPITSOC,

            CODBANC2,
            MCREDITO,
            CODBANC1,

            MAHORRO,
            CODBANC21,
            MCREDITO2,

            CODBANC11,
            MAHORRO2,
            COBERTUR,

            NUMAUTOS,
            PROPEAHO,
            FEEXCLUSI,

            CNO2,
            IACTIVOS,
            NUMHIJOS,
            PROCREC,

            IPACIVOS,
            FEULMOD,
            HORULMOD,
            USUARMOD,

            TERMOD,
            OFIMOD,
            DECLARENTA,
            EXCAMPA,
            EMAIL,
            EMAIL2,
            EMAIL3
    );

    /**
     * With default properties this yields SELECT NUMCLIEN, ..., EMAIL3 FROM DTPE.PEDT094 WHERE
     * TIMESTAMP(FEULMOD, HORULMOD) > TIMESTAMP('cutoff'). The cutoff is taken from the clock on
     * each call.
     */
    public static String buildQueryNationalities() {
        return String.format(SELECT, String.join(", ", NATIONALITIES_COLUMNS), operationNationalities());
    }

    private static String operationNationalities() {
        StringBuilder builder = new StringBuilder();
        String whereTimestamp = WHERE_TIMESTAMP_INIT_CLAUSE + Utils.oDateForDataQuery() + WHERE_TIMESTAMP_END_CLAUSE;
        builder.append(SCHEMA_TABLE_PEDT094)
                .append(whereTimestamp);
        // The placeholder is replaced after the WHERE clause is appended, and StringUtils.replace
        // swaps every occurrence of it.
        return StringUtils.replace(
                builder.toString(),
                SCHEMA,
                Utils.getPropertyDb2Schema());
    }

}
