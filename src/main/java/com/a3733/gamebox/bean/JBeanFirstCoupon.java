/*
 * Maps a response whose "data" object lists coupons under "coupon" together with an "is_receive"
 * flag, filled by Gson from the annotated keys. JBeanFirstCoupon wraps DataBean, and DataBean
 * holds the CouponBean list. Both nested classes implement Serializable, so data and its coupons
 * can be written to a stream together. Several getters turn a null field into an empty value when
 * read. Gson writes fields directly and leaves them null, so that substitution happens on every
 * call, not once at parse time.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanFirstCoupon extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("coupon")
        private List<CouponBean> coupon;
        /**
         * The boolean field is named isReceive, so its accessors are isReceive and setReceive. A
         * missing key leaves it false.
         */
        @SerializedName("is_receive")
        private boolean isReceive;

        /**
         * Returns a new empty ArrayList each time the field is null, and that list is not stored.
         * Items added to it are lost, and two calls return different objects. Example: with no
         * "coupon" key, getCoupon().size() is 0, and after getCoupon().add(c) the next
         * getCoupon().size() is still 0.
         */
        public List<CouponBean> getCoupon() {
            return coupon == null ? new ArrayList<>() : coupon;
        }

        public boolean isReceive() {
            return isReceive;
        }

        public void setCoupon(List<CouponBean> coupon) {
            this.coupon = coupon;
        }

        public void setReceive(boolean receive) {
            isReceive = receive;
        }

    }

    /**
     * One coupon. Numeric codes such as shapeType, type, status, showIcon, push and period pass
     * through as ints without interpretation here, and money and reachMoney stay Strings exactly
     * as sent.
     */
    public static class CouponBean implements Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("shape_type")
        private int shapeType;
        @SerializedName("money")
        private String money;
        @SerializedName("type")
        private int type;
        @SerializedName("status")
        private int status;
        @SerializedName("reach_money")
        private String reachMoney;
        /**
         * The date and time fields are longs read as sent, and this class does no unit conversion
         * on them.
         */
        @SerializedName("start_date")
        private long startDate;
        @SerializedName("end_date")
        private long endDate;
        @SerializedName("show_icon")
        private int showIcon;
        @SerializedName("create_time")
        private long createTime;
        @SerializedName("update_time")
        private long updateTime;
        /**
         * The field is named isTake, so its accessors are isTake and setTake. It is false when the
         * key is absent.
         */
        @SerializedName("is_take")
        private boolean isTake;
        @SerializedName("game_id")
        private String gameId;
        @SerializedName("push")
        private int push;
        @SerializedName("tip")
        private String tip;
        @SerializedName("period")
        private int period;
        @SerializedName("max_take")
        private int maxTake;

        public long getCreateTime() {
            return createTime;
        }

        public long getEndDate() {
            return endDate;
        }

        /**
         * The String getters in this class return "" instead of null. Callers can use them without
         * a null check, but they cannot tell an absent value from an empty one.
         */
        public String getGameId() {
            return gameId == null ? "" : gameId;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public int getMaxTake() {
            return maxTake;
        }

        public String getMoney() {
            return money == null ? "" : money;
        }

        public int getPeriod() {
            return period;
        }

        public int getPush() {
            return push;
        }

        public String getReachMoney() {
            return reachMoney == null ? "" : reachMoney;
        }

        public int getShapeType() {
            return shapeType;
        }

        public int getShowIcon() {
            return showIcon;
        }

        public long getStartDate() {
            return startDate;
        }

        public int getStatus() {
            return status;
        }

        public String getTip() {
            return tip == null ? "" : tip;
        }

        public int getType() {
            return type;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public boolean isTake() {
            return isTake;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMaxTake(int maxTake) {
            this.maxTake = maxTake;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPush(int push) {
            this.push = push;
        }

        public void setReachMoney(String reachMoney) {
            this.reachMoney = reachMoney;
        }

        public void setShapeType(int shapeType) {
            this.shapeType = shapeType;
        }

        public void setShowIcon(int showIcon) {
            this.showIcon = showIcon;
        }

        public void setStartDate(long startDate) {
            this.startDate = startDate;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTake(boolean take) {
            isTake = take;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }
}
