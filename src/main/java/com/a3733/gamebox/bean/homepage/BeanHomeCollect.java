/*
 * Holds one home-page collection record that Gson fills from JSON, with each @SerializedName key
 * binding a snake_case JSON name to a camelCase field. Keys missing from the JSON leave Java
 * defaults behind: 0 for the ints, 0L for the longs and null for the objects. Some getters turn
 * null into an empty String or a new empty list so callers can render without checks, while the
 * rest pass null straight through. The class is Serializable and extends BeanStatistics.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStatistics;
import com.a3733.gamebox.bean.JBeanGameDetail;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanHomeCollect extends BeanStatistics implements Serializable {

    /**
     * banner : string
     * clicks : 0
     * collect : 0
     * color : string
     * create_time : 0
     * desc : string
     * font_color : string
     * game_ids : string
     * id : string
     * list_banner : string
     * status : 0
     * subtitle : string
     * title : string
     * up_id : string
     * update_by : string
     * update_time : 0
     * comment_count_str : ""
     * game_count_str : ""
     * img_list : []
     * theme_list : []
     * is_collect : false
     */

    @SerializedName("banner")
    private String banner;
    @SerializedName("clicks")
    private int clicks;
    /**
     * The JSON key "collect" is an int count kept in collects; the separate "is_collect" flag is
     * kept in isCollect. getCollects reads the count, getCollect reads the flag.
     */
    @SerializedName("collect")
    private int collects;
    @SerializedName("color")
    private String color;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("desc")
    private String desc;
    @SerializedName("font_color")
    private String fontColor;
    @SerializedName("game_count_str")
    private String gameCountStr;
    @SerializedName("game_ids")
    private String gameIds;
    /**
     * The "game_list" key is absent from the sample block above, yet it is read here into a list
     * of BeanGame.
     */
    @SerializedName("game_list")
    private List<BeanGame> game_list;
    @SerializedName("id")
    private String id;
    @SerializedName("list_banner")
    private String listBanner;
    @SerializedName("status")
    private int status;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("title")
    private String title;
    @SerializedName("up_id")
    private String upId;
    @SerializedName("update_by")
    private String updateBy;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("comment_count_str")
    private String commentCountStr;
    @SerializedName("img_list")
    private List<String> imgList;
    @SerializedName("theme_list")
    private List<String> themeList;
    /**
     * A Boolean wrapper, so a missing "is_collect" key leaves null rather than false.
     */
    @SerializedName("is_collect")
    private Boolean isCollect;
    /**
     * Reuses the UpBean type nested in JBeanGameDetail, so it parses whatever shape that type
     * declares.
     */
    @SerializedName("up_info")
    private JBeanGameDetail.UpBean upInfo;

    public String getBanner() {
        return banner;
    }

    public int getClicks() {
        return clicks;
    }

    /**
     * Returns the is_collect flag, not the collect count, and it can be null; unboxing a null
     * Boolean into a boolean throws a NullPointerException.
     */
    public Boolean getCollect() {
        return isCollect;
    }

    public int getCollects() {
        return collects;
    }

    public String getColor() {
        return color;
    }

    public String getCommentCountStr() {
        // A null value becomes "", while an empty string sent by the server passes through
        // unchanged, so callers cannot tell a missing key from an empty one.
        return commentCountStr == null ? "" : commentCountStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getFontColor() {
        return fontColor;
    }

    /**
     * Gives "" in place of null, like getCommentCountStr.
     */
    public String getGameCountStr() {
        return gameCountStr == null ? "" : gameCountStr;
    }

    public String getGameIds() {
        return gameIds;
    }

    public List<BeanGame> getGame_list() {
        // When the field is null, each call builds a fresh empty ArrayList without storing it, so
        // anything added to that list is lost; attach items through setGame_list instead.
        if (game_list == null) return new ArrayList<>();
        return game_list;
    }

    public String getId() {
        return id;
    }

    public List<String> getImgList() {
        // Same null handling as getGame_list: a new unstored empty list on every call while
        // imgList is null.
        if (imgList == null) return new ArrayList<>();
        return imgList;
    }

    public String getListBanner() {
        return listBanner;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        // Gives "" for a missing subtitle, while getTitle and getDesc can still return null.
        return subtitle == null ? "" : subtitle;
    }

    public List<String> getThemeList() {
        // Returns a new empty list each time themeList is null; items added to it never reach the
        // bean.
        if (themeList == null) return new ArrayList<>();
        return themeList;
    }

    public String getTitle() {
        return title;
    }

    public String getUpId() {
        // Gives "" for a missing up_id; getUpInfo, by contrast, can return null.
        return upId == null ? "" : upId;
    }

    public JBeanGameDetail.UpBean getUpInfo() {
        return upInfo;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    /**
     * Writes the isCollect flag; passing null stores null, which getCollect then returns.
     */
    public void setCollect(Boolean collect) {
        isCollect = collect;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommentCountStr(String commentCountStr) {
        this.commentCountStr = commentCountStr;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public void setGameCountStr(String gameCountStr) {
        this.gameCountStr = gameCountStr;
    }

    public void setGameIds(String gameIds) {
        this.gameIds = gameIds;
    }

    public void setGame_list(List<BeanGame> game_list) {
        this.game_list = game_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public void setListBanner(String listBanner) {
        this.listBanner = listBanner;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setThemeList(List<String> themeList) {
        this.themeList = themeList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpId(String upId) {
        this.upId = upId;
    }

    public void setUpInfo(JBeanGameDetail.UpBean upInfo) {
        this.upInfo = upInfo;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
