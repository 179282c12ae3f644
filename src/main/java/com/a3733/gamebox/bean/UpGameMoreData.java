/*
 * Gson reads "data" into DataBean, which can carry games under either "list" or "game_list", plus
 * two filter lists of SortBean id-title pairs. Which game list is filled depends on the reply, so
 * a caller may need to check both.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of games of a list screen, and the sort and size filters it offers.
 */
public class UpGameMoreData extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * list and game_list map to two separate fields, so a reply that fills only one leaves the
         * other null.
         */
        @SerializedName("list")
        private List<BeanGame> list;

        @SerializedName("game_list")
        private List<BeanGame> gameList;

        @SerializedName("size_list")
        private List<SortBean> size_list;

        @SerializedName("sort_list")
        private List<SortBean> sort_list;

        public List<BeanGame> getList() {
            return list;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public List<SortBean> getSize_list() {
            return size_list;
        }

        public List<SortBean> getSort_list() {
            return sort_list;
        }
    }

    /**
     * One SortBean type serves both size_list and sort_list, since both are arrays of id and title
     * strings.
     */
    public static class SortBean implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
