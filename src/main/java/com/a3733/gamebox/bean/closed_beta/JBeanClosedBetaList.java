/*
 * Gson model for a closed beta list response: the top-level object holds a "data" object, whose
 * "list" array becomes ClosedBetaBean entries. Each entry carries its game as a BeanGame, a list
 * of BeanCard cards and a BeanCoupon with a sum and a taken flag. Every class here implements
 * Serializable and has plain getters and setters, so a parsed tree can be read or edited in place
 * with no extra logic.
 */
package com.a3733.gamebox.bean.closed_beta;

import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanClosedBetaList extends JBeanBase implements Serializable {

    /**
     * Stays null if the response has no "data" key, since Gson leaves unmatched fields at their
     * defaults; check it before calling getData().getList().
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable{
        @SerializedName("list")
        private List<ClosedBetaBean> list;

        public List<ClosedBetaBean> getList() {
            return list;
        }

        public void setList(List<ClosedBetaBean> list) {
            this.list = list;
        }
    }

    /**
     * Coupon summary nested in each ClosedBetaBean under "coupon_info"; sum is bound to an int and
     * is_take to a boolean field.
     */
    public static class BeanCoupon implements Serializable {
        @SerializedName("sum")
        private int sum;
        @SerializedName("is_take")
        private boolean isTake;

        public int getSum() {
            return sum;
        }

        /**
         * Gson fills the field directly, so the isTake() and setTake() names play no part in
         * parsing.
         */
        public boolean isTake() {
            return isTake;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        public void setTake(boolean take) {
            isTake = take;
        }
    }

    public static class ClosedBetaBean implements Serializable {
        @SerializedName("game_name")
        private String gameName;
        @SerializedName("game_id")
        private String gameId;
        private String id;
        @SerializedName("privilege")
        private String privilege;
        /**
         * load and test_mem_count are bound to long fields, so values beyond the int range still
         * parse.
         */
        @SerializedName("load")
        private long load;
        @SerializedName("is_test")
        private boolean isTest;
        @SerializedName("test_mem_count")
        private long testMemCount;
        @SerializedName("game_info")
        private BeanGame gameInfo;
        /**
         * Maps "card_info" to cardsInfo; the list is null, not empty, when the key is missing.
         */
        @SerializedName("card_info")
        private List<BeanCard> cardsInfo;
        @SerializedName("coupon_info")
        private BeanCoupon couponInfo;

        public List<BeanCard> getCardsInfo() {
            return cardsInfo;
        }

        public BeanCoupon getCouponInfo() {
            return couponInfo;
        }

        public String getGameId() {
            return gameId;
        }

        public BeanGame getGameInfo() {
            return gameInfo;
        }

        public String getGameName() {
            return gameName;
        }

        public String getId() {
            return id;
        }

        public long getLoad() {
            return load;
        }

        public String getPrivilege() {
            return privilege;
        }

        public long getTestMemCount() {
            return testMemCount;
        }

        public boolean isTest() {
            return isTest;
        }

        public void setCardsInfo(List<BeanCard> cardsInfo) {
            this.cardsInfo = cardsInfo;
        }

        public void setCouponInfo(BeanCoupon couponInfo) {
            this.couponInfo = couponInfo;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGameInfo(BeanGame gameInfo) {
            this.gameInfo = gameInfo;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLoad(long load) {
            this.load = load;
        }

        public void setPrivilege(String privilege) {
            this.privilege = privilege;
        }

        public void setTest(boolean test) {
            isTest = test;
        }

        public void setTestMemCount(long testMemCount) {
            this.testMemCount = testMemCount;
        }
    }

}
