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
	private double bond_money;	// principal on sale
	private double total;	// price of the whole bond after the discount
	private double remain_money;	// principal not sold yet
	private double min_money;	// least purchase
	private String apr;	// the borrow's yearly rate, percent
	private String time;	// remaining periods (months, or days when is_day is 1)
	private int is_day;
	private int sell_style;	// 1: sold whole only, 0: in parts
	private double scales;	// percent sold
	private int status;	// 0 on sale, 1 sold out
	private long addtime;	// seconds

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getBorrow_id() {
		return borrow_id;
	}

	public void setBorrow_id(int borrow_id) {
		this.borrow_id = borrow_id;
	}

	public double getBond_apr() {
		return bond_apr;
	}

	public void setBond_apr(double bond_apr) {
		this.bond_apr = bond_apr;
	}

	public double getBond_money() {
		return bond_money;
	}

	public void setBond_money(double bond_money) {
		this.bond_money = bond_money;
	}

	public double getTotal() {
		return total;
	}

	public void setTotal(double total) {
		this.total = total;
	}

	public double getRemain_money() {
		return remain_money;
	}

	public void setRemain_money(double remain_money) {
		this.remain_money = remain_money;
	}

	public double getMin_money() {
		return min_money;
	}

	public void setMin_money(double min_money) {
		this.min_money = min_money;
	}

	public String getApr() {
		return apr;
	}

	public void setApr(String apr) {
		this.apr = apr;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public int getIs_day() {
		return is_day;
	}

	public void setIs_day(int is_day) {
		this.is_day = is_day;
	}

	public int getSell_style() {
		return sell_style;
	}

	public void setSell_style(int sell_style) {
		this.sell_style = sell_style;
	}

	public double getScales() {
		return scales;
	}

	public void setScales(double scales) {
		this.scales = scales;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getAddtime() {
		return addtime;
	}

	public void setAddtime(long addtime) {
		this.addtime = addtime;
	}
}
