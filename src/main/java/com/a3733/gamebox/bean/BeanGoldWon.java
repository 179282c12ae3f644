/*
 * Holds a decoded reply with a count, a boolean flag and a list of records. Each record has ids,
 * times, an IP in two forms, a mobile string and reward names. Gson fills fields directly, so
 * getter names such as isIsWatch play no part in JSON mapping. Every getter returns the raw field:
 * strings and lists are null, ints are 0 and the flag is false when their keys are missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanGoldWon implements Serializable {

    private static final long serialVersionUID = -7072608972849844866L;

    @SerializedName("free_num")
    private int freeNum;
    /**
     * Gson binds the is_watch key to this field, not through the isIsWatch/setIsWatch pair, so
     * renaming those methods does not change parsing.
     */
    @SerializedName("is_watch")
    private boolean isWatch;
    @SerializedName("list")
    private List<ListBean> list;

    public int getFreeNum() {
        return freeNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    public boolean isIsWatch() {
        return isWatch;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public void setIsWatch(boolean isWatch) {
        this.isWatch = isWatch;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 9047208717461071045L;

        /**
         * createDate is a preformatted String and createTime a raw long; both are taken as sent,
         * with no conversion between them.
         */
        @SerializedName("create_date")
        private String createDate;
        @SerializedName("create_time")
        private long createTime;
        /**
         * The field is named icon but reads the goods_icon_url key; renaming the field is safe
         * only while the annotation stays.
         */
        @SerializedName("goods_icon_url")
        private String icon;
        @SerializedName("id")
        private int id;
        /**
         * The ip key is decoded into an int, so a non-integer value under that key makes Gson fail
         * to parse the reply; the text form arrives separately through ip_str.
         */
        @SerializedName("ip")
        private int ipX;
        @SerializedName("ip_str")
        private String ipStr;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("num")
        private int num;
        /**
         * result, ruleId and userId are plain ints with no mapping here; a missing key gives 0.
         */
        @SerializedName("result")
        private int result;
        @SerializedName("rule_id")
        private int ruleId;
        @SerializedName("rule_name")
        private String ruleName;
        @SerializedName("show_goods_name")
        private String showGoodsName;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("uuid")
        private String uuid;

        public String getCreateDate() {
            return createDate;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getIpX() {
            return ipX;
        }

        public String getIpStr() {
            return ipStr;
        }

        public String getMobile() {
            return mobile;
        }

        public int getNum() {
            return num;
        }

        public int getResult() {
            return result;
        }

        public int getRuleId() {
            return ruleId;
        }

        public String getRuleName() {
            return ruleName;
        }

        public String getShowGoodsName() {
            return showGoodsName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIpX(int ipX) {
            this.ipX = ipX;
        }

        public void setIpStr(String ipStr) {
            this.ipStr = ipStr;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setRuleId(int ruleId) {
            this.ruleId = ruleId;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        public void setShowGoodsName(String showGoodsName) {
            this.showGoodsName = showGoodsName;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
