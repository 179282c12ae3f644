/*
 * Maps a reply whose "data" object carries two integer codes, "status" and "collection_status",
 * plus a BeanStatus under "status_info".
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Reply to a collect, like or delete: the new status, and whether the item is collected.
 */
public class JBeanGameStars extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Both codes are primitive ints, so a missing key reads as 0; the class itself gives
         * neither value a meaning.
         */
        @SerializedName("status")
        private int status;

        @SerializedName("collection_status")
        private int collectionStatus;

        /**
         * An object field, so unlike the two codes it is null when absent.
         */
        @SerializedName("status_info")
        private BeanStatus statusInfo;

        public int getStatus() {
            return status;
        }

        public int getCollectionStatus() {
            return collectionStatus;
        }

        public BeanStatus getStatusInfo() {
            return statusInfo;
        }
    }
}
