/*
 * Holds investment limits, balances, coupon counts and eligibility flags as plain fields, with
 * direct getters and setters and no validation. Unlike the other two beans it is not Serializable,
 * and every numeric field is a primitive that reads 0 when unset.
 */
package com.rd.app.bean.r;

/**
 * 投资信息bean
 */
public class RToInvestBean {
	private String session_id;
	private int freeze;
	private int red_envelope_count;
	private int up_rate_count;
	/**
	 * Typed long here, while RProductDetailBean holds the same names as int, so copying from this
	 * bean into that one needs a narrowing cast.
	 */
	private long lowest_account ;    //起投金额
	private long	most_account  ;      //最高投资金额
	private double	account_wait;
	/**
	 * Reads 0 when unset, which is the documented not-investable value.
	 */
	private int can_tender;//是否可投：0 不可投1 可投
	private int can_use_experience;//是否可用体验金： 1可用/0不可用
	private int can_use_experience_money;//体验金金额
	private int experience_count;//可用体验金数量
	private double use_money;
	/**
	 * Reads 0 when unset, which matches the documented not-directional case; any other value is
	 * stored without checks.
	 */
	private int is_directional;//是否定向标 1 - 3方定向标 2 - 爱投资定向标 0 - 不是定向标

	public double getAccount_wait() {
		return account_wait;
	}

	public void setAccount_wait(double account_wait) {
		this.account_wait = account_wait;
	}

	public long getLowest_account() {
		return lowest_account;
	}

	/**
	 * Accepts any value; nothing compares it with most_account.
	 */
	public void setLowest_account(long lowest_account) {
		this.lowest_account = lowest_account;
	}

	public long getMost_account() {
		return most_account;
	}

	public void setMost_account(long most_account) {
		this.most_account = most_account;
	}

	public double getUse_money() {
		return use_money;
	}

	public void setUse_money(double use_money) {
		this.use_money = use_money;
	}

	public String getSession_id() {
		return session_id;
	}

	public void setSession_id(String session_id) {
		this.session_id = session_id;
	}

	public int getFreeze() {
		return freeze;
	}

	public void setFreeze(int freeze) {
		this.freeze = freeze;
	}

	public int getRed_envelope_count() {
		return red_envelope_count;
	}

	public void setRed_envelope_count(int red_envelope_count) {
		this.red_envelope_count = red_envelope_count;
	}

	public int getUp_rate_count() {
		return up_rate_count;
	}

	public void setUp_rate_count(int up_rate_count) {
		this.up_rate_count = up_rate_count;
	}

	public int getCan_tender() {
		return can_tender;
	}

	public void setCan_tender(int can_tender) {
		this.can_tender = can_tender;
	}

	public int getCan_use_experience() {
		return can_use_experience;
	}

	public void setCan_use_experience(int can_use_experience) {
		this.can_use_experience = can_use_experience;
	}

	public int getCan_use_experience_money() {
		return can_use_experience_money;
	}

	public void setCan_use_experience_money(int can_use_experience_money) {
		this.can_use_experience_money = can_use_experience_money;
	}

	public int getExperience_count() {
		return experience_count;
	}

	public void setExperience_count(int experience_count) {
		this.experience_count = experience_count;
	}

	public int getIs_directional() {
		return is_directional;
	}

	public void setIs_directional(int is_directional) {
		this.is_directional = is_directional;
	}
}
