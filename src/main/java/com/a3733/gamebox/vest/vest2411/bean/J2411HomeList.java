/*
 * Response envelope for a news home screen. JBeanBase's common fields are topped by a data object
 * that holds four separately keyed lists of BeanNews. Gson fills the private fields by reflection,
 * so no setter is needed when parsing.
 */
package com.a3733.gamebox.vest.vest2411.bean;

import com.a3733.gamebox.bean.BeanNews;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class J2411HomeList extends JBeanBase {

    /**
     * Stays null when the response has no "data" object. Callers must check it before reaching
     * into the lists.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each list maps to its own JSON key. Any key missing from the payload leaves that list null
     * rather than empty, so each getter can return null on its own.
     */
    public static class DataBean implements Serializable {

        @SerializedName("rmlist")
        private List<BeanNews> rmlist;

        @SerializedName("dtlist")
        private List<BeanNews> dtlist;

        @SerializedName("gllist")
        private List<BeanNews> gllist;

        @SerializedName("list")
        private List<BeanNews> list;

        public List<BeanNews> getDtlist() {
            return dtlist;
        }

        public List<BeanNews> getGllist() {
            return gllist;
        }

        public List<BeanNews> getList() {
            return list;
        }

        public List<BeanNews> getRmlist() {
            return rmlist;
        }

        public void setDtlist(List<BeanNews> dtlist) {
            this.dtlist = dtlist;
        }

        public void setGllist(List<BeanNews> gllist) {
            this.gllist = gllist;
        }

        public void setList(List<BeanNews> list) {
            this.list = list;
        }

        public void setRmlist(List<BeanNews> rmlist) {
            this.rmlist = rmlist;
        }
    }
}
