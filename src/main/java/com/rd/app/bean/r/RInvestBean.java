/*
 * Carries one product row parsed by Gson, exposing the id, the uuid and the display terms through
 * getters.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * One borrow (product) row of invest/investList.html.
 * Read by Gson from the server's JSON: field names are the JSON keys.
 */
public class RInvestBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;
	private String uuid;
	private String name;
	/**
	 * apr and time_limit are Strings, so they display as sent, with no number formatting.
	 */
	private String apr;	// yearly rate, percent
	private String time_limit;	// months, or days when is_day is 1
	private int is_day;	// 1: time_limit in days
	/**
	 * Stored as a double, so fractional amounts are kept as given.
	 */
	private double account_wait;	// amount still open

	public int getId() {
		return id;
	}

	public String getUuid() {
		return uuid;
	}

	public String getName() {
		return name;
	}

	public String getApr() {
		return apr;
	}

	public String getTime_limit() {
		return time_limit;
	}

	public int getIs_day() {
		return is_day;
	}

	public double getAccount_wait() {
		return account_wait;
	}
}
