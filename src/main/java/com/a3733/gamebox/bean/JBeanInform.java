/*
 * Maps a notice page reply in which "data" is a JSON array itself, not an object with a "list"
 * key, so getData() returns the List of Data items directly. Each item carries display text, a
 * game name and picture, a creation time, routing values (type, classId, actionCode, extra) and a
 * read flag, which is the one field code can change after parsing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Reply with a page of notices and push messages.
 */
public class JBeanInform extends JBeanBase implements Serializable {

    /**
     * Declared as a List, so a reply whose "data" is an object instead of an array makes Gson fail
     * to parse.
     */
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {

        @SerializedName("id")
        private String id;

        @SerializedName("type")
        private String type;

        @SerializedName("title")
        private String title;

        @SerializedName("desc")
        private String desc;

        @SerializedName("game_name")
        private String gameName;

        @SerializedName("game_pic")
        private String gamePic;

        /**
         * A long as sent; the class neither scales nor formats it.
         */
        @SerializedName("create_time")
        private long createTime;

        @SerializedName("extra")
        private String extra;

        @SerializedName("class_id")
        private String classId;

        @SerializedName("action_code")
        private int actionCode;

        /**
         * A primitive, so an item without "read" starts as false; setRead changes only this
         * object.
         */
        @SerializedName("read")
        private boolean read;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGamePic() {
            return gamePic;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getExtra() {
            return extra;
        }

        public String getClassId() {
            return classId;
        }

        public int getActionCode() {
            return actionCode;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }
    }
}
