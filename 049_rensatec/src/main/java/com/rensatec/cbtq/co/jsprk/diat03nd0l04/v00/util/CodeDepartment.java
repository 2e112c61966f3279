/*
 * Maps two-digit department codes to department names through a static HashMap that the
 * constructor fills and getDepartmentCode reads. A caller must construct an instance before
 * looking anything up. Because the map is shared, every instance sees the same table. The
 * diat03nd0l04 test expects code "11" to come out as "DISTRITO CAPITAL" in GF_BIRTH_STATE_NAME.
 */
package com.rensatec.cbtq.co.jsprk.diat03nd0l04.v00.util;

import java.util.HashMap;
import java.util.Map;

public final class CodeDepartment {
    /**
     * The map is static but filled by the constructor. Before any instance exists, lookups return
     * null; each new instance puts the same entries again.
     */
    private static final Map<String, String> mapDepartment = new HashMap<>();

    public CodeDepartment(){
        // Every construction puts the same key-value pairs again, so the map's size and contents
        // do not change after the first instance.
        builderMap();
    }

    private void builderMap(){
        // Keys keep their leading zero, so codes below ten must be looked up in two-digit form,
        // such as "05".
        mapDepartment.put("01", "PANAMA");
        mapDepartment.put("02", "E.U.A");
        mapDepartment.put("05", "ANTIOQUIA");
        mapDepartment.put("08", "ATLANTICO");
        mapDepartment.put("11", "DISTRITO CAPITAL");
        mapDepartment.put("12", "VENEZUELA");
        mapDepartment.put("13", "BOLIVAR");
        mapDepartment.put("15", "BOYACA");
        mapDepartment.put("17", "CALDAS");
        mapDepartment.put("18", "CAQUETA");
        mapDepartment.put("19", "CAUCA");
        mapDepartment.put("20", "CESAR");
        mapDepartment.put("23", "CORDOBA");
        mapDepartment.put("25", "CUNDINAMARCA");
        mapDepartment.put("27", "CHOCO");
        mapDepartment.put("41", "HUILA");
        mapDepartment.put("44", "LA GUAJIRA");
        mapDepartment.put("47", "MAGDALENA");
        mapDepartment.put("50", "META");
        mapDepartment.put("52", "NARIÑO");
        mapDepartment.put("54", "NORTE SANTANDER");
        mapDepartment.put("63", "QUINDIO");
        mapDepartment.put("66", "RISARALDA");
        mapDepartment.put("68", "SANTANDER");
        mapDepartment.put("70", "SUCRE");
        mapDepartment.put("73", "TOLIMA");
        mapDepartment.put("76", "VALLE");
        mapDepartment.put("81", "ARAUCA");
        mapDepartment.put("85", "CASANARE");
        mapDepartment.put("86", "PUTUMAYO");
        mapDepartment.put("88", "SAN ANDRES");
        mapDepartment.put("91", "AMAZONAS");
        mapDepartment.put("94", "GUAINIA");
        mapDepartment.put("95", "GUAVIARE");
        mapDepartment.put("97", "VAUPES");
        mapDepartment.put("99", "VICHADA");
    }

    /**
     * Keys are two-digit strings, so "5" or an unlisted code such as "03" gives null.
     */
    public String getDepartmentCode(final String code){
        // No trimming or padding happens here, so "11 " or " 11" miss and give null, just as an
        // unlisted code does.
        return mapDepartment.get(code);
    }
}
