/*
 * Gson model of one comment or reply as the server sends it, plus client-side display state.
 * Comments nest: replies holds child comments, and parentContent and parentReplyContent each hold
 * another BeanComment, so one parse can yield a tree. Most accessors return fields as stored, but
 * the content, title, news text, image, location, evaluation time and game getters reshape data
 * for display, and getHtmlContent also rewrites the stored content. The fields near the end that
 * have no @SerializedName (position, view type, expand and click flags, ranks) are read and
 * written through setters rather than named JSON keys.
 */
package com.a3733.gamebox.bean.cy;

import android.text.Spanned;
import android.text.TextUtils;

import cn.melsavio.libraries.photoviewer.ImageBean;
import cn.melsavio.libraries.util.StringUtils;

import com.a3733.cwbgamebox.bean.BeanBadge;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.cyan.CyanMagic;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanComment implements Serializable {

    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("content")
    private String content;
    @SerializedName("user")
    private BeanUser user;
    @SerializedName("main_content")
    private String mainContent;
    @SerializedName("main_user")
    private BeanUser mainUser;
    /**
     * Recursive: a nested BeanComment parsed from "parent_content"; null when the key is absent,
     * and it may carry its own parent in turn.
     */
    @SerializedName("parent_content")
    private BeanComment parentContent;
    /**
     * Two similar keys map to different fields: "classid" to the String gameClassid and "class_id"
     * to the int classId.
     */
    @SerializedName("classid")
    private String gameClassid;
    /**
     * create_time is bound to a long, while "time" below is kept as a String exactly as received.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("support_count")
    private int supportCount;
    /**
     * is_like and is_support are bound to ints rather than booleans, so these keys are expected as
     * numbers in the JSON.
     */
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("is_support")
    private int isSupport;
    @SerializedName("reply_count")
    private int replyCount;
    @SerializedName("model")
    private String model;
    @SerializedName("ip_location")
    private String ipLocation;
    @SerializedName("source_id")
    private String sourceId;
    /**
     * elite and top are JSON booleans, exposed as isElite() and isTop().
     */
    @SerializedName("elite")
    private boolean elite;
    @SerializedName("top")
    private boolean top;
    @SerializedName("reply_outer_exist")
    private boolean replyOuterExist;
    @SerializedName("reply_outer_id")
    private int replyOuterId;
    @SerializedName("reply_user")
    private BeanUser replyUser;
    @SerializedName("status")
    private int status;
    @SerializedName("states")
    private int states;
    @SerializedName("delete_status")
    private int deleteStatus;
    @SerializedName("content_type")
    private String contentType;
    @SerializedName("class_id")
    private int classId;
    @SerializedName("floor_count")
    private int floorCount;
    @SerializedName("collection_status")
    private int collectionStatus;
    /**
     * "game" and "game_info" feed two separate fields; getGame() merges them by preferring game.
     */
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("content_title")
    private String contentTitle;
    @SerializedName("replies")
    private List<BeanComment> replies;
    @SerializedName("kefu_type")
    private int kefuType;
    @SerializedName("gold_url")
    private String goldUrl;
    @SerializedName("parent_reply_content")
    private BeanComment parentReplyContent;
    /**
     * new_evaluation_time and playtime both stay Strings; only the former gets an empty-string
     * fallback in its getter.
     */
    @SerializedName("new_evaluation_time")
    private String newEvaluationTime;
    @SerializedName("playtime")
    private String playTime;
    @SerializedName("reply_comment_id")
    private int replyCommentId;
    @SerializedName("titlepic")
    private String titlepic;
    @SerializedName("title")
    private String title;
    @SerializedName("newstext")
    private String newstext;
    @SerializedName("time")
    private String time;
    @SerializedName("url")
    private String url;
    @SerializedName("subtitle")
    private String subtitle;
    /**
     * images is a list of plain strings that getImages() wraps, while image is a single separate
     * string.
     */
    @SerializedName("images")
    private List<String> images;
    @SerializedName("image")
    private String image;
    @SerializedName("game_info")
    private BeanGame gameInfo;
    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly.
     */
    @SerializedName("user_badge")
    BeanBadge.BeanBadgeItem userBadge;




    private boolean isLocal; // 本地新增的评论
    private int viewType;
    /**
     * isExpand and isSpanClicked start false on a new object and change through their setters.
     */
    private boolean isExpand;
    private boolean isSpanClicked;
    private boolean isComments;
    private String titleType;
    private boolean isDynamic;
    private int position;
    private int positionCount;
    private int childPosition;
    private int childPage;
    private String hotNo;
    private String topNo;

    public int getChildPage() {
        return childPage;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public int getClassId() {
        return classId;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        // Turns each newline into <br> before the HTML conversion so line breaks are part of the
        // markup, then flattens the Spanned result to plain text; null or empty content is passed
        // on unchanged. Example: content a, newline, b enters toSpannedHtml as a<br>b.
        return StringUtils.toSpannedHtml(TextUtils.isEmpty(content) ? content : content.replace("\n", "<br>")).toString();
    }

    public String getContent2() {
        // Reverse direction with no HTML parsing: each <br> becomes a newline, so a<br>b yields
        // two lines; null or empty content is returned as is.
        return TextUtils.isEmpty(content) ? content : content.replace("<br>", "\n");
    }

    public String getContentTitle() {
        return contentTitle;
    }

    public String getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public BeanGame getGame() {
        // Prefers the "game" object and falls back to "game_info" only when game is null; returns
        // null if both are missing.
        return game==null?gameInfo:game;
    }

    public String getGameClassid() {
        return gameClassid;
    }

    public BeanGame getGameInfo() {
        return gameInfo;
    }

    public String getGoldUrl() {
        return goldUrl;
    }

    public String getHotNo() {
        return hotNo;
    }

    public String getHtmlContent() {
        // Takes the context for emoji conversion from App.Companion.getInstance().
        CharSequence charSequence = CyanMagic.toEmojiSpannable(App.Companion.getInstance(), content);
        // The assignment inside the call stores the emoji-converted text back into content, so
        // after one call getContent(), getContent2() and later getHtmlContent() calls all work on
        // the converted text rather than the raw server string.
        return StringUtils.formatHtmlParagraphs(content = charSequence.toString());
    }

    public String getHtmlTitle() {
        // Returns an empty string instead of converting a null or empty title.
        if (TextUtils.isEmpty(title))
            return "";
        return StringUtils.toSpannedHtml(title).toString();
    }

    public String getImage() {
        return image;
    }

    public ArrayList<ImageBean> getImages() {
        // Builds a fresh list on every call, one ImageBean per URL in the original order; a null
        // images field gives an empty list, never null.
        ArrayList<ImageBean> list = new ArrayList<>();
        if (images != null) {
            for (String image : images) {
                list.add(new ImageBean(image));
            }
        }
        return list;
    }

    public String getIpLocation() {
        // Replaces a null or empty location with a fixed placeholder text meaning unknown, so the
        // view always has something to show.
        return TextUtils.isEmpty(ipLocation)?"未知":ipLocation;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public int getKefuType() {
        return kefuType;
    }

    public String getMainContent() {
        return mainContent;
    }

    public BeanUser getMainUser() {
        return mainUser;
    }

    public String getModel() {
        return model;
    }

    public String getNewEvaluationTime() {
        // Null or empty becomes an empty string, so callers can test with isEmpty() without a null
        // check.
        return TextUtils.isEmpty(newEvaluationTime)?"":newEvaluationTime;
    }

    public Spanned getNewstext() {
        // Unlike getContent, returns the Spanned itself so markup styling survives; newlines are
        // not converted first.
        return StringUtils.toSpannedHtml(newstext);
    }

    public BeanComment getParentContent() {
        return parentContent;
    }

    public BeanComment getParentReplyContent() {
        return parentReplyContent;
    }

    public String getPlayTime() {
        return playTime;
    }

    public int getPosition() {
        return position;
    }

    public int getPositionCount() {
        return positionCount;
    }

    /**
     * May be null when the JSON has no "replies" key; elements are full BeanComment objects that
     * can hold replies of their own.
     */
    public List<BeanComment> getReplies() {
        return replies;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getReplyOuterId() {
        return replyOuterId;
    }

    public BeanUser getReplyUser() {
        return replyUser;
    }

    public String getSourceId() {
        return sourceId;
    }

    public int getStates() {
        return states;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTopNo() {
        return topNo;
    }

    public String getUrl() {
        return url;
    }

    public BeanUser getUser() {
        return user;
    }

    public BeanBadge.BeanBadgeItem getUserBadge() {
        return userBadge;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isComments() {
        return isComments;
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public boolean isElite() {
        return elite;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public boolean isReplyOuterExist() {
        return replyOuterExist;
    }

    public boolean isSpanClicked() {
        return isSpanClicked;
    }

    public boolean isTop() {
        return top;
    }

    public void setChildPage(int childPage) {
        this.childPage = childPage;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setComments(boolean comments) {
        isComments = comments;
    }

    /**
     * Stores the raw string; the getters above do all conversion on read.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setDynamic(boolean dynamic) {
        isDynamic = dynamic;
    }

    public void setElite(boolean elite) {
        this.elite = elite;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameClassid(String gameClassid) {
        this.gameClassid = gameClassid;
    }

    public void setGameInfo(BeanGame gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setGoldUrl(String goldUrl) {
        this.goldUrl = goldUrl;
    }

    public void setHotNo(String hotNo) {
        this.hotNo = hotNo;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public void setKefuType(int kefuType) {
        this.kefuType = kefuType;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    public void setMainUser(BeanUser mainUser) {
        this.mainUser = mainUser;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNewEvaluationTime(String newEvaluationTime) {
        this.newEvaluationTime = newEvaluationTime;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public void setParentContent(BeanComment parentContent) {
        this.parentContent = parentContent;
    }

    public void setParentReplyContent(BeanComment parentReplyContent) {
        this.parentReplyContent = parentReplyContent;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }

    public void setReplies(List<BeanComment> replies) {
        this.replies = replies;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyOuterExist(boolean replyOuterExist) {
        this.replyOuterExist = replyOuterExist;
    }

    public void setReplyOuterId(int replyOuterId) {
        this.replyOuterId = replyOuterId;
    }

    public void setReplyUser(BeanUser replyUser) {
        this.replyUser = replyUser;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSpanClicked(boolean spanClicked) {
        isSpanClicked = spanClicked;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setTopNo(String topNo) {
        this.topNo = topNo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(BeanUser user) {
        this.user = user;
    }

    public void setUserBadge(BeanBadge.BeanBadgeItem userBadge) {
        this.userBadge = userBadge;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Integer codes in an interface, so they are implicitly public static final and can be
     * compared with int fields.
     */
    public interface ServiceType {
        int TYPE_NULL = 0;
        int TYPE_H5 = 1;
        // 七鱼
        int TYPE_QIYU = 2;
    }

    /**
     * Fixed Chinese section headings (top comments, hot comments, all comments), of the same
     * String type as titleType.
     */
    public interface TitleType {
        String TITLE_TOP = "置顶评论";
        String TITLE_HOT = "热门评论";
        String TITLE_ALL = "全部评论";
    }

}
