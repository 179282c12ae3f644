/*
 * Gson fills three levels: the outer reply, DataBean from "data", and BeanResource entries from
 * its "list" array. Each entry carries a file name and an icon string.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the resources the user uploaded.
 */
public class JBeanUpMyResource extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("list")
        private List<BeanResource> list;

        public List<BeanResource> getList() {
            return list;
        }

        /**
         * Declared inside DataBean, so outside code names it
         * JBeanUpMyResource.DataBean.BeanResource. It is static, so Gson can create it without a
         * DataBean instance.
         */
        public static class BeanResource implements Serializable {

            /**
             * The keys are snake_case, and the annotations map file_name and apk_icon onto the
             * camelCase fields.
             */
            @SerializedName("file_name")
            private String fileName;

            @SerializedName("apk_icon")
            private String apkIcon;

            public String getFileName() {
                return fileName;
            }

            public String getApkIcon() {
                return apkIcon;
            }
        }
    }
}
