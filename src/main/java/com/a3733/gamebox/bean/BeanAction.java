/*
 * Holds one action or link entry that Gson fills from JSON, each field reading the key named in
 * its SerializedName annotation. Code can also build entries by hand through four constructors
 * that set only an action code plus a few display fields. Most getters hand back the raw field, so
 * unset strings and objects come back null and unset numbers come back as zero. Four string
 * getters differ: getBasisId and getExtraId overwrite an empty value with "" and keep it, while
 * getClassId and getText2 return "" for null without touching the field. Implementing Serializable
 * lets instances go through Java object serialization.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.cyan.util.StringUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 链接
 */
public class BeanAction extends BeanStatistics implements Serializable {

    /**
     * Every non-default constructor takes this code as its first argument; when the JSON omits
     * "action_code" it stays 0.
     */
    @SerializedName("action_code")
    private int actionCode;
    @SerializedName("id")
    private int id;
    @SerializedName("type_id")
    private String typeId;
    @SerializedName("name")
    private String name;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("web_url")
    private String webUrl;
    @SerializedName("describe")
    private String describe;
    @SerializedName("title")
    private String title;
    @SerializedName("text1")
    private String text1;
    @SerializedName("type")
    private int type;
    @SerializedName("source_id")
    private String sourceId;
    @SerializedName("extra_id")
    private String extraId;
    @SerializedName("is_filter")
    private int isFilter;
    @SerializedName("next_page_title")
    private String nextPageTitle;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("radius")
    private int radius;
    @SerializedName("style")
    private int style;
    /**
     * Starts at 2.7, and Gson keeps that value when the JSON has no "scale" key because it builds
     * the object through the no-argument constructor. Only the five-argument constructor replaces
     * it.
     */
    @SerializedName( "scale")
    private double scale = 2.7;
    /**
     * getGameList returns this list as stored, with no lazy creation, so it is null when the JSON
     * has no "game_list" key.
     */
    @SerializedName("game_list")
    private List<BeanGame> gameList;
    @SerializedName("count")
    private String count;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("bg_color")
    private String bgColor;
    @SerializedName("icon_lottie_zip")
    private String iconLottieZip;
    @SerializedName("detailid")
    private int detailid;
    /**
     * The annotation fixes the JSON key as "is_guide", so the field name can change freely, but
     * other code reaches it through getIs_guide and setIs_guide.
     */
    @SerializedName("is_guide")
    private int is_guide;
    @SerializedName("text2")
    private String text2;
    @SerializedName("pop_type")
    private int popType;
    @SerializedName("heji_id")
    private String hejiId;
    @SerializedName("bg_img_url")
    private String bgImgUrl;
    @SerializedName("classid")
    private String classId;
    @SerializedName("app_package_name")
    private String appPackageName;
    @SerializedName("cate_id")
    private String cateId;
    @SerializedName("basis_id")
    private String basisId;
    @SerializedName("tab_id")
    private String tabId;
    @SerializedName("tab_pos")
    private int tabPos;

    /**
     * Used by Gson; it lets the scale initializer run, while every other field starts null, zero
     * or false.
     */
    public BeanAction() {
    }

    /**
     * Builds an entry that carries only its action code, leaving scale at 2.7.
     */
    public BeanAction(int actionCode) {
        this.actionCode = actionCode;
    }

    /**
     * Takes webUrl before iconUrl, while the four-argument constructor takes iconUrl first;
     * swapping two string arguments still compiles and puts each URL in the wrong field.
     */
    public BeanAction(int actionCode, String webUrl, String iconUrl) {
        this.actionCode = actionCode;
        this.webUrl = webUrl;
        this.iconUrl = iconUrl;
    }

    /**
     * Sets the icon, first text line and background colour, and leaves webUrl, extraId and the
     * rest null, with scale still at 2.7.
     */
    public BeanAction(int actionCode, String iconUrl, String text1, String bgColor) {
        this.actionCode = actionCode;
        this.iconUrl = iconUrl;
        this.text1 = text1;
        this.bgColor = bgColor;
    }

    /**
     * The only constructor that sets scale, so passing 1.0 here makes getScale return 1.0 instead
     * of the default 2.7.
     */
    public BeanAction(int actionCode, String extraId, String iconUrl, String text1, double scale) {
        this.actionCode = actionCode;
        this.extraId = extraId;
        this.iconUrl = iconUrl;
        this.text1 = text1;
        this.scale = scale;
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    /**
     * Replaces a value that StringUtil.isEmpty reports as empty with "" and stores it, so after
     * the first call the field itself holds "" and later reads see that.
     */
    public String getBasisId() {
        if (StringUtil.isEmpty(basisId)) {
            basisId = "";
        }
        return basisId;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getCateId() {
        return cateId;
    }

    /**
     * Copies the field into a local and maps null to "" without storing it, so the field stays
     * null until setClassId or Gson sets it.
     */
    public String getClassId() {
        String classId = this.classId;
        return classId == null ? "" : classId;
    }

    public String getCount() {
        return count;
    }

    public String getDescribe() {
        return describe;
    }

    public int getDetailid() {
        return detailid;
    }

    /**
     * Same write-back as getBasisId: once this is called, an empty extraId is kept as "" in the
     * field.
     */
    public String getExtraId() {
        if (StringUtil.isEmpty(extraId)) {
            extraId = "";
        }
        return extraId;
    }

    public BeanGame getGame() {
        return game;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public String getHejiId() {
        return hejiId;
    }

    public String getIconLottieZip() {
        return iconLottieZip;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public int getIsFilter() {
        return isFilter;
    }

    public int getIs_guide() {
        return is_guide;
    }

    public String getName() {
        return name;
    }

    public String getNextPageTitle() {
        return nextPageTitle;
    }

    public int getPopType() {
        return popType;
    }

    public int getRadius() {
        return radius;
    }

    public double getScale() {
        return scale;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStyle() {
        return style;
    }

    public String getTabId() {
        return tabId;
    }

    public int getTabPos() {
        return tabPos;
    }

    public String getText1() {
        return text1;
    }

    /**
     * Reads the field once and returns "" for null; unlike getExtraId, it leaves the field
     * unchanged.
     */
    public String getText2() {
        String text2 = this.text2;
        return text2 == null ? "" : text2;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getTypeId() {
        return typeId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    /**
     * Stores the value as given, null included; it is turned into "" only on the next getBasisId
     * call.
     */
    public void setBasisId(String basisId) {
        this.basisId = basisId;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDetailid(int detailid) {
        this.detailid = detailid;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public void setHejiId(String hejiId) {
        this.hejiId = hejiId;
    }

    public void setIconLottieZip(String iconLottieZip) {
        this.iconLottieZip = iconLottieZip;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFilter(int isFilter) {
        this.isFilter = isFilter;
    }

    public void setIs_guide(int is_guide) {
        this.is_guide = is_guide;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextPageTitle(String nextPageTitle) {
        this.nextPageTitle = nextPageTitle;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public void setTabPos(int tabPos) {
        this.tabPos = tabPos;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
