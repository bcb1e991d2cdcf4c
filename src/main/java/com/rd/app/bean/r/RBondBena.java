/*
 * Holds one bond as parsed by Gson and is read through getters only. BondDetailFrag builds its
 * summary and the BuyAct extras from it.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * One bond on sale, a row of bond/bondList.html.
 * Read by Gson from the server's JSON: field names are the JSON keys.
 */
public class RBondBena implements Serializable {
	private static final long serialVersionUID = 1L;

	private int id;
	private String uuid;
	private String name;
	private int borrow_id;	// the borrow the bond comes from
	private double bond_apr;	// discount, percent
	private double total;	// price of the whole bond after the discount
	private double remain_money;	// principal not sold yet
	private double min_money;	// least purchase
	/**
	 * apr and time are Strings, so they are shown exactly as sent, with no number formatting.
	 */
	private String apr;	// the borrow's yearly rate, percent
	private String time;	// remaining periods (months, or days when is_day is 1)
	/**
	 * BondDetailFrag shows time in days when this is 1, and in months for any other value.
	 */
	private int is_day;
	private int sell_style;	// 1: sold whole only, 0: in parts

	public String getName() {
		return name;
	}

	/**
	 * Passed to KnowProjectAct as borrow_id.
	 */
	public int getBorrow_id() {
		return borrow_id;
	}

	public double getBond_apr() {
		return bond_apr;
	}

	public double getTotal() {
		return total;
	}

	public double getRemain_money() {
		return remain_money;
	}

	public double getMin_money() {
		return min_money;
	}

	public String getApr() {
		return apr;
	}

	public String getTime() {
		return time;
	}

	public int getIs_day() {
		return is_day;
	}

	public int getSell_style() {
		return sell_style;
	}

	public int getId() {
		return id;
	}

	public String getUuid() {
		return uuid;
	}
}
