/*
 * Holds one block of a home-style list as read by Gson from JSON, where one class carries the
 * fields for every block kind and viewType tells which of them apply. Gson fills the annotated
 * fields by their JSON keys. The four collection fields without an annotation, and viewType
 * itself, can also be set in code: the setters for rebate, tab actions, foot list, game category
 * and collect write a fixed or given viewType before storing their data. Getters hand back the
 * stored references, so most lists may be null.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.bean.homepage.BeanHomeRebate;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanCommon implements Serializable {

    /**
     * Selects which field group a reader should use; the setters below overwrite it, so on one
     * object the last such call wins. For example, setTabAction then setFootList leaves viewType
     * at 8 while tabAction stays set.
     */
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("banner_list")
    private List<JBeanIndexIndex.BannerBean> bannerList;
    @SerializedName("activity_list")
    private List<JBeanIndexIndex.BannerBean> activityList;
    @SerializedName("ad_banner_list")
    private List<JBeanIndexIndex.BannerBean> adBannerList;

    @SerializedName("toutiao")
    private List<BeanToutiao> toutiaoList;

    @SerializedName("game_list")
    private List<BeanGame> gameList;

    @SerializedName("cate_list")
    private List<BeanGameCate> cateList;

    /**
     * The 2.66 default stays when the JSON has no scale key, because Gson builds the object
     * through the implicit no-argument constructor, which runs this initializer before any field
     * is set.
     */
    @SerializedName("scale")
    private double scale = 2.66;
    @SerializedName("game")
    private BeanGame game;

    @SerializedName("header_title")
    private String headerTitle;
    @SerializedName("header_color")
    private String headerColor;

    @SerializedName("label_action")
    private List<BeanAction> labelAction;

    /**
     * Unlike the fields above, these four carry no SerializedName, and each has a setter that also
     * writes viewType.
     */
    private BeanHomeGameCate gameCate;
    private List<BeanHomeRebate> rebate;
    private List<BeanAction> tabAction;
    private List<BeanHomeFoot> footList;

    public List<JBeanIndexIndex.BannerBean> getBannerList() {
        // Never returns null: a missing list becomes a fresh empty ArrayList that is not stored,
        // so items added to it are lost. The other list getters return null as is.
        return bannerList == null ? new ArrayList<JBeanIndexIndex.BannerBean>() : bannerList;
    }

    public List<JBeanIndexIndex.BannerBean> getActivityList() {
        return activityList;
    }

    public List<JBeanIndexIndex.BannerBean> getAdBannerList() {
        return adBannerList;
    }

    public List<BeanToutiao> getToutiaoList() {
        return toutiaoList;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public List<BeanGameCate> getCateList() {
        return cateList;
    }

    public double getScale() {
        return scale;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public List<BeanAction> getLabelAction() {
        return labelAction;
    }

    public List<BeanHomeRebate> getRebate() {
        return rebate;
    }

    public BeanHomeGameCate getGameCate() {
        return gameCate;
    }

    public List<BeanAction> getTabAction() {
        return tabAction;
    }

    public List<BeanHomeFoot> getFootList() {
        return footList;
    }

    @SerializedName("url")
    private String url;

    @SerializedName("thumb")
    private String thumb;

    @SerializedName("title")
    private String title;

    @SerializedName("text1")
    private String text1;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("extra_id")
    private String extraId;

    @SerializedName("count")
    private int count;

    @SerializedName("collect")
    private BeanHomeCollect homeCollect; // 区别名，原是collect


    @SerializedName("collect_list")
    private List<BeanHomeCollect> collectList;

    /**
     * Returns 0 when neither the JSON nor a setter supplied a type, since an int field starts at
     * 0.
     */
    public int getViewType() {
        return viewType;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getText1() {
        return text1;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getExtraId() {
        return extraId;
    }

    public int getCount() {
        return count;
    }

    public BeanHomeCollect getCollect() {
        return homeCollect;
    }

    public List<BeanHomeCollect> getCollectList() {
        return collectList;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * The only viewType setter that takes the type from the caller instead of a fixed value.
     */
    public void setCollectAndViewType(BeanHomeCollect homeCollect, int viewType) {
        setViewType(viewType);
        this.homeCollect = homeCollect;
    }

    public void setCollectList(List<BeanHomeCollect> collectList) {
        this.collectList = collectList;
    }

    public void setBannerList(List<JBeanIndexIndex.BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setActivityList(List<JBeanIndexIndex.BannerBean> activityList) {
        this.activityList = activityList;
    }

    public void setAdBannerList(List<JBeanIndexIndex.BannerBean> adBannerList) {
        this.adBannerList = adBannerList;
    }

    public void setToutiaoList(List<BeanToutiao> toutiaoList) {
        this.toutiaoList = toutiaoList;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public void setCateList(List<BeanGameCate> cateList) {
        this.cateList = cateList;
    }

    /**
     * Replaces the 2.66 default; no range check is made, so zero or negative values pass through.
     */
    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public void setLabelAction(List<BeanAction> labelAction) {
        this.labelAction = labelAction;
    }

    /**
     * Writes viewType 6 before storing the list; a null list still changes viewType.
     */
    public void setRebateAndViewType(List<BeanHomeRebate> rebate) {
        setViewType(6);
        this.rebate = rebate;
    }

    /**
     * Writes viewType 9 along with the category, even when gameCate is null.
     */
    public void setGameCate(BeanHomeGameCate gameCate) {
        setViewType(9);
        this.gameCate = gameCate;
    }

    /**
     * Fixed viewType 7 for tab actions; like the rebate, foot and category setters, it always
     * changes viewType.
     */
    public void setTabAction(List<BeanAction> tabAction) {
        setViewType(7);
        this.tabAction = tabAction;
    }

    /**
     * Fixed viewType 8 for the foot list.
     */
    public void setFootList(List<BeanHomeFoot> footList) {
        setViewType(8);
        this.footList = footList;
    }

    /**
     * The two player lists come from separate JSON keys and are kept apart; the second keeps the
     * key's underscore name in its field and accessors.
     */
    @SerializedName("up_player_spread_list")
    private List<JBeanPlayerRecommendList.DataBean.DataList> upPlayerSpreadList;

    @SerializedName("player_spread_list")
    private List<JBeanPlayerRecommendList.DataBean.DataList> player_spread_list;

    public List<JBeanPlayerRecommendList.DataBean.DataList> getUpPlayerSpreadList() {
        return upPlayerSpreadList;
    }

    public List<JBeanPlayerRecommendList.DataBean.DataList> getPlayer_spread_list() {
        return player_spread_list;
    }

    public void setUpPlayerSpreadList(List<JBeanPlayerRecommendList.DataBean.DataList> upPlayerSpreadList) {
        this.upPlayerSpreadList = upPlayerSpreadList;
    }

    public void setPlayer_spread_list(List<JBeanPlayerRecommendList.DataBean.DataList> player_spread_list) {
        this.player_spread_list = player_spread_list;
    }
}
