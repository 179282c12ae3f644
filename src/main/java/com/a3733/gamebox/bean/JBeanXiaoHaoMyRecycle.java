/*
 * Models the server reply for the user's XiaoHao recycle records. The outer bean wraps a DataBean
 * holding two totals, a text line and a list of XiaoHaoRecycleRecordBean entries, each with
 * amounts, status and game objects. Gson fills all of them by @SerializedName key. Values are
 * stored as received, and the totals are never recomputed from the list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 小号我的回收
 */
public class JBeanXiaoHaoMyRecycle extends JBeanBase implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible field changes.
     * Editing the number makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -2296598940790299924L;

    /**
     * Null when the reply lacks "data", so getData() needs a null check before use.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 5337008968061140376L;

        /**
         * recycleGoldSum and recycleCount are server-supplied totals, not derived from list. For
         * example, three records each with recycleGold 10 do not set recycleGoldSum to 30 here;
         * the sum stays whatever the reply contained.
         */
        @SerializedName("recycle_gold_sum")
        private int recycleGoldSum;

        @SerializedName("recycle_count")
        private int recycleCount;

        /**
         * Null when the key is missing, and returned by getList() without a fallback.
         */
        @SerializedName("list")
        private List<XiaoHaoRecycleRecordBean> list;

        /**
         * Null when the server omits "text1".
         */
        @SerializedName("text1")
        private String text1;

        public List<XiaoHaoRecycleRecordBean> getList() {
            return list;
        }

        public int getRecycleCount() {
            return recycleCount;
        }

        public int getRecycleGoldSum() {
            return recycleGoldSum;
        }

        public String getText1() {
            return text1;
        }

        public void setList(List<XiaoHaoRecycleRecordBean> list) {
            this.list = list;
        }

        public void setRecycleCount(int recycleCount) {
            this.recycleCount = recycleCount;
        }

        public void setRecycleGoldSum(int recycleGoldSum) {
            this.recycleGoldSum = recycleGoldSum;
        }

        public void setText1(String text1) {
            this.text1 = text1;
        }

        /**
         * One recycle record. Its ids are ints here, whereas JBeanXiaoHaoManage keeps ids as
         * Strings. Gson still parses a quoted numeric JSON value such as "123" into an int, but
         * non-numeric text fails the parse.
         */
        public static class XiaoHaoRecycleRecordBean implements Serializable {

            private static final long serialVersionUID = -1833222402369429649L;

            @SerializedName("id")
            private int id;

            @SerializedName("xh_id")
            private int xhId;

            @SerializedName("mem_id")
            private int memId;

            /**
             * paySum, redeemPrice and redeemPriceGold are floats and accept fractional JSON
             * numbers. The int fields recycleGold, recyclePtb and redeemPtb reject a value like
             * 1.5 with JsonSyntaxException.
             */
            @SerializedName("pay_sum")
            private float paySum;

            @SerializedName("recycle_gold")
            private int recycleGold;

            @SerializedName("status")
            private int status;

            @SerializedName("create_time")
            private long createTime;

            @SerializedName("update_time")
            private long updateTime;

            @SerializedName("redeem_price")
            private float redeemPrice;

            @SerializedName("recycle_ptb")
            private int recyclePtb;

            @SerializedName("redeem_price_gold")
            private float redeemPriceGold;

            @SerializedName("redeem_ptb")
            private int redeemPtb;

            @SerializedName("nickname")
            private String nickname;

            @SerializedName("app_id")
            private int appId;

            /**
             * Held as received; nothing in this bean decrements it, so it keeps its parsed value
             * until setCountdown replaces it.
             */
            @SerializedName("countdown")
            private long countdown;

            /**
             * Both nested objects are written along with this record by Java serialization when
             * non-null, so BeanStatus and BeanGame must be Serializable for that to succeed.
             */
            @SerializedName("status_info")
            private BeanStatus statusInfo;

            /**
             * Null when the record carries no "game" object, so reading fields of getGame() needs
             * a check.
             */
            @SerializedName("game")
            private BeanGame game;

            public int getAppId() {
                return appId;
            }

            public long getCountdown() {
                return countdown;
            }

            public long getCreateTime() {
                return createTime;
            }

            public BeanGame getGame() {
                return game;
            }

            public int getId() {
                return id;
            }

            public int getMemId() {
                return memId;
            }

            public String getNickname() {
                return nickname;
            }

            public float getPaySum() {
                return paySum;
            }

            public int getRecycleGold() {
                return recycleGold;
            }

            public int getRecyclePtb() {
                return recyclePtb;
            }

            public float getRedeemPrice() {
                return redeemPrice;
            }

            public float getRedeemPriceGold() {
                return redeemPriceGold;
            }

            public int getRedeemPtb() {
                return redeemPtb;
            }

            public int getStatus() {
                return status;
            }

            public BeanStatus getStatusInfo() {
                return statusInfo;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public int getXhId() {
                return xhId;
            }

            public void setAppId(int appId) {
                this.appId = appId;
            }

            public void setCountdown(long countdown) {
                this.countdown = countdown;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPaySum(float paySum) {
                this.paySum = paySum;
            }

            public void setRecycleGold(int recycleGold) {
                this.recycleGold = recycleGold;
            }

            public void setRecyclePtb(int recyclePtb) {
                this.recyclePtb = recyclePtb;
            }

            public void setRedeemPrice(float redeemPrice) {
                this.redeemPrice = redeemPrice;
            }

            public void setRedeemPriceGold(float redeemPriceGold) {
                this.redeemPriceGold = redeemPriceGold;
            }

            public void setRedeemPtb(int redeemPtb) {
                this.redeemPtb = redeemPtb;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatusInfo(BeanStatus statusInfo) {
                this.statusInfo = statusInfo;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setXhId(int xhId) {
                this.xhId = xhId;
            }


        }
    }
}
