/*
 * Names the borrow or bond to buy by id, uuid or both; a getter returns null for a field never
 * set, and that field is also left out of the form.
 */
package com.rd.app.bean.s;

/**
 * Request opening the buy screen of a borrow or a bond.
 * Request bean: NetUtils sends every non-null field as a form field, so the fields are boxed
 * and a field never set is not sent.
 */
public class SToInvestBean {
	private Integer id;	// borrow or bond id
	private String uuid;	// borrow or bond uuid

	public Integer getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
