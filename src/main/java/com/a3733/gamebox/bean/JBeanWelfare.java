/*
 * Wraps a response whose data part carries a gold value and a list of sections. Each section holds
 * a header title, a view type, and two lists of task and props items. Getters on the nested
 * classes replace null with "" or a new empty ArrayList, so callers can use the results without
 * null checks, but getData itself returns null when "data" is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JBeanWelfare extends JBeanBase {

    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        @SerializedName("gold")
        private String gold;
        @SerializedName("list")
        private List<BeanList> list;

        /**
         * Turns a missing or null "gold" into "", so an absent value and an empty one look the
         * same to callers.
         */
        public String getGold() {
            return gold == null ? "" : gold;
        }

        public List<BeanList> getList() {
            // Returns a fresh ArrayList on every call while list is null, so items added to it are
            // lost. For example, getList().add(x) followed by getList() still yields an empty list
            // until setList stores a real one.
            return list == null ? new ArrayList<>() : list;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setList(List<BeanList> list) {
            this.list = list;
        }

    }

    public static class BeanList {

        @SerializedName("header_title")
        private String header_title;
        /**
         * A missing "view_type" key leaves 0, which is indistinguishable from an explicit 0.
         */
        @SerializedName("view_type")
        private int view_type;
        @SerializedName("task_list")
        private List<BeanStrategyTask> task_list;
        @SerializedName("props_list")
        private List<BeanStrategyProps> props_list;

        public String getHeader_title() {
            return header_title == null ? "" : header_title;
        }

        public int getView_type() {
            return view_type;
        }

        public List<BeanStrategyTask> getTask_list() {
            // Same fresh-list-per-call behaviour as getList: a list returned here is only kept if
            // it is passed to setTask_list.
            return task_list == null ? new ArrayList<>() : task_list;
        }

        public List<BeanStrategyProps> getProps_list() {
            return props_list == null ? new ArrayList<>() : props_list;
        }

        public void setHeader_title(String header_title) {
            this.header_title = header_title;
        }

        public void setView_type(int view_type) {
            this.view_type = view_type;
        }

        public void setTask_list(List<BeanStrategyTask> task_list) {
            this.task_list = task_list;
        }

        public void setProps_list(List<BeanStrategyProps> props_list) {
            this.props_list = props_list;
        }
    }

}
