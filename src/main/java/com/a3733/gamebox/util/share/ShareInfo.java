/*
 * Plain data holder for what gets shared: an icon, title, text, share text and url, plus share
 * ids, a share type, an image file, button text and two short id fields. Only the first five
 * fields carry Gson names. The rest are filled by the setters or by Gson through their own field
 * names. Implementing Serializable lets a whole instance be put into an Intent or Bundle, since
 * every field is a String, int or boolean.
 */
package com.a3733.gamebox.util.share;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShareInfo implements Serializable {

    /**
     * A fixed string key kept on the class. No code here reads it.
     */
    public static final String SHARE_SUCCESS = "share_success";

    /**
     * Gson reads these five from the JSON keys named in the annotations. The Java name shareText,
     * for example, is fed from "share_text".
     */
    @SerializedName("icon")
    public String icon;
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;
    @SerializedName("share_text")
    public String shareText;
    @SerializedName("url")
    public String url;
    /**
     * From here on there is no annotation, so Gson matches keys against the field names
     * themselves, such as "shareType" or "imageFile". Gson binds fields, not accessors, so the
     * snake-case accessor names below, like getShare_type, never steer parsing.
     */
    public boolean toBitmap;
    public String shareId;
    public String sourceId;
    /**
     * An int, so it stays 0 when never set or when absent from the JSON.
     */
    public int shareType;
    public String imageFile;
    public String shareBtnText;
    public String mType;
    public String mId;

    public String getIcon() {
        return icon;
    }

    public String getImage_file() {
        return imageFile;
    }

    public String getMId() {
        return mId;
    }

    public String getMType() {
        return mType;
    }

    public String getShareBtnText() {
        return shareBtnText;
    }

    public String getShareId() {
        return shareId;
    }

    public String getShare_text() {
        return shareText;
    }

    public int getShare_type() {
        return shareType;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isToBitmap() {
        return toBitmap;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage_file(String imageFile) {
        this.imageFile = imageFile;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public void setMType(String mType) {
        this.mType = mType;
    }

    public void setShareBtnText(String shareBtnText) {
        this.shareBtnText = shareBtnText;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public void setShare_text(String shareText) {
        this.shareText = shareText;
    }

    public void setShare_type(int shareType) {
        this.shareType = shareType;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToBitmap(boolean toBitmap) {
        this.toBitmap = toBitmap;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
