/*
 * Names one borrow for a request; until setUuid is called the uuid stays null and is not sent.
 */
package com.rd.app.bean.s;

/**
 * Request naming one borrow by its uuid.
 * Request bean: NetUtils sends every non-null field as a form field, so the fields are boxed
 * and a field never set is not sent.
 */
public class SFlowDetailBean {
	private Long uuid;	// the borrow's uuid, numeric

	public void setUuid(long uuid) {
		this.uuid = uuid;
	}
}
