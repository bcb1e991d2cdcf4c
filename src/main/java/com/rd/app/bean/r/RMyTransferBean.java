/*
 * Carries one saleable bond parsed by Gson from saleable_bond_list. MyTransferRecordFrag passes a
 * list of these to CanTranferTabContent.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * One bond of the user that can be put on sale (bond/saleableBondList.html).
 * Read by Gson from the server's JSON: field names are the JSON keys.
 */
public class RMyTransferBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;	// borrow name
	private double money;	// principal still to collect
	/**
	 * For example, with period 12 and remain_period 4, 8 periods have passed.
	 */
	private int remain_period;	// periods left
	private int period;	// all periods

	public String getName() {
		return name;
	}

	public double getMoney() {
		return money;
	}

	public int getRemain_period() {
		return remain_period;
	}

	public int getPeriod() {
		return period;
	}
}
