/*
 * Maps the ranking tab reply: "data" holds an object whose "tab_list" array Gson turns into
 * BeanConfigRankingTab items, reached through getData().getTabList(). Either step can be null if
 * its key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with the tabs of the ranking screens.
 */
public class BeanUpRankingTab extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("tab_list")
        private List<BeanConfigRankingTab> tabList;

        public List<BeanConfigRankingTab> getTabList() {
            return tabList;
        }
    }
}
