package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * One cash (withdraw) log row of account/cashLogList.html.
 * Read by Gson from the server's JSON: field names are the JSON keys.
 */
public class RCashRecordBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private double money;	// amount asked
	private double fee;
	private double credited;	// money less fee
	private int status;	// 0 pending, 1 done, 2 failed
	private String status_name;
	private long addtime;	// seconds

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public double getFee() {
		return fee;
	}

	public void setFee(double fee) {
		this.fee = fee;
	}

	public double getCredited() {
		return credited;
	}

	public void setCredited(double credited) {
		this.credited = credited;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getStatus_name() {
		return status_name;
	}

	public void setStatus_name(String status_name) {
		this.status_name = status_name;
	}

	public long getAddtime() {
		return addtime;
	}

	public void setAddtime(long addtime) {
		this.addtime = addtime;
	}
}
