/*
 * Gson reads "data" into DataBean, whose only mapped list is "game_list" of BeanGame. Any other
 * keys in the data object are ignored, so getGameList() is the only value read from it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with recommended videos and new games.
 */
public class JBeanVideoRecommend extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("game_list")
        private List<BeanGame> gameList;

        public List<BeanGame> getGameList() {
            return gameList;
        }
    }
}
