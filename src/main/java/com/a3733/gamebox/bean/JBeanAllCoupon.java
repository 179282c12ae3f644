/*
 * Models a Gson-parsed reply whose data has three lists of BeanAllCoupon entries, from "list",
 * "coupon_list" and "empty_coupon_list", plus an "empty_msg" text. Each BeanAllCoupon holds a
 * coupon's amounts, timing, claim counters and related game data, both as a nested BeanGame and as
 * flat game fields. Getters return fields unchanged, so missing keys give null, 0 or false. The
 * outer class fixes its Java serialization identity with an explicit serialVersionUID.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 获取所有卡券列表
 */
public class JBeanAllCoupon extends JBeanBase implements Serializable {

    /**
     * With this value fixed, adding or removing members of the outer class does not by itself
     * change its serialized identity. DataBean and BeanAllCoupon declare no such value, so the JVM
     * computes theirs from their current structure, and edits to those classes change it.
     */
    private static final long serialVersionUID = -217232309125789278L;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * The three lists come from three separate keys and none is built from another. Each one
         * is null when its key is absent.
         */
        @SerializedName("list")
        private List<BeanAllCoupon> list;
        @SerializedName("empty_coupon_list")
        private List<BeanAllCoupon> emptyCouponList;
        /**
         * Text from "empty_msg", stored as given and null when absent.
         */
        @SerializedName("empty_msg")
        private String emptyMsg;
        @SerializedName("coupon_list")
        private List<BeanAllCoupon> couponList;

        public List<BeanAllCoupon> getCouponList()
        {
            return couponList;
        }

        public List<BeanAllCoupon> getEmptyCouponList()
        {
            return emptyCouponList;
        }

        public String getEmptyMsg()
        {
            return emptyMsg;
        }

        public List<BeanAllCoupon> getList() {
            return list;
        }

        public void setCouponList(List<BeanAllCoupon> couponList)
        {
            this.couponList = couponList;
        }

        public void setEmptyCouponList(List<BeanAllCoupon> emptyCouponList)
        {
            this.emptyCouponList = emptyCouponList;
        }

        public void setEmptyMsg(String emptyMsg)
        {
            this.emptyMsg = emptyMsg;
        }

        public void setList(List<BeanAllCoupon> list) {
            this.list = list;
        }

        /**
         * One coupon entry. Because it is Serializable, its nested BeanGame must also be
         * serializable, or null, for Java serialization of an entry to succeed.
         */
        public static class BeanAllCoupon implements Serializable {

            @SerializedName("id")
            private int id;
            @SerializedName("title")
            private String title;
            @SerializedName("titlepic")
            private String titlepic;
            /**
             * reachMoney and money are strings, so any numeric comparison must parse them first.
             */
            @SerializedName("reach_money")
            private String reachMoney;
            @SerializedName("money")
            private String money;
            @SerializedName("period_title")
            private String periodTitle;
            /**
             * expireTimeText holds the server's own text, separate from the numeric expireTime.
             * This class never converts one into the other.
             */
            @SerializedName("expire_time_text")
            private String expireTimeText;
            @SerializedName("package_name")
            private String packageName;
            @SerializedName("version_code")
            private int version_code;
            @SerializedName("version")
            private String version;
            @SerializedName("remark")
            private String remark;
            /**
             * maxTake, recordTotal, remain and remainPercent are plain ints read from the JSON,
             * each defaulting to 0. No totals or percentages are computed here.
             */
            @SerializedName("max_take")
            private int maxTake;
            @SerializedName("record_total")
            private int recordTotal;
            @SerializedName("period")
            private int period;
            /**
             * expireTime and createTime are stored as longs exactly as the JSON numbers arrive. No
             * unit or time zone is applied in this class.
             */
            @SerializedName("expire_time")
            private long expireTime;
            @SerializedName("create_time")
            private long createTime;
            /**
             * Defaults to false when "take_status" is absent.
             */
            @SerializedName("take_status")
            private boolean takeStatus;
            @SerializedName("remain")
            private int remain;
            @SerializedName("remain_percent")
            private int remainPercent;
            @SerializedName("game_id")
            private int gameId;
            /**
             * The key "classid" maps to classId and stays a string. It is separate from the
             * unannotated game_classid field below.
             */
            @SerializedName("classid")
            private String classId;
            @SerializedName("type")
            private int type;
            @SerializedName("bundle_id")
            private String bundleId;
            @SerializedName("game")
            private BeanGame game;
            private String down_a;
            private String game_classid;
            private String game_title;

            public String getBundleId() {
                return bundleId;
            }

            public String getClassId() {
                return classId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getExpireTime() {
                return expireTime;
            }

            public BeanGame getGame() {
                return game;
            }

            public int getId() {
                return id;
            }

            public int getMaxTake() {
                return maxTake;
            }

            public String getMoney() {
                return money;
            }

            public String getPackageName() {
                return packageName;
            }

            public int getPeriod() {
                return period;
            }

            public String getPeriodTitle() {
                return periodTitle;
            }

            public String getReachMoney() {
                return reachMoney;
            }

            public int getRecordTotal() {
                return recordTotal;
            }

            public int getRemain() {
                return remain;
            }

            public int getRemainPercent() {
                return remainPercent;
            }

            public String getRemark() {
                return remark;
            }

            public String getTitle() {
                return title;
            }

            public String getTitlepic() {
                return titlepic;
            }

            public int getType() {
                return type;
            }

            public String getVersion() {
                return version;
            }

            public int getVersion_code() {
                return version_code;
            }

            public boolean isTakeStatus() {
                return takeStatus;
            }

            public void setBundleId(String bundleId) {
                this.bundleId = bundleId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setExpireTime(long expireTime) {
                this.expireTime = expireTime;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMaxTake(int maxTake) {
                this.maxTake = maxTake;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }

            public void setPeriod(int period) {
                this.period = period;
            }

            public void setPeriodTitle(String periodTitle) {
                this.periodTitle = periodTitle;
            }

            public void setReachMoney(String reachMoney) {
                this.reachMoney = reachMoney;
            }

            public void setRecordTotal(int recordTotal) {
                this.recordTotal = recordTotal;
            }

            public void setRemain(int remain) {
                this.remain = remain;
            }

            public void setRemainPercent(int remainPercent) {
                this.remainPercent = remainPercent;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setTakeStatus(boolean takeStatus) {
                this.takeStatus = takeStatus;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTitlepic(String titlepic) {
                this.titlepic = titlepic;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setVersion_code(int version_code) {
                this.version_code = version_code;
            }

            public String getDown_a() {
                return down_a;
            }

            public String getExpireTimeText() {
                return expireTimeText;
            }

            public String getGame_classid() {
                return game_classid;
            }

            public String getGame_title() {
                return game_title;
            }

            public void setDown_a(String down_a) {
                this.down_a = down_a;
            }

            public void setExpireTimeText(String expireTimeText) {
                this.expireTimeText = expireTimeText;
            }

            public void setGame_classid(String game_classid) {
                this.game_classid = game_classid;
            }

            public void setGame_title(String game_title) {
                this.game_title = game_title;
            }

            /**
             * gameId has a getter but no setter, so only Gson fills it from "game_id". It is 0
             * when that key is absent.
             */
            public int getGameId() {
                return gameId;
            }
        }
    }
}
