/*
 * Holds one control record in the JavaBean form that Spark's bean encoder needs: an implicit
 * no-arg constructor plus getter/setter pairs. Their property names, such as source_table, become
 * the column names.
 */
package com.rensatec.cbtq.co.jsprk.btstobtsigl.v00.model;

import java.sql.Timestamp;

public class RowTimestamp {
	private String source_table;
	private String object_label;
	private String target_table;
	private Timestamp download_date;

	public String getSource_table() {
		return source_table;
	}

	public void setSource_table(String source_table) {
		this.source_table = source_table;
	}

	public String getObject_label() {
		return object_label;
	}

	public void setObject_label(String object_label) {
		this.object_label = object_label;
	}

	public String getTarget_table() {
		return target_table;
	}

	public void setTarget_table(String target_table) {
		this.target_table = target_table;
	}

	public Timestamp getDownload_date() {
		return download_date;
	}

	public void setDownload_date(Timestamp download_date) {
		this.download_date = download_date;
	}
	@Override
	public String toString(){
		// Builds the text logged by Transformer; the written columns come from the getters, not
		// from this string.
		return "REGISTRO TIMESTAMP [source_table:"+ source_table + ", object_label:"+ object_label+", target_table:"+ target_table+", download_date:"+ download_date +"]";
	}
}
