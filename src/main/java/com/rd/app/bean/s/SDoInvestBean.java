/*
 * Collects the fields of a tender request. The coupon fields are set together through setCoupons.
 * The red packet and experience coupon ids go out as comma-joined strings, and the up-rate coupon
 * as a single id.
 */
package com.rd.app.bean.s;

/**
 * Request of a tender on a borrow (check, or carry out).
 * Request bean: NetUtils sends every non-null field as a form field, so the fields are boxed
 * and a field never set is not sent.
 */
public class SDoInvestBean {
	private Integer id;	// borrow id
	private String uuid;	// borrow uuid
	private String pwd;	// directional password, Base64
	private String paypwd;	// pay password, Base64
	private Double money;	// amount
	private String session_id;	// from invest/toInvest.html
	private String red_package_ids;	// red packets chosen, "id,id"
	private String experience_ids;	// experience coupons chosen, "id,id"
	/**
	 * Once setCoupons has run this is never null, so 0 is sent when no coupon is chosen rather
	 * than being left out.
	 */
	private Long up_rate_id;	// up-rate coupon chosen, 0 none

	public void setId(int id) {
		this.id = id;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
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

	/** The coupons chosen for the tender. */
	public void setCoupons(String red_package_ids, String experience_ids, long up_rate_id) {
		this.red_package_ids = red_package_ids;
		this.experience_ids = experience_ids;
		this.up_rate_id = up_rate_id;
	}
}
