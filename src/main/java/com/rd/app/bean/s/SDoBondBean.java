/*
 * Collects the fields of a bond purchase request. The fields are only written, through setters.
 */
package com.rd.app.bean.s;

/**
 * Request of buying a bond on sale.
 * Request bean: NetUtils sends every non-null field as a form field, so the fields are boxed
 * and a field never set is not sent.
 */
public class SDoBondBean {
	private Integer id;	// bond id
	private String uuid;	// bond uuid
	/**
	 * Encode the password before calling the setter, which stores the string as given.
	 */
	private String paypwd;	// pay password, Base64
	private Double money;	// amount
	/**
	 * Comes from an earlier bond/toBond.html call. If it is never set, it is not sent.
	 */
	private String session_id;	// from bond/toBond.html

	public void setId(int id) {
		this.id = id;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setPaypwd(String paypwd) {
		this.paypwd = paypwd;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}
}
