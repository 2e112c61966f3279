/*
 * Mutable holder for three string values of one row, each exposed through a plain getter and
 * setter.
 */
package com.rensatec.cbtq.co.jsprk.evet03tepil04.v00.model;

public class RowData {

	/**
	 * Fields start as null until set.
	 */
	private String CAMPO1;
	private String CAMPO2;
	private String CAMPO3;

	public String getCAMPO1() {
		return CAMPO1;
	}

	public void setCAMPO1(String cAMPO1) {
		CAMPO1 = cAMPO1;
	}

	public String getCAMPO2() {
		return CAMPO2;
	}

	public void setCAMPO2(String cAMPO2) {
		CAMPO2 = cAMPO2;
	}

	public String getCAMPO3() {
		return CAMPO3;
	}

	public void setCAMPO3(String cAMPO3) {
		CAMPO3 = cAMPO3;
	}
	
}
