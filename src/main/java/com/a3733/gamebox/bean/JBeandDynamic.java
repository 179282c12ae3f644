/*
 * Describes a JSON response holding a list of entries under "data", where each entry carries text,
 * counters, timestamps, image URLs and a nested author record. Gson fills the classes by matching
 * each @SerializedName key, so the object graph mirrors the JSON nesting: JBeandDynamic → DataBean
 * → Dynamic2SquareBean → UserBean. All four classes implement Serializable, so a parsed result can
 * pass through Java serialization as one graph. Any type added to that graph must also be
 * Serializable, or writing the graph fails with NotSerializableException.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * If the response has no "data" key, or it is JSON null, getData() returns null, so callers must
 * check before reaching the list.
 */
public class JBeandDynamic extends JBeanBase implements Serializable {
    /**
     * Fixed stream identifier for Java serialization; changing it makes previously serialized
     * instances fail to read back with InvalidClassException.
     */
    private static final long serialVersionUID = 8501278007939660753L;

    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps the entry list. A missing or null "list" key leaves getList() null rather than empty,
     * while "list": [] gives an empty list.
     */
    public static class DataBean implements Serializable{
        /**
         * Own identifier for this nested class; changing it has the same effect on stored copies
         * as for the outer class.
         */
        private static final long serialVersionUID = -1622524319720808699L;

        @SerializedName("list")
        private List<Dynamic2SquareBean> list;

        /**
         * Returns the stored list itself, not a copy, so edits made by the caller change this
         * bean's contents.
         */
        public List<Dynamic2SquareBean> getList() {
            return list;
        }

