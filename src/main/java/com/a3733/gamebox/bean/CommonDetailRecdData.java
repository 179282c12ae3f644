/*
 * Wraps a "data" object under JBeanBase that holds four recommendation groups. Each group is a
 * DataItem with a title and a list of BeanGame. DataBean has getters only, so its four groups are
 * filled by Gson through reflection alone.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * description：  详情页的推荐相关内容返回数据
 */
public class CommonDetailRecdData extends JBeanBase {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each of the four getters returns null when its key, such as "same_cp_game", is missing, so
     * callers check every group before showing it.
     */
    public static class DataBean {

        @SerializedName("recommend_game")
        private DataItem recommendGame;

        @SerializedName("same_cp_game")
        private DataItem sameCpGame;

        @SerializedName("same_name_game")
        private DataItem sameNameGame;

        @SerializedName("up_owner_game")
        private DataItem upOwnerGame;

        public DataItem getRecommendGame() {
            return recommendGame;
        }

        public DataItem getSameCpGame() {
            return sameCpGame;
        }

        public DataItem getSameNameGame() {
            return sameNameGame;
        }

        public DataItem getUpOwnerGame() {
            return upOwnerGame;
        }
    }

    /**
     * One shared shape for all four groups, which lets a single piece of display code render any
     * of them; list is null when missing.
     */
    public static class DataItem {

        @SerializedName("title")
        private String title;

        @SerializedName("list")
        private List<BeanGame> list;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<BeanGame> getList() {
            return list;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }
    }
}
