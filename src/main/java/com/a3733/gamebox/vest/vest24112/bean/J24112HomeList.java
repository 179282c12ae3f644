/*
 * Response envelope for a home screen. Its data object holds a list of Game24112Bean under
 * "gamelist" and a list of BeanNews under "rmlist". Either list stays null when its key is
 * missing, and data itself stays null without a "data" object.
 */
package com.a3733.gamebox.vest.vest24112.bean;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class J24112HomeList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Games and news come from different keys and element types, so each list is parsed on its
         * own.
         */
        @SerializedName("gamelist")
        public List<Game24112Bean> gamelist;
        @SerializedName("rmlist")
        public List<BeanNews> rmlist;

        public List<Game24112Bean> getGamelist() {
            return gamelist;
        }

        public void setGamelist(List<Game24112Bean> gamelist) {
            this.gamelist = gamelist;
        }

        public List<BeanNews> getRmlist() {
            return rmlist;
        }

        public void setRmlist(List<BeanNews> rmlist) {
            this.rmlist = rmlist;
        }
    }

}
