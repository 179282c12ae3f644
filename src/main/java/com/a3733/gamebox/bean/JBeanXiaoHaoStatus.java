/*
 * Gson reads "data" into DataBean and its "status_info" object into a BeanStatus, reached through
 * getData().getStatusInfo(). Each step is null when its key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply with the trade status of a small account.
 */
public class JBeanXiaoHaoStatus extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("status_info")
        private BeanStatus statusInfo;

        public BeanStatus getStatusInfo() {
            return statusInfo;
        }
    }
}
