/*
 * Models a Gson-parsed reply whose data carries a list of XiaohaoBean entries, each with its own
 * StatusInfo object and BeanPlatform list. None of the getters substitute defaults, so absent
 * strings, objects and lists come back null and absent numbers as 0. XiaohaoBean and StatusInfo
 * are Serializable; the DataBean wrapper is not.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 选择出售小号/资料
 */
public class JBeanAccountSaleChooseXiaohaoList extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Package-private and returned as parsed. It is null when "list" is missing and an empty
         * list when the JSON array is empty.
         */
        @SerializedName("list")
        List<XiaohaoBean> list;

        public List<XiaohaoBean> getList() {
            return list;
        }

        public void setList(List<XiaohaoBean> list) {
            this.list = list;
        }

    }

    public static class XiaohaoBean implements Serializable {

        /**
         * id and xhId come from two separate keys, "id" and "xh_id", and neither is derived from
         * the other.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("nickname")
        private String nickname;
        /**
         * This JSON key is camelCase "paySum", unlike the snake_case keys around it. The value
         * stays a string with no numeric parsing.
         */
        @SerializedName("paySum")
        private String paySum;
        /**
         * A nested object that is null when "status_info" is absent, so callers of getStatusInfo
         * need a null check.
         */
        @SerializedName("status_info")
        private StatusInfo statusInfo;
        @SerializedName("xh_days")
        private int xhDays;
        @SerializedName("xh_id")
        private String xhId;
        @SerializedName("platforms")
        private List<BeanPlatform> platforms;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPaySum() {
            return paySum;
        }

        public StatusInfo getStatusInfo() {
            return statusInfo;
        }

        public int getXhDays() {
            return xhDays;
        }

        public String getXhId() {
            return xhId;
        }

        public List<BeanPlatform> getPlatforms() {
            return platforms;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPaySum(String paySum) {
            this.paySum = paySum;
        }

        public void setStatusInfo(StatusInfo statusInfo) {
            this.statusInfo = statusInfo;
        }

        public void setXhDays(int xhDays) {
            this.xhDays = xhDays;
        }

        public void setXhId(String xhId) {
            this.xhId = xhId;
        }

        public void setPlatforms(List<BeanPlatform> platforms) {
            this.platforms = platforms;
        }

    }

    /**
     * Groups the "color", "str" and "code" values of one entry's status; code defaults to 0 when
     * absent.
     */
    public static class StatusInfo implements Serializable {

        @SerializedName("color")
        private String color;
        @SerializedName("str")
        private String str;
        @SerializedName("code")
        private int code;

        public String getColor() {
            return color;
        }

        public int getCode() {
            return code;
        }

        public String getStr() {
            return str;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }
}
