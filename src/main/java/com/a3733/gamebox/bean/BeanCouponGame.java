/*
 * Summarises the coupons available for a game as Gson parses them. It holds reach_money and money
 * strings, then two parallel groups of CouponGameItem entries: one of sum, count and list, and
 * another of the same keys prefixed with s_. takeCount sits beside the first group. The getters
 * return lists as stored, so a missing list comes back null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanCouponGame implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = 7431535230579411416L;

    @SerializedName("reach_money")
    private String reach_money;
    @SerializedName("money")
    private String money;
    @SerializedName("sum")
    private String sum;
    @SerializedName("count")
    private int count;
    @SerializedName("take_count")
    private int takeCount;
    @SerializedName("list")
    private List<CouponGameItem> list;

    /**
     * The s_-prefixed fields mirror sum, count and list; their accessors are named getsSum,
     * getsCount and getsList.
     */
    @SerializedName("s_sum")
    private String sSum;
    @SerializedName("s_count")
    private int sCount;
    @SerializedName("s_list")
    private List<CouponGameItem> sList;

    /**
     * This accessor keeps the snake_case of its field, unlike the camelCase used elsewhere in the
     * class.
     */
    public String getReach_money() {
        return reach_money;
    }

    public void setReach_money(String reach_money) {
        this.reach_money = reach_money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTakeCount() {
        return takeCount;
    }

    public void setTakeCount(int takeCount) {
        this.takeCount = takeCount;
    }

    public List<CouponGameItem> getList() {
        return list;
    }

    public void setList(List<CouponGameItem> list) {
        this.list = list;
    }

    public String getsSum() {
        return sSum;
    }

    public void setsSum(String sSum) {
        this.sSum = sSum;
    }

    public int getsCount() {
        return sCount;
    }

    public void setsCount(int sCount) {
        this.sCount = sCount;
    }

    public List<CouponGameItem> getsList() {
        return sList;
    }

    public void setsList(List<CouponGameItem> sList) {
        this.sList = sList;
    }

    /**
     * One coupon offer: threshold and amount as strings, an int id, a per-person take limit and a
     * type code, with the ints defaulting to 0 when absent.
     */
    public static class CouponGameItem implements Serializable {
        /**
         * The nested class needs its own serialVersionUID, since each serializable class is
         * versioned separately.
         */
        private static final long serialVersionUID = -8971811331225092537L;

        @SerializedName("reach_money")
        private String reachMoney;          //满多少可用优惠券
        @SerializedName("money")
        private String money;              //优惠券金额

        @SerializedName("id")
        private int id;
        @SerializedName("max_take")
        private int maxTake;                //每人限领数量
        @SerializedName("type")
        private int type;

        public String getReachMoney() {
            return reachMoney;
        }

        public void setReachMoney(String reachMoney) {
            this.reachMoney = reachMoney;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMaxTake() {
            return maxTake;
        }

        public void setMaxTake(int maxTake) {
            this.maxTake = maxTake;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

}
