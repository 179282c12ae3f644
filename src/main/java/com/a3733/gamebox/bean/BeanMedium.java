package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to a medium report, with the medium device id the server gives the device.
 */
public class BeanMedium extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("medium_device_id")
        private String medium_device_id;

        public String getMedium_device_id() {
            return medium_device_id;
        }
    }
}
