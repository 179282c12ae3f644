/*
 * Describes one coupon as Gson reads it from JSON, keeping amounts as the strings sent and times
 * as longs. It extends JBeanBase, is Serializable, and nests BeanAction, which pairs a type string
 * with an extra string. Most accessors return fields unchanged; getPeriodTitle is the exception
 * and turns null into an empty string.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanCoupon extends JBeanBase implements Serializable {

    @SerializedName("id")
    private String id;               //优惠券id
    @SerializedName("title")
    private String title;           //优惠券标题
    @SerializedName("game_id")
    private String gameId;          //游戏id
    @SerializedName("package_name")
    private String packageName;     //包名
    /**
     * Amounts stay as text, so a caller doing arithmetic must parse them first and must expect
     * null when the key is missing.
     */
    @SerializedName("money")
    private String money;           //优惠券金额
    @SerializedName("reach_money")
    private String reachMoney;      //满xx才能使用
    @SerializedName("remark")
    private String remark;          //备注
    /**
     * Numeric coupon type, 0 when the JSON omits it.
     */
    @SerializedName("type")
    private int type;               //优惠券类型
    @SerializedName("unit")
    private String unit;            //单位
    /**
     * period and periodTitle come from separate JSON keys: a number and its display text.
     */
    @SerializedName("period")
    private long period;
    @SerializedName("period_title")
    private String periodTitle;
    /**
     * Kept as the raw JSON number; no conversion happens in this class.
     */
    @SerializedName("create_time")
    private long createTime;       //领取时间
    @SerializedName("expire_time")
    private long expireTime;       //到期时间
    /**
     * The benefit flag is an int rather than a boolean and is copied as sent.
     */
    @SerializedName("is_benefit_coupon")
    private int isBenefitCoupon;
    @SerializedName("xh_name")
    private String xhName;
    /**
     * The JSON key take_status lands in a field whose accessors are isGetStatus and setGetStatus,
     * so search for those names rather than for the key.
     */
    @SerializedName("take_status")
    private boolean getStatus;          //领取状态
    @SerializedName("remain_percent")
    private int remainPercent;          //可领取比例
    @SerializedName("state")
    private int state;
    @SerializedName("action")
    private BeanAction action;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGameId() {
        return gameId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getMoney() {
        return money;
    }

    public String getReachMoney() {
        return reachMoney;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public long getPeriod() {
        return period;
    }

    public String getPeriodTitle() {
        // Returns an empty string in place of null so callers can display or concatenate it
        // without a null check.
        return periodTitle==null?"":periodTitle;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getIsBenefitCoupon() {
        return isBenefitCoupon;
    }

    public String getXhName() {
        return xhName;
    }

    public boolean isGetStatus() {
        return getStatus;
    }

    public int getRemainPercent() {
        return remainPercent;
    }

    public int getState() {
        return state;
    }

    public BeanAction getAction() {
        return action;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setGetStatus(boolean getStatus) {
        this.getStatus = getStatus;
    }

    public void setReachMoney(String reachMoney) {
        this.reachMoney = reachMoney;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setPeriodTitle(String periodTitle) {
        this.periodTitle = periodTitle;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setIsBenefitCoupon(int isBenefitCoupon) {
        this.isBenefitCoupon = isBenefitCoupon;
    }

    public void setXhName(String xhName) {
        this.xhName = xhName;
    }

    public void setRemainPercent(int remainPercent) {
        this.remainPercent = remainPercent;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setAction(BeanAction action) {
        this.action = action;
    }

    /**
     * Maps the nested action object; both fields are plain strings, and either may be null when
     * the JSON omits it.
     */
    public class BeanAction implements Serializable {
        @SerializedName("type")
        private String type;
        @SerializedName("extra")
        private String extra;

        public String getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

}
