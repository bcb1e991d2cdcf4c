/*
 * Holds an account summary as a Serializable bean of plain fields, with one getter and one setter
 * for each field and no logic. Money figures are split between boxed Double and String fields, and
 * counts and status codes are boxed Integer, so every field starts out null until it is set. Each
 * accessor reads or writes its own field directly, except getInvesting_amount and
 * setInvesting_amount, which are bound to the differently named invest_in_amount field.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

public class RAccountBean implements Serializable {

	/**
	 * A fixed UID keeps instances serialized earlier readable after fields are added, as long as
	 * the types of existing fields stay the same.
	 */
	private static final long	serialVersionUID	= 1L;

	/**
	 * Boxed Double rather than double, so a value that was never set stays null; unboxing it into
	 * a primitive throws NullPointerException, so callers must check it first.
	 */
	private Double				total;
	private Double				credit_use_amount;
	private Double				credit_total_amount;
	private Double				use_money;
	private Double				no_use_money;
	private Double				collection;
	/**
	 * Unlike yesterday_earn_amount this is a String, so it carries text rather than a number and
	 * must be parsed before any arithmetic.
	 */
	private String				today_earn_amount;		// 今日到账
	private Double				yesterday_earn_amount;
	private Double				interest;				// 利息
	private Double				invest_amount;			// 累计投资

	private Double				repayment_total;		// 累计借款
	/**
	 * Integer counts are boxed too, so they read as null, not zero, when unset.
	 */
	private Integer				repayment_count;		// 待还笔数

	private Double				capital;				// 本金
	private Integer				hongbao_num;
	private Double				bespeak_total;			// -----我的预约---------
	private Double				flow_interest;
	private Double				borrow_interest;
	private Double				flow_capital;
	private Double				borrow_capital;
	private Double				borrow_investing_amount;
	private Double				flow_investing_amount;
	private Integer				bank_count;
	private String				earn_amount;			// 累计收益
	private String				invest_in_amount;		// 投资中金额
	/**
	 * Held as a String like the other summed figures here; the bean computes no totals itself, so
	 * any sum arrives already formed from whoever fills it in.
	 */
	private String				collection_interest;	// 账户总额--待收金额（本金+利息+加息）账户总额需要在原平台累计收益+投资中本金
	/**
	 * A String flag rather than a boolean, so checks against it must compare text.
	 */
	private String				has_set_paypwd;			// 是否设置交易密码
	private String				avatar;					// 头像url

	/**
	 * Status codes are boxed Integers whose values this class does not define or check.
	 */
	private Integer				tpp_status;
	private Integer             email_status;           //邮箱状态
	private Integer				un_read_count;

	public Integer getUn_read_count() {
		return un_read_count;
	}

	public void setUn_read_count(Integer un_read_count) {
		this.un_read_count = un_read_count;
	}

	public String getHas_set_paypwd() {
		return has_set_paypwd;
	}

	public void setHas_set_paypwd(String has_set_paypwd) {
		this.has_set_paypwd = has_set_paypwd;
	}

	public String getEarn_amount() {
		return earn_amount;
	}

	public void setEarn_amount(String earn_amount) {
		this.earn_amount = earn_amount;
	}

	/**
	 * By JavaBeans naming the property is investing_amount, while the field is invest_in_amount,
	 * so mappers working by property and mappers working by field see different names for the same
	 * value.
	 */
	public String getInvesting_amount() {
		return invest_in_amount;
	}

	/**
	 * Writes the same invest_in_amount field that getInvesting_amount returns.
	 */
	public void setInvesting_amount(String investing_amount) {
		this.invest_in_amount = investing_amount;
	}

	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public Double getInvest_amount() {
		return invest_amount;
	}

	public void setInvest_amount(Double invest_amount) {
		this.invest_amount = invest_amount;
	}

	public Double getNo_use_money() {
		return no_use_money;
	}

	public void setNo_use_money(Double no_use_money) {
		this.no_use_money = no_use_money;
	}

	public String getToday_earn_amount() {
		return today_earn_amount;
	}

	public void setToday_earn_amount(String today_earn_amount) {
		this.today_earn_amount = today_earn_amount;
	}

	public Double getUse_money() {
		return use_money;
	}

	public void setUse_money(Double use_money) {
		this.use_money = use_money;
	}

	public Double getYesterday_earn_amount() {
		return yesterday_earn_amount;
	}

	public void setYesterday_earn_amount(Double yesterday_earn_amount) {
		this.yesterday_earn_amount = yesterday_earn_amount;
	}

	public Double getCredit_use_amount() {
		return credit_use_amount;
	}

	public void setCredit_use_amount(Double credit_use_amount) {
		this.credit_use_amount = credit_use_amount;
	}

	public Double getCredit_total_amount() {
		return credit_total_amount;
	}

	public void setCredit_total_amount(Double credit_total_amount) {
		this.credit_total_amount = credit_total_amount;
	}

	public Double getBespeak_total() {
		return bespeak_total;
	}

	public void setBespeak_total(Double bespeak_total) {
		this.bespeak_total = bespeak_total;
	}

	public Integer getRepayment_count() {
		return repayment_count;
	}

	public void setRepayment_count(Integer repayment_count) {
		this.repayment_count = repayment_count;
	}

	public Double getRepayment_total() {
		return repayment_total;
	}

	public void setRepayment_total(Double repayment_total) {
		this.repayment_total = repayment_total;
	}

	public Double getInterest() {
		return interest;
	}

	public void setInterest(Double interest) {
		this.interest = interest;
	}

	public Double getCapital() {
		return capital;
	}

	public void setCapital(Double capital) {
		this.capital = capital;
	}

	public Integer getHongbao_num() {
		return hongbao_num;
	}

	public void setHongbao_num(Integer hongbao_num) {
		this.hongbao_num = hongbao_num;
	}

	/**
	 * Returns the boxed value, so a test such as getTpp_status() == 1 unboxes it and throws when
	 * the field is null.
	 */
	public Integer getTpp_status() {
		return tpp_status;
	}

	public void setTpp_status(Integer tpp_status) {
		this.tpp_status = tpp_status;
	}

	public Double getFlow_interest() {
		return flow_interest;
	}

	public void setFlow_interest(Double flow_interest) {
		this.flow_interest = flow_interest;
	}

	public Double getFlow_capital() {
		return flow_capital;
	}

	public void setFlow_capital(Double flow_capital) {
		this.flow_capital = flow_capital;
	}

	public Double getBorrow_interest() {
		return borrow_interest;
	}

	public void setBorrow_interest(Double borrow_interest) {
		this.borrow_interest = borrow_interest;
	}

	public Double getBorrow_capital() {
		return borrow_capital;
	}

	public void setBorrow_capital(Double borrow_capital) {
		this.borrow_capital = borrow_capital;
	}

	public Double getBorrow_investing_amount() {
		return borrow_investing_amount;
	}

	public void setBorrow_investing_amount(Double borrow_investing_amount) {
		this.borrow_investing_amount = borrow_investing_amount;
	}

	public Double getFlow_investing_amount() {
		return flow_investing_amount;
	}

	public void setFlow_investing_amount(Double flow_investing_amount) {
		this.flow_investing_amount = flow_investing_amount;
	}

	public Double getCollection() {
		return collection;
	}

	public void setCollection(Double collection) {
		this.collection = collection;
	}

	public Integer getBank_count() {
		return bank_count;
	}

	public void setBank_count(Integer bank_count) {
		this.bank_count = bank_count;
	}

	public String getCollection_interest() {
		return collection_interest;
	}

	public void setCollection_interest(String collection_interest) {
		this.collection_interest = collection_interest;
	}

    public Integer getEmail_status() {
        return email_status;
    }

    public void setEmail_status(Integer email_status) {
        this.email_status = email_status;
    }
}
