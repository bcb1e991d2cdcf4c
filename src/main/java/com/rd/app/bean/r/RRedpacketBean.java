/*
 * Carries one red packet from Gson, together with a choose flag that InvestRedPacketFrag reads and
 * writes through getChoose and setChoose.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * A red packet (cash coupon) of the user.
 * Read by Gson from the server's JSON: field names are the JSON keys.
 */
public class RRedpacketBean implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A long, the same type InvestRedPacketFrag's id method returns.
	 */
	private long id;
	private double money;	// amount
	private int status;	// -1 expired, 0 unused, 1 used, 2 invalid
	private int choose;	// 1: picked
	private String remark;
	/**
	 * Boxed, so it is null when the key is missing from the JSON. Check for null before unboxing.
	 */
	private Long expired_time;	// seconds

	public long getId() {
		return id;
	}

	public double getMoney() {
		return money;
	}

	public int getStatus() {
		return status;
	}

	public int getChoose() {
		return choose;
	}

	public void setChoose(int choose) {
		this.choose = choose;
	}

	public String getRemark() {
		return remark;
	}

	public Long getExpired_time() {
		return expired_time;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
