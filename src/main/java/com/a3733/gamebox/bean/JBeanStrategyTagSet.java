/*
 * Gson model whose "data" object holds game_info, a BeanStrategyGame, and a list of BeanList
 * sections; each section has a header title, a view_type number and a list of BeanStrategyTag
 * items. The list and header-title getters return an empty value instead of null, so callers can
 * walk data, sections and tags without null checks. game_info can still be null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanStrategyTagSet extends JBeanBase implements Serializable {


    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("game_info")
        private BeanStrategyGame game_info;
        @SerializedName("list")
        private List<BeanList> list;

        public BeanStrategyGame getGame_info() {
            return game_info;
        }

        /**
         * The fallback is a new ArrayList on each call, so adding to it does not change the bean;
         * use setList to store items.
         */
        public List<BeanList> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public void setGame_info(BeanStrategyGame game_info) {
            this.game_info = game_info;
        }

        public void setList(List<BeanList> list) {
            this.list = list;
        }

        public static class BeanList implements Serializable {

            /**
             * header_title : 对我最有帮助的
             * list : []
             * view_type : 1
             */

            @SerializedName("header_title")
            private String header_title;
            @SerializedName("view_type")
            private int view_type;
            @SerializedName("list")
            private List<BeanStrategyTag> list;

            public String getHeader_title() {
                return header_title == null ? "" : header_title;
            }

            public List<BeanStrategyTag> getList() {
                return list == null ? new ArrayList<>() : list;
            }

            /**
             * view_type is an int that reads as 0 when absent; the class does not interpret its
             * values.
             */
            public int getView_type() {
                return view_type;
            }

            public void setHeader_title(String header_title) {
                this.header_title = header_title;
            }

            public void setList(List<BeanStrategyTag> list) {
                this.list = list;
            }

            public void setView_type(int view_type) {
                this.view_type = view_type;
            }
        }
    }

}
