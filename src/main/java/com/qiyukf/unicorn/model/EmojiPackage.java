/*
 * Emoji package mapped from JSON: id, status, name, picture URL, type and a list of EmojiItem
 * entries, each holding a name and a URL. Getters return fields as stored, with no defaults
 * applied. getEmojis hands out the list itself, so a caller's changes to it are seen by every
 * other holder of this object.
 */
package com.qiyukf.unicorn.model;

import com.qiyukf.nimlib.ysf.attach.EmptyHolder;
import com.qiyukf.nimlib.ysf.attach.annotation.JsonField;

import java.io.Serializable;
import java.util.List;

public final class EmojiPackage implements Serializable {

    @JsonField(name = "id")
    private int id;

    @JsonField(name = "status")
    private int status;

    /**
     * The Java names differ from the JSON keys: "emojiPackageName" fills name and
     * "emojiPackagePicUrl" fills picUrl.
     */
    @JsonField(name = "emojiPackageName")
    private String name;

    @JsonField(name = "emojiPackagePicUrl")
    private String picUrl;

    @JsonField(name = "emojiType")
    private int type;

    @JsonField(name = "emojiList")
    private List<EmojiItem> emojis;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getPicUrl() {
        return picUrl;
    }

    public final int getType() {
        return type;
    }

    public final int getStatus() {
        return status;
    }

    public final List<EmojiItem> getEmojis() {
        return emojis;
    }

    public static final class EmojiItem implements EmptyHolder {

        @JsonField(name = "emojiName")
        private String name;

        @JsonField(name = "emojiUrl")
        private String url;

        public final String getName() {
            return name;
        }

        public final String getUrl() {
            return url;
        }

    }

}
