/*
 * Carries one withdraw log row as parsed by Gson, exposed read-only through getters.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * One cash (withdraw) log row of account/cashLogList.html.
 * Read by Gson from the server's JSON: field names are the JSON keys.
 */
public class RCashRecordBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private double money;	// amount asked
	private double fee;
	private String status_name;
	private long addtime;	// seconds

	public double getMoney() {
		return money;
	}

	public double getFee() {
		return fee;
	}

	public String getStatus_name() {
		return status_name;
	}

	/**
	 * The value is in seconds, so multiply it by 1000 before formatting it as a date.
	 */
	public long getAddtime() {
		return addtime;
	}
}
