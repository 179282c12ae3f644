/*
 * Maps the home-page response JSON onto objects through Gson's @SerializedName keys. The outer
 * object keeps one "data" object, and its DataBean gathers the settings block, carousel banners,
 * several BeanAction lists, a notice, a pop-up ad, recent downloads, one recommended game, a game
 * list and the headline list. The nested classes give the shape of the parts defined here: PopAd
 * wraps one action, ConfigsBean holds setting strings and tab lists, BannerBean describes one
 * carousel item, and HejiBean describes the collection a banner may point to. Beyond getters and
 * setters, the only logic is BannerBean's default scale, its null-safe icon and getBannerName,
 * plus the static HejiBean.titleOf that getBannerName calls.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 首页接口
 */
public class JBeanIndexIndex extends JBeanBase {

    /**
     * configs : {}
     * banner : []
     * grid_action : []
     * tab_action : []
     * user_center_action:[]
     * hot_activity : []
     * notice : {}
     * pop_ad : {}
     * recent_dl : []
     * recommend_game : {}
     * game_list : []
     * toutiao : []
     */

    @SerializedName("data")
    private DataBean data;

    /**
     * Returns null when the response has no "data" key, so callers must check it before reading
     * any section.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the home-page sections. Each list field is null, not empty, when its key is absent,
     * because Gson leaves unmatched fields at their Java defaults.
     */
    public static class DataBean {

        /**
         * The pop-up ad is a single object, not a list, and its target is reachable only through
         * PopAd's nested action.
         */
        @SerializedName("pop_ad")
        private PopAd popAd;

        /**
         * One recommended game object under "recommend_game". It is separate from the "game_list"
         * array below, which uses the same BeanGame type.
         */
        @SerializedName("recommend_game")
        private BeanGame recommendGame;

        @SerializedName("configs")
        private ConfigsBean configs; // 配置项

        @SerializedName("banner")
        private List<BannerBean> banner; // 顶部轮播广告

        /**
         * "grid_action", "tab_action", "user_center_action" and "hot_activity" all map to
         * BeanAction lists. Only the JSON key decides which section an entry lands in, so each
         * annotation must stay paired with its own field.
         */
        @SerializedName("grid_action")
        private List<BeanAction> gridAction;

        @SerializedName("tab_action")
        private List<BeanAction> tabAction;

        @SerializedName("user_center_action")
        private List<BeanAction> userCenterAction;

        @SerializedName("hot_activity")
        private List<BeanAction> hotActivity; // 热门活动运营位

        @SerializedName("notice")
        private BeanNotice notice; // 首页公告通知

        /**
         * Recent downloads use BeanRecentDl, not BeanGame, so their items have a different shape
         * from gameList entries.
         */
        @SerializedName("recent_dl")
        private List<BeanRecentDl> recentDl;

        @SerializedName("game_list")
        private List<BeanGame> gameList;

        @SerializedName("toutiao")
        private List<BeanToutiao> toutiao; // 头条榜

        /**
         * Returns null when the response has no "pop_ad" object.
         */
        public PopAd getPopAd() { return popAd; }

        public BeanGame getRecommendGame() {
            return recommendGame;
        }

        public void setRecommendGame(BeanGame recommendGame) {
            this.recommendGame = recommendGame;
        }