        public void setList(List<Dynamic2SquareBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list. No serialVersionUID is declared, so the serialization runtime
         * derives one from the class shape, and adding, removing or retyping a field changes it.
         * Gson writes the fields directly, so the setters below play no part in parsing.
         */
        public static class Dynamic2SquareBean implements Serializable{

            @SerializedName("content")
            private String content;
            @SerializedName("model")
            private String model;
            @SerializedName("channel")
            private String channel;
            /**
             * Numeric keys map to primitives, so an absent key and an explicit 0 both read as 0;
             * absent booleans likewise read as false.
             */
            @SerializedName("top")
            private int top;
            /**
             * Declared int even though ip_location is text; a JSON string here that is not numeric
             * makes Gson throw JsonSyntaxException for the whole response.
             */
            @SerializedName("ip")
            private int ip;
            /**
             * Timestamps use long so values beyond int range fit; they are stored in whatever unit
             * the server sends and are not converted here.
             */
            @SerializedName("update_time")
            private long updateTime;
            /**
             * Nested author object; null when the key is missing or JSON null, so getUser()
             * results need a null check.
             */
            @SerializedName("user")
            private UserBean user;
            @SerializedName("create_time")
            private long createTime;
            @SerializedName("status")
            private int status;
            /**
             * The getter is named isIsSupport and the setter setIsSupport; Gson still reads the
             * key "is_support" straight into this field whatever the accessor names are.
             */
            @SerializedName("is_support")
            private boolean isSupport;
            @SerializedName("user_from")
            private int userFrom;
            @SerializedName("reply_count")
            private int replyCount;
            /**
             * Kept separate from support_count; nothing in this class sums, compares or reconciles
             * the two counters.
             */
            @SerializedName("support_count_cy")
            private int supportCountCy;
            @SerializedName("ip_location")
            private String ipLocation;
            @SerializedName("id")
            private int id;
            @SerializedName("elite")
            private int elite;
            @SerializedName("uuid")
            private String uuid;
            @SerializedName("support_count")
            private int supportCount;
            @SerializedName("hot")
            private int hot;
            @SerializedName("version_code")
            private int versionCode;
            @SerializedName("followed")
            private int followed;
            /**
             * Null when absent; elements keep the order of the JSON array.
             */
            @SerializedName("images")
            private List<String> images;
            /**
             * Held as text, unlike the numeric update_time next to it.
             */
            @SerializedName("update_by")
            private String updateBy;

            public String getChannel() {
                return channel;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getElite() {
                return elite;
            }

            public int getFollowed() {
                return followed;
            }

            public int getHot() {
                return hot;
            }

            public int getId() {
                return id;
            }

            /**
             * Returns the stored list reference, so callers that sort or trim it alter this entry.
             */
            public List<String> getImages() {
                return images;
            }

            public int getIp() {
                return ip;
            }

            public String getIpLocation() {
                return ipLocation;
            }

            public String getModel() {
                return model;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public int getStatus() {
                return status;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public int getSupportCountCy() {
                return supportCountCy;
            }

            public int getTop() {
                return top;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public UserBean getUser() {
                return user;
            }

            public int getUserFrom() {
                return userFrom;
            }

            public String getUuid() {
                return uuid;
            }

            public int getVersionCode() {
                return versionCode;
            }

            public boolean isIsSupport() {
                return isSupport;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setElite(int elite) {
                this.elite = elite;
            }

            public void setFollowed(int followed) {
                this.followed = followed;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Stores the given reference without copying; later changes to that list show up here.
             */
            public void setImages(List<String> images) {
                this.images = images;
            }

            public void setIp(int ip) {
                this.ip = ip;
            }

            public void setIpLocation(String ipLocation) {
                this.ipLocation = ipLocation;
            }

            public void setIsSupport(boolean isSupport) {
                this.isSupport = isSupport;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSupportCount(int supportCount) {
                this.supportCount = supportCount;
            }

            public void setSupportCountCy(int supportCountCy) {
                this.supportCountCy = supportCountCy;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public void setUserFrom(int userFrom) {
                this.userFrom = userFrom;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            /**
             * Author record nested in each entry. Like its parent, it declares no
             * serialVersionUID, so its stream identifier also follows its field layout.
             */
            public static class UserBean implements Serializable {

                @SerializedName("user_id")
                private int userId;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("avatar")
                private String avatar;
                @SerializedName("avatar_review")
                private int avatarReview;
                /**
                 * The accessors are isIsOfficial and setIsOfficial; Gson fills the field from
                 * "is_official" regardless.
                 */
                @SerializedName("is_official")
                private boolean isOfficial;
                @SerializedName("is_svip")
                private boolean isSvip;
                @SerializedName("exp_level")
                private int expLevel;
                @SerializedName("exp_level_name")
                private String expLevelName;
                @SerializedName("pay_level")
                private int payLevel;
                @SerializedName("pay_level_name")
                private String payLevelName;
                /**
                 * Declared as Object, so Gson keeps whatever JSON shape arrives: a string stays
                 * String, a number becomes Double, an object becomes a Map, an array becomes a
                 * List, and null stays null. Callers must check the runtime type before casting.
                 */
                @SerializedName("exp_level_img")
                private Object expLevelImg;
                @SerializedName("exp_level_color")
                private Object expLevelColor;
                /**
                 * Same untyped mapping as expLevelImg and expLevelColor.
                 */
                @SerializedName("pay_level_img")
                private Object payLevelImg;
                @SerializedName("pay_level_color")
                private Object payLevelColor;
                /**
                 * Uses the same JSON key "user_from" as the entry itself; the two values are
                 * stored independently and nothing here keeps them in step.
                 */
                @SerializedName("user_from")
                private int userFrom;

                public String getAvatar() {
                    return avatar;
                }

                public int getAvatarReview() {
                    return avatarReview;
                }

                public int getExpLevel() {
                    return expLevel;
                }

                /**
                 * Returns the untyped value as parsed, for example a Double when the JSON carried
                 * a number.
                 */
                public Object getExpLevelColor() {
                    return expLevelColor;
                }

                public Object getExpLevelImg() {
                    return expLevelImg;
                }

                public String getExpLevelName() {
                    return expLevelName;
                }

                public String getNickname() {
                    return nickname;
                }

                public int getPayLevel() {
                    return payLevel;
                }

                public Object getPayLevelColor() {
                    return payLevelColor;
                }

                public Object getPayLevelImg() {
                    return payLevelImg;
                }

                public String getPayLevelName() {
                    return payLevelName;
                }

                public int getUserFrom() {
                    return userFrom;
                }

                public int getUserId() {
                    return userId;
                }

                public boolean isIsOfficial() {
                    return isOfficial;
                }

                public boolean isIsSvip() {
                    return isSvip;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public void setAvatarReview(int avatarReview) {
                    this.avatarReview = avatarReview;
                }

                public void setExpLevel(int expLevel) {
                    this.expLevel = expLevel;
                }

                public void setExpLevelColor(Object expLevelColor) {
                    this.expLevelColor = expLevelColor;
                }

                public void setExpLevelImg(Object expLevelImg) {
                    this.expLevelImg = expLevelImg;
                }

                public void setExpLevelName(String expLevelName) {
                    this.expLevelName = expLevelName;
                }

                public void setIsOfficial(boolean isOfficial) {
                    this.isOfficial = isOfficial;
                }

                public void setIsSvip(boolean isSvip) {
                    this.isSvip = isSvip;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setPayLevel(int payLevel) {
                    this.payLevel = payLevel;
                }

                public void setPayLevelColor(Object payLevelColor) {
                    this.payLevelColor = payLevelColor;
                }

                public void setPayLevelImg(Object payLevelImg) {
                    this.payLevelImg = payLevelImg;
                }

                public void setPayLevelName(String payLevelName) {
                    this.payLevelName = payLevelName;
                }

                public void setUserFrom(int userFrom) {
                    this.userFrom = userFrom;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }
            }
        }
    }
}
