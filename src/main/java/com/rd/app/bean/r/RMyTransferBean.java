package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * One bond of the user that can be put on sale (bond/saleableBondList.html).
 * Read by Gson from the server's JSON: field names are the JSON keys.
 */
public class RMyTransferBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;	// tender id
	private String uuid;
	private int borrow_id;
	private String name;	// borrow name
	private String apr;	// yearly rate, percent
	private double money;	// principal still to collect
	private double interest;	// interest still to collect
	private int remain_period;	// periods left
	private int period;	// all periods
	private long addtime;	// tender time, seconds

	public int getId() {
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

	public int getBorrow_id() {
		return borrow_id;
	}

	public void setBorrow_id(int borrow_id) {
		this.borrow_id = borrow_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getApr() {
		return apr;
	}

	public void setApr(String apr) {
		this.apr = apr;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public double getInterest() {
		return interest;
	}

	public void setInterest(double interest) {
		this.interest = interest;
	}

	public int getRemain_period() {
		return remain_period;
	}

	public void setRemain_period(int remain_period) {
		this.remain_period = remain_period;
	}

	public int getPeriod() {
		return period;
	}

	public void setPeriod(int period) {
		this.period = period;
	}

	public long getAddtime() {
		return addtime;
	}

	public void setAddtime(long addtime) {
		this.addtime = addtime;
	}
}
