/*
 * Carries one up-rate coupon from Gson. InvestUpRateFrag reads its id and up_apr and keeps the
 * pick in choose.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * An up-rate coupon of the user.
 * Read by Gson from the server's JSON: field names are the JSON keys.
 */
public class RUpRateBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private long id;
	/**
	 * For example, 0.5 adds half a percentage point to the yearly rate.
	 */
	private double up_apr;	// added yearly rate, percent
	private int status;	// -1 expired, 0 unused, 1 used, 2 invalid
	private String remark;
	/**
	 * Boxed, so it is null when the key is missing from the JSON.
	 */
	private Long expired_time;	// seconds
	private int choose;	// 1: picked

	public long getId() {
		return id;
	}

	public double getUp_apr() {
		return up_apr;
	}

	public int getChoose() {
		return choose;
	}

	public void setChoose(int choose) {
		this.choose = choose;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public Long getExpired_time() {
		return expired_time;
	}
}
