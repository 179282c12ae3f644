/*
 * Gson reads "data" into DataBean, which gathers the version, the switches, the alert settings and
 * the download details of one update offer. All values are read-only after parsing, and each comes
 * only from its own key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to the update check: the new version, how it is offered and where to get it.
 */
public class JBeanUpdateCheck extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * An int version code, so callers can compare it numerically. When the key is absent it is
         * 0.
         */
        @SerializedName("version_code")
        private int versionCode;

        @SerializedName("version_name")
        private String versionName;

        @SerializedName("update_id")
        private String updateId;

        /**
         * Booleans default to false when the key is missing. A reply without force_update or
         * only_wifi therefore reads as neither forced nor Wi-Fi only.
         */
        @SerializedName("force_update")
        private boolean forceUpdate;

        @SerializedName("only_wifi")
        private boolean onlyWifi;

        /**
         * alert_num and alert_period are plain ints with no unit or limit applied here. Both read
         * 0 when absent.
         */
        @SerializedName("alert_num")
        private int alertNum;

        @SerializedName("alert_period")
        private int alertPeriod;

        /**
         * The style is a bare int. Which dialog each value selects is decided outside this class.
         */
        @SerializedName("dialog_style")
        private int dialogStyle;

        /**
         * The size is kept as the string the server sent, so no unit conversion happens here.
         */
        @SerializedName("size_mb")
        private String sizeMb;

        @SerializedName("info")
        private String info;

        @SerializedName("url")
        private String url;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateId() {
            return updateId;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }

        public boolean isOnlyWifi() {
            return onlyWifi;
        }

        public int getAlertNum() {
            return alertNum;
        }

        public int getAlertPeriod() {
            return alertPeriod;
        }

        public int getDialogStyle() {
            return dialogStyle;
        }

        public String getSizeMb() {
            return sizeMb;
        }

        public String getInfo() {
            return info;
        }

        public String getUrl() {
            return url;
        }

        /**
         * This field sits after the getters but is mapped by Gson like the others, since field
         * order does not affect parsing.
         */
        @SerializedName("title")
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
