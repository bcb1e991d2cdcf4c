/*
 * Carries the details of one product as a Serializable bean of primitive and String fields, with
 * plain getters and setters and no logic. Numeric fields are primitives, so an unset value reads
 * as 0 and cannot be told apart from a real zero. The add time has two accessor pairs,
 * getAddtime/setAddtime and getAdd_time/setAdd_time, and both use the addtime field, so either
 * name reads what the other wrote. Coded fields such as status, style, type, is_day and can_tender
 * keep their raw ints with no range checks.
 */
package com.rd.app.bean.r;

import java.io.Serializable;

/**
 * @Description:----产品详情--
 */
public class RProductDetailBean implements Serializable {

    /**
     * A fixed UID lets serialized copies survive added fields; changing a field's type would still
     * break them.
     */
    private static final long serialVersionUID = -3838609461646912841L;
    //      account  账户余额
    private double account;
    //    account_wait     //账户待收
    private double account_wait;
    //    add_time     //添加时间
    private long addtime;
    //    apr     //周期收益 %
    private String apr;
    //    award      得到的奖励
    private int award;
    //    bid_no     //标编号
    private String bid_no;

    private int borrow_time_type;//还款方式
    /**
     * This field and the other long time fields below are stored as given and never converted or
     * compared here, so their unit is whatever the caller stores.
     */
    private long start_time;

    private long fixed_time;
    private long put_start_time;
    private long server_now_time;
    //    content     //产品详情
    private String content;
    //    funds    已完成%
    private int funds;
    //    id    //产品id
    private int id;
    private String is_mb;
    //    lowest_account    //起投金额
    private int lowest_account;
    //    most_account    //最高投资金额
    private int most_account;
    //    name      标题
    private String name;
    //    part_account     总金额 元
    private double part_account;
    //    scales     //剩余数量 元
    private double scales;
    //    status     //标状态  100未开始  101进行中  102已完成
    private int status;
    //    style   //标样式   1 定期  2  定活
    private int style;
    /**
     * Text companion to the int style field; setting one never updates the other, so callers must
     * keep them in step.
     */
    private String styleStr;
    //    tender_times   //投资数量   即投资次数
    private int tender_times;
    //    time_limit    //周期 时间
    private String time_limit;
    //    type   是不是新标  1：新标   2：首次投资奖励
    private int type;
    private String uuid;
    //    warrant_id   担保类型
    private int warrant_id;
    //    warrant_name   担保类型
    private String warrant_name;

    /**
     * A primitive int, so an unset value reads 0 rather than the documented 1.
     */
    private int is_day;//1:代表月

    /**
     * Kept as a String code, so checks must compare text, and String.equals is case-sensitive.
     */
    private String borrow_type;//计息规则 B：自然日 N：投标成功后一个自然日
    private int   category;
    /**
     * Reads 0 when unset, which is the same as the documented not-investable value.
     */
    private int can_tender;//是否可投：0 不可投1 可投

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * Reads the same addtime field as getAdd_time, so the two getters always agree.
     */
    public long getAddtime() {
        return addtime;
    }

    /**
     * Writes addtime, the same field that setAdd_time writes, so the later call wins.
     */
    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    public int getBorrow_time_type() {
        return borrow_time_type;
    }

    public void setBorrow_time_type(int borrow_time_type) {
        this.borrow_time_type = borrow_time_type;
    }

    public long getFixed_time() {
        return fixed_time;
    }

    public void setFixed_time(long fixed_time) {
        this.fixed_time = fixed_time;
    }

    public long getPut_start_time() {
        return put_start_time;
    }

    public void setPut_start_time(long put_start_time) {
        this.put_start_time = put_start_time;
    }

    public long getServer_now_time() {
        return server_now_time;
    }

    public void setServer_now_time(long server_now_time) {
        this.server_now_time = server_now_time;
    }


    public void setAccount(double account) {
        this.account = account;
    }

    public void setAccount_wait(double account_wait) {
        this.account_wait = account_wait;
    }

    /**
     * Second setter for addtime: for example, setAddtime(5) followed by setAdd_time(9) leaves both
     * getters returning 9.
     */
    public void setAdd_time(long add_time) {
        this.addtime = add_time;
    }

    public void setApr(String apr) {
        this.apr = apr;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public void setBid_no(String bid_no) {
        this.bid_no = bid_no;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Nothing keeps funds within 0 to 100.
     */
    public void setFunds(int funds) {
        this.funds = funds;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_mb(String is_mb) {
        this.is_mb = is_mb;
    }

    /**
     * Nothing checks lowest_account against most_account; for example, setting 1000 and then a
     * maximum of 500 is accepted as is.
     */
    public void setLowest_account(int lowest_account) {
        this.lowest_account = lowest_account;
    }

    public void setMost_account(int most_account) {
        this.most_account = most_account;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPart_account(double part_account) {
        this.part_account = part_account;
    }

    public void setScales(double scales) {
        this.scales = scales;
    }

    /**
     * Accepts any int; codes outside 100 to 102 are stored unchanged.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Does not touch styleStr.
     */
    public void setStyle(int style) {
        this.style = style;
    }

    public void setStyleStr(String styleStr) {
        this.styleStr = styleStr;
    }

    public void setTender_times(int tender_times) {
        this.tender_times = tender_times;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWarrant_id(int warrant_id) {
        this.warrant_id = warrant_id;
    }

    public void setWarrant_name(String warrant_name) {
        this.warrant_name = warrant_name;
    }


    public double getAccount() {
        return account;
    }

    public double getAccount_wait() {
        return account_wait;
    }

    /**
     * Alias of getAddtime over the same field.
     */
    public long getAdd_time() {
        return addtime;
    }

    public String getApr() {
        return apr;
    }

    public int getAward() {
        return award;
    }

    public String getBid_no() {
        return bid_no;
    }

    public String getContent() {
        return content;
    }


    public int getFunds() {
        return funds;
    }

    public int getId() {
        return id;
    }

    public String getIs_mb() {
        return is_mb;
    }

    public int getLowest_account() {
        return lowest_account;
    }

    public int getMost_account() {
        return most_account;
    }

    public String getName() {
        return name;
    }

    public double getPart_account() {
        return part_account;
    }

    public double getScales() {
        return scales;
    }

    public int getStatus() {
        return status;
    }

    public int getStyle() {
        return style;
    }

    public String getStyleStr() {
        return styleStr;
    }

    public int getTender_times() {
        return tender_times;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public int getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public int getWarrant_id() {
        return warrant_id;
    }

    public String getWarrant_name() {
        return warrant_name;
    }

    public int getIs_day() {
        return is_day;
    }

    public void setIs_day(int is_day) {
        this.is_day = is_day;
    }

    public String getBorrow_type() {
        return borrow_type;
    }

    public void setBorrow_type(String borrow_type) {
        this.borrow_type = borrow_type;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCan_tender() {
        return can_tender;
    }

    public void setCan_tender(int can_tender) {
        this.can_tender = can_tender;
    }
}
