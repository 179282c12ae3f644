/*
 * Holds one news or activity item as Gson reads it from JSON. Each annotated field takes the key
 * named in its @SerializedName and has plain getters and setters. Most accessors pass values
 * through unchanged. getOnclick turns the view count into text, and getTagColor turns the stored
 * color string into an Android color int with a fixed fallback. An item can carry its BeanGame, an
 * ApplyType pair and a list of further BeanNews, so one instance may head a nested tree. Being
 * Serializable, the whole graph goes through Java serialization together, so every type it
 * references must serialize too.
 */
package com.a3733.gamebox.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 新闻
 */
public class BeanNews extends BeanStatistics implements Serializable {
    /**
     * Kept as a String, so Gson accepts the key as either a JSON string or a number;
     * BeanNewsMessage uses an int for the same key instead.
     */
    @SerializedName("id")
    private String id;//Id
    @SerializedName("title")
    private String title;//新闻标题
    @SerializedName("classid")
    private String classid;//        =>            分类Id
    @SerializedName("class_name")
    private String className;
    @SerializedName("grant_type")
    private int grantType; //		  =>			1 没有值 2：有值
    @SerializedName("recharge_type")
    private int rechargeType;//0 没有 2是超低价
    @SerializedName("activity_starttime")
    private long startTime;    //开始时间
    @SerializedName("activity_endtime")
    private long endTime; 	//		  => 		结束时间
    @SerializedName("prizes_info")
    private String prizesInfo; 	// => 		奖品内容
    @SerializedName("game_id")
    private String gameId;//            =>              游戏 ID
    /**
     * Nested game object decoded into BeanGame; it stays null when the payload has no game key,
     * while gameId can still hold the bare id.
     */
    @SerializedName("game")
    private BeanGame game; //            游戏数据
    @SerializedName("collection_status")
    private int collectionStatus;
    @SerializedName("collection_count")
    private int collectionCount;
    @SerializedName("titleurl")
    private String titleurl;//        =>            图片/专题跳转地址
    @SerializedName("titlepic")
    private String titlepic;//        =>            新闻标题图片
    @SerializedName("titlegame")
    private String titlegame;
    /**
     * Decoded from a JSON object into the inner ApplyType; null when the payload has no
     * apply_type.
     */
    @SerializedName("apply_type")
    private ApplyType applyType;
    @SerializedName("onclick")
    private int onclick;// =>                浏览次数
    @SerializedName("newstime")
    private long newstime;//            =>            新闻发布时间
    @SerializedName("befrom")
    private String befrom;// =>                新闻来源
    @SerializedName("writer")
    private String writer;    // =>                作者
    @SerializedName("newstext")
    private String newstext;// =>                新闻内容
    @SerializedName("smalltext")
    private String smalltext;//            =>                概述
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("share_title")
    private String shareTitle;
    @SerializedName("share_url")
    private String shareUrl;
    @SerializedName("view_type")
    private int viewType;
    /**
     * Raw color text as sent, such as "#ced305"; only getTagColor converts it, and setTagColor
     * stores whatever string it is given without checking it.
     */
    @SerializedName("tag_color")
    private String tagColor;
    @SerializedName("time_type")
    private int timeType;
    @SerializedName("time_type_str")
    private String timeTypeStr;

    private String publisher = "佚名";

    /**
     * Child items of this same type, so an item can nest others to any depth; also unannotated, so
     * Gson matches it only by the field name beanNewsList.
     */
    private List<BeanNews> beanNewsList;

    public ApplyType getApplyType() {
        return applyType;
    }

    public List<BeanNews> getBeanNewsList() {
        return beanNewsList;
    }

    public String getBefrom() {
        return befrom;
    }

    public String getClassName() {
        return className;
    }

    public String getClassid() {
        return classid;
    }

    public int getCollectionCount() {
        return collectionCount;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getGameId() {
        return gameId;
    }

    public int getGrantType() {
        return grantType;
    }

    public String getId() {
        return id;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNewstext() {
        return newstext;
    }

    public long getNewstime() {
        return newstime;
    }

    /**
     * Returns the int view count as text by string concatenation. For example, 18123 becomes
     * "18123", and an absent count, left at 0, becomes "0", so the result is never null.
     * setOnclick still takes an int.
     */
    public String getOnclick() {
        return onclick + "";
    }

    public String getPrizesInfo() {
        return prizesInfo;
    }

    public String getPublisher() {
        return publisher;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Parses the stored text with Color.parseColor on every call. Any Exception from a value
     * parseColor rejects is caught and its stack trace printed. The fixed blue is then returned,
     * so callers always get a color int and never an exception.
     */
    public int getTagColor() {
        try {
            return Color.parseColor(tagColor);
        }catch (Exception e){
            e.printStackTrace();
        }
        // 默認蓝色
        return Color.BLUE;
    }

    public int getTimeType() {
        return timeType;
    }

    public String getTimeTypeStr() {
        return timeTypeStr;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlegame() {
        return titlegame;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public int getViewType() {
        return viewType;
    }

    public String getWriter() {
        return writer;
    }

    public void setApplyType(ApplyType applyType) {
        this.applyType = applyType;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getBeanNewsList.
     */
    public void setBeanNewsList(List<BeanNews> beanNewsList) {
        this.beanNewsList = beanNewsList;
    }

    public void setBefrom(String befrom) {
        this.befrom = befrom;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setCollectionCount(int collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGrantType(int grantType) {
        this.grantType = grantType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public void setOnclick(int onclick) {
        this.onclick = onclick;
    }

    public void setPrizesInfo(String prizesInfo) {
        this.prizesInfo = prizesInfo;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public void setTimeTypeStr(String timeTypeStr) {
        this.timeTypeStr = timeTypeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlegame(String titlegame) {
        this.titlegame = titlegame;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing BeanNews, and
     * Java serialization writes that parent along with it. It pairs a numeric type with its
     * display text.
     */
    public class ApplyType implements Serializable {
        private int type;
        @SerializedName("type_str")
        private String typeStr;

        public int getType() {
            return type;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }
    }
}
