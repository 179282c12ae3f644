/*
 * Maps the ad configuration reply: "data" holds a "list" of AdConfigBean entries, each pairing an
 * integer type and state with an app id and a position id. The class only stores the entries and
 * does no lookup by type or state.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the ad configuration: per ad network and slot, the app id and the position id.
 */
public class JBeanIndexAdConfigExtra extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<AdConfigBean> list;

        public List<AdConfigBean> getList() {
            return list;
        }
    }

    public static class AdConfigBean implements Serializable {

        /**
         * type and state are primitive ints, so entries that lack them read as 0; their codes are
         * not defined in this class.
         */
        @SerializedName("type")
        private int type;

        @SerializedName("state")
        private int state;

        @SerializedName("app_id")
        private String appId;

        @SerializedName("position_id")
        private String positionId;

        public int getType() {
            return type;
        }

        public int getState() {
            return state;
        }

        public String getAppId() {
            return appId;
        }

        public String getPositionId() {
            return positionId;
        }
    }
}
