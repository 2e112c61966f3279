/*
 * Holds three string values as a mutable bean with one getter and setter each.
 */
package com.rensatec.cbtq.co.jsprk.db2tobtsid.v00.model;

public class RowData {
    /**
     * Fields start null, and setters store any value, null included, without checks.
     */
    private String CAMPO1;
    private String CAMPO2;
    private String CAMPO3;

    public String getCAMPO1() {
        return CAMPO1;
    }
    public void setCAMPO1(String CAMPO) {
        this.CAMPO1 = CAMPO;
    }
    public String getCAMPO2() {
        return CAMPO2;
    }
    public void setCAMPO2(String CAMPO) {
        this.CAMPO2 = CAMPO;
    }
    public String getCAMPO3() {
        return CAMPO3;
    }
    public void setCAMPO3(String CAMPO) {
        this.CAMPO3 = CAMPO;
    }

}
