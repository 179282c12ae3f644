/*
 * Gson-mapped bean for a response envelope whose data object uses numeric string keys. Nine of
 * those keys are bound to fixed fields; Gson drops any other key. It is Serializable along with
 * its nested type, so it can go through Java serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanZybTag implements Serializable {

    @SerializedName("code")
    private int code;
    /**
     * An int here, unlike the long used for the same key in JBeanZybNewsDetail. A value past
     * 2147483647 makes Gson throw.
     */
    @SerializedName("time")
    private int time;
    @SerializedName("data")
    private DataBean data;
    @SerializedName("ip")
    private String ip;

    public int getCode() {
        return code;
    }

    public int getTime() {
        return time;
    }

    public DataBean getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public static class DataBean  implements Serializable{

        /**
         * Null when key "1" is absent; the same holds for each tag field below.
         */
        @SerializedName("1")
        private String tag1;
        @SerializedName("2")
        private String tag2;
        @SerializedName("3")
        private String tag3;
        @SerializedName("15")
        private String tag15;
        @SerializedName("38")
        private String tag38;
        @SerializedName("54")
        private String tag54;
        @SerializedName("59")
        private String tag59;
        @SerializedName("62")
        private String tag62;
        @SerializedName("67")
        private String tag67;

        public String getTag1() {
            return tag1;
        }

        public String getTag2() {
            return tag2;
        }

        public String getTag3() {
            return tag3;
        }

        public String getTag15() {
            return tag15;
        }

        public String getTag38() {
            return tag38;
        }

        public String getTag54() {
            return tag54;
        }

        public String getTag59() {
            return tag59;
        }

        public String getTag62() {
            return tag62;
        }

        public String getTag67() {
            return tag67;
        }

        public void setTag1(String tag1) {
            this.tag1 = tag1;
        }

        public void setTag2(String tag2) {
            this.tag2 = tag2;
        }

        public void setTag3(String tag3) {
            this.tag3 = tag3;
        }

        public void setTag15(String tag15) {
            this.tag15 = tag15;
        }

        public void setTag38(String tag38) {
            this.tag38 = tag38;
        }

        public void setTag54(String tag54) {
            this.tag54 = tag54;
        }

        public void setTag59(String tag59) {
            this.tag59 = tag59;
        }

        public void setTag62(String tag62) {
            this.tag62 = tag62;
        }

        public void setTag67(String tag67) {
            this.tag67 = tag67;
        }
    }
}
