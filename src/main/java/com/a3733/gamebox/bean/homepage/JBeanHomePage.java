/*
 * Gson maps the JSON "data" object into DataBean, which groups the sections of one home-page
 * reply. Those sections are a BeanCommon list, banners reusing JBeanIndexIndex.BannerBean, tab
 * actions, footer entries, a game category block, rebate entries and a BeanHomeSubscribeGame under
 * "first_service_alert". Nothing can be set after parsing. Any section whose key is absent stays
 * null, so each one needs a null check before use.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of the home page.
 */
public class JBeanHomePage extends JBeanBase implements Serializable {

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Typed as BeanCommon rather than BeanGame, so the items are read with BeanCommon's field
         * names.
         */
        @SerializedName("game_list")
        private List<BeanCommon> gameList;

        @SerializedName("banner")
        private List<JBeanIndexIndex.BannerBean> banner;

        @SerializedName("tab_action")
        private List<BeanAction> tabAction;

        @SerializedName("foot_list")
        private List<BeanHomeFoot> footList;

        /**
         * A single object, unlike the neighbouring sections, which are lists.
         */
        @SerializedName("game_cate")
        private BeanHomeGameCate gameCate;

        @SerializedName("rebate")
        private List<BeanHomeRebate> rebate;

        /**
         * Also a single object. It is null when the reply has no "first_service_alert" key.
         */
        @SerializedName("first_service_alert")
        private BeanHomeSubscribeGame firstServiceAlert;

        public List<BeanCommon> getGameList() {
            return gameList;
        }

        public List<JBeanIndexIndex.BannerBean> getBanner() {
            return banner;
        }

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public List<BeanHomeFoot> getFootList() {
            return footList;
        }

        public BeanHomeGameCate getGameCate() {
            return gameCate;
        }

        public List<BeanHomeRebate> getRebate() {
            return rebate;
        }

        public BeanHomeSubscribeGame getFirstServiceAlert() {
            return firstServiceAlert;
        }
    }
}
