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
	private String apr;	// yearly rate, percent
	private String time_limit;	// months, or days when is_day is 1
	private int is_day;	// 1: time_limit in days
	private int style;	// repayment style
	private double account;	// total amount
	private double account_wait;	// amount still open
	private double lowest_account;	// least tender
	private double most_account;	// most tender, 0 no limit
	private double scales;	// percent raised
	private int status;	// 100 not started, 101 open, 102 full
	private int type;	// 0 house, 1 car, 2 medical
	private int can_tender;	// 0 no, 1 yes
	private int is_directional;	// 0 no, else a password is needed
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

	public String getApr() {
		return apr;
	}

	public void setApr(String apr) {
		this.apr = apr;
	}

	public String getTime_limit() {
		return time_limit;
	}

	public void setTime_limit(String time_limit) {
		this.time_limit = time_limit;
	}

	public int getIs_day() {
		return is_day;
	}

	public void setIs_day(int is_day) {
		this.is_day = is_day;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public double getAccount() {
		return account;
	}

	public void setAccount(double account) {
		this.account = account;
	}

	public double getAccount_wait() {
		return account_wait;
	}

	public void setAccount_wait(double account_wait) {
		this.account_wait = account_wait;
	}

	public double getLowest_account() {
		return lowest_account;
	}

	public void setLowest_account(double lowest_account) {
		this.lowest_account = lowest_account;
	}

	public double getMost_account() {
		return most_account;
	}

	public void setMost_account(double most_account) {
		this.most_account = most_account;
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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getCan_tender() {
		return can_tender;
	}

	public void setCan_tender(int can_tender) {
		this.can_tender = can_tender;
	}

	public int getIs_directional() {
		return is_directional;
	}

	public void setIs_directional(int is_directional) {
		this.is_directional = is_directional;
	}

	public long getAddtime() {
		return addtime;
	}

	public void setAddtime(long addtime) {
		this.addtime = addtime;
	}
}