        public ConfigsBean getConfigs() {
            return configs;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<BeanAction> getGridAction() {
            return gridAction;
        }

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public List<BeanAction> getUserCenterAction() {
            return userCenterAction;
        }

        public List<BeanAction> getHotActivity() {
            return hotActivity;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public List<BeanRecentDl> getRecentDl() {
            return recentDl;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public List<BeanToutiao> getToutiao() {
            return toutiao;
        }

        public void setPopAd(PopAd popAd) {
            this.popAd = popAd;
        }

        public void setConfigs(ConfigsBean configs) {
            this.configs = configs;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public void setGridAction(List<BeanAction> gridAction) {
            this.gridAction = gridAction;
        }

        public void setTabAction(List<BeanAction> tabAction) {
            this.tabAction = tabAction;
        }

        public void setUserCenterAction(List<BeanAction> userCenterAction) {
            this.userCenterAction = userCenterAction;
        }

        public void setHotActivity(List<BeanAction> hotActivity) {
            this.hotActivity = hotActivity;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }

        public void setRecentDl(List<BeanRecentDl> recentDl) {
            this.recentDl = recentDl;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setToutiao(List<BeanToutiao> toutiao) {
            this.toutiao = toutiao;
        }
    }

    /**
     * Wrapper whose only content is the "action" object; an ad with no action key yields a PopAd
     * whose getAction returns null.
     */
    public static class PopAd
    {
        @SerializedName("action")
        private BeanAction action;

        public BeanAction getAction() {
            return action;
        }

        public void setAction(BeanAction action) {
            this.action = action;
        }
    }

    /**
     * Collection data attached to a banner under "heji". "count" is kept as a String, so it is
     * neither checked nor parsed as a number here.
     */
    public static class HejiBean {

        @SerializedName("desc")
        private String desc;
        @SerializedName("count")
        private String count;

        @SerializedName("title")
        private String title;

        /**
         * Static accessor used by BannerBean.getBannerName. It reads the field directly and throws
         * NullPointerException on a null argument, so callers must test for null first, as
         * getBannerName does.
         */
        public static String titleOf(HejiBean hejiBean) {
            return hejiBean.title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Settings block from "configs"; every value is passed through as received, with no defaults
     * or validation in this class.
     */
    public static class ConfigsBean { // 配置项

        @SerializedName("kefu")
        private BeanConfigKefu kefu; // 客服信息

        /**
         * Kept as the raw string from the JSON; nothing in this class parses or checks it.
         */
        @SerializedName("rsa_public_key")
        private String rsaPublicKey;

        /**
         * Held as a String, so any arithmetic on it needs the caller to parse it first.
         */
        @SerializedName("invite_max_prize")
        private String inviteMaxPrize;

        /**
         * The card-tab, hot-search and ranking-tab lists each have their own element type and are
         * null when their key is missing.
         */
        @SerializedName("card_tab")
        private List<BeanConfigCardTab> cardTab;

        @SerializedName("hot_search")
        private List<BeanConfigHotSearch> hotSearch; // 热词

        @SerializedName("ranking_tab")
        private List<BeanConfigRankingTab> rankingTab; // 排行榜切换

        @SerializedName("vip_charge_url")
        private String vipChargeUrl; // VIP充值地址

        /**
         * Read from "ptb_charge_url" and kept as given, next to vipChargeUrl; neither URL is
         * checked here.
         */
        @SerializedName("ptb_charge_url")
        private String ptbChargeUrl;

        @SerializedName("channel")
        private String channel; // 当前渠道

        public BeanConfigKefu getKefu() {
            return kefu;
        }

        public String getRsaPublicKey() {
            return rsaPublicKey;
        }

        public String getInviteMaxPrize() {
            return inviteMaxPrize;
        }

        public List<BeanConfigCardTab> getCardTab() {
            return cardTab;
        }

        public List<BeanConfigHotSearch> getHotSearch() {
            return hotSearch;
        }

        public List<BeanConfigRankingTab> getRankingTab() {
            return rankingTab;
        }

        public String getVipChargeUrl() {
            return vipChargeUrl;
        }

        public String getPtbChargeUrl() {
            return ptbChargeUrl;
        }

        public String getChannel() {
            return channel;
        }

        public void setKefu(BeanConfigKefu kefu) {
            this.kefu = kefu;
        }

        public void setRsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }

        public void setInviteMaxPrize(String inviteMaxPrize) {
            this.inviteMaxPrize = inviteMaxPrize;
        }

        public void setCardTab(List<BeanConfigCardTab> cardTab) {
            this.cardTab = cardTab;
        }

        public void setHotSearch(List<BeanConfigHotSearch> hotSearch) {
            this.hotSearch = hotSearch;
        }

        public void setRankingTab(List<BeanConfigRankingTab> rankingTab) {
            this.rankingTab = rankingTab;
        }

        public void setVipChargeUrl(String vipChargeUrl) {
            this.vipChargeUrl = vipChargeUrl;
        }

        public void setPtbChargeUrl(String ptbChargeUrl) {
            this.ptbChargeUrl = ptbChargeUrl;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }
    }

    /**
     * One carousel item. Besides its own text and image fields, it may link to a game, a
     * collection (heji plus heji_id) or an action, and it carries layout numbers such as margin,
     * padding, radius and scale.
     */
    public static class BannerBean extends BeanStatistics{ // 顶部轮播广告

        @SerializedName("extra")
        private String extra;

        /**
         * Seeds scale with 2.66. Gson builds the object through this no-argument constructor, so
         * the value survives whenever the JSON has no "scale" key and is replaced when it has one.
         */
        public BannerBean() {
            this.scale = 2.66;
        }

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("banner_title")
        private String bannerTitle;

        @SerializedName("banner_subtitle")
        private String bannerSubtitle;

        @SerializedName("icon")
        private String icon;

        @SerializedName("first_pay_icon")
        private String firstPayIcon;

        @SerializedName("type")
        private String type;

        @SerializedName("classid")
        private String classid;

        @SerializedName("h5_url")
        private String h5Url;

        @SerializedName("titleimg")
        private String titleimg;

        /**
         * margin, padding, actionCode, dlConfig and radius are ints, so a missing key reads as 0
         * and cannot be told apart from an explicit 0.
         */
        @SerializedName("margin")
        private int margin;

        @SerializedName("padding")
        private int padding;

        @SerializedName("action_code")
        private int actionCode;

        @SerializedName("rating")
        private BeanRating rating;

        @SerializedName("game")
        private BeanGame game;

        @SerializedName("heji")
        private HejiBean heji;

        /**
         * The JSON key is "heji_id" while the field is named collectId, and only the annotation
         * ties them together. Renaming the field is harmless, but changing the key string breaks
         * the mapping.
         */
        @SerializedName("heji_id")
        private String collectId;

        /**
         * enableRebate and hasCoupon are booleans that read as false when their keys are absent.
         */
        @SerializedName("enable_rebate")
        private boolean enableRebate;

        @SerializedName("online_time")
        private String onlineTime;

        @SerializedName("action")
        private BeanAction action;

        @SerializedName("company_name")
        private String companyName;

        @SerializedName("dl_config")
        private int dlConfig;

        @SerializedName("radius")
        private int radius;

        @SerializedName("has_coupon")
        private boolean hasCoupon;

        /**
         * Has no initializer; its default comes only from the constructor, so getScale returns
         * 2.66 unless the JSON or setScale replaces it.
         */
        @SerializedName("scale")
        private double scale;

        @SerializedName("color_value")
        private String colorValue;

        public String getColorValue() {
            return colorValue;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public int getRadius() { return radius; }

        public void setRadius(int radius) { this.radius = radius; }

        public boolean isHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(boolean hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public String getFirstPayIcon()
        {
            return firstPayIcon;
        }

        public void setFirstPayIcon(String firstPayIcon)
        {
            this.firstPayIcon = firstPayIcon;
        }

        public double getScale() {
            return scale;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public String getExtra()
        {
            return extra;
        }

        public void setExtra(String extra)
        {
            this.extra = extra;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getDlConfig() {
            return dlConfig;
        }

        public void setDlConfig(int dlConfig) {
            this.dlConfig = dlConfig;
        }

        public BeanAction getAction() {
            return action;
        }

        public void setAction(BeanAction action) {
            this.action = action;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public boolean isEnableRebate() {
            return enableRebate;
        }

        public void setEnableRebate(boolean enableRebate) {
            this.enableRebate = enableRebate;
        }

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }

        public void setBannerTitle(String bannerTitle) {
            this.bannerTitle = bannerTitle;
        }

        public String getBannerSubtitle() {
            return bannerSubtitle;
        }

        public void setBannerSubtitle(String bannerSubtitle) {
            this.bannerSubtitle = bannerSubtitle;
        }

        /**
         * Returns "" instead of null when "icon" is missing, so callers can use the result without
         * a null check; the other String getters here can still return null.
         */
        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public int getMargin() {
            return margin;
        }

        public void setMargin(int margin) {
            this.margin = margin;
        }

        public int getPadding() {
            return padding;
        }

        public void setPadding(int padding) {
            this.padding = padding;
        }

        public BeanRating getRating() {
            return rating;
        }

        public void setRating(BeanRating rating) {
            this.rating = rating;
        }

        public BeanGame getGame() {
            return game;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }

        public HejiBean getHeji() {
            return heji;
        }

        public void setHeji(HejiBean heji) {
            this.heji = heji;
        }

        public int getActionCode() {
            return actionCode;
        }

        public void setActionCode(int actionCode) {
            this.actionCode = actionCode;
        }

        /**
         * Picks the name to show for this banner by type. "1" and "35" use the linked game's
         * title, "31" and "34" use the linked collection's title, and any other type, or a missing
         * link object, falls back to the banner's own title. Example: type "34" with a heji titled
         * "A" returns "A", while type "34" with heji null returns title.
         */
        public String getBannerName() {
            // type must be non-null, because a switch on a null String throws NullPointerException
            // before any case is tried.
            switch (type) {
                case "1":
                case "35":
                    // A game-type banner with no "game" object falls back to the banner's own
                    // title, which may itself be null.
                    if (game == null) {
                        return title;
                    }
                    return game.getTitle();
                case "31":
                case "34":
                    if (heji == null) {
                        return title;
                    }
                    // Goes through the static HejiBean.titleOf, which reads the title field
                    // directly; heji is already known to be non-null here.
                    return HejiBean.titleOf(heji);
                default:
                    return title;
            }
        }

    }
}
