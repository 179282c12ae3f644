/*
 * List item bean for this module, used by ZhListData and ZhHomeData. Most fields map to JSON keys
 * of the same name. A few getters derive display values: the description HTML becomes a Spanned,
 * an empty rent status reads as "false", and an empty titleimg falls back to titlepic.
 */
package com.a3733.gamebox.vest.zuhao.bean;

import android.text.Spanned;
import android.text.TextUtils;

import cn.melsavio.libraries.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZhItemBean implements Serializable {

    private String       author;
    /**
     * The field name is the JSON key itself. endTime has no annotation either, so it fills only
     * from a key spelled endTime.
     */
    private long       create_time;
    private long endTime;
    private String       hot;
    private String       id;
    /**
     * Read from is_collected; if the key is missing, the value stays false.
     */
    @SerializedName("is_collected")
    private boolean      isCollected;
    private String       newstext;
    private String       num;
    private List<String> photos;
    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    private String       price;
    @SerializedName("rent_status")
    private String rentStatus;
    private String       server;
    private String       title;
    private String       titleimg;
    private String       titlepic;
    private String       type;

    public String getAuthor() {
        return author;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getHot() {
        return hot;
    }

    public String getId() {
        return id;
    }

    /**
     * Converts the stored HTML string on every call; no getter returns the raw text.
     */
    public Spanned getNewstext() {
        return StringUtils.toSpannedHtml(newstext);
    }

    public String getNum() {
        return num;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public String getPrice() {
        return price;
    }

    public String getRentStatus() {
        // When the value is null or empty, writes "false" into the field itself, so later
        // serialization also carries "false". The value stays a string, not a boolean.
        if (TextUtils.isEmpty(rentStatus)) {
            rentStatus = "false";
        }
        return rentStatus;
    }

    public String getServer() {
        return server;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleimg() {
        // Falls back to titlepic when titleimg is null or empty, and titlepic may also be null.
        // getTitlepic returns its raw field with no fallback.
        if (TextUtils.isEmpty(titleimg))
            return titlepic;
        return titleimg;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getType() {
        return type;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * Sets the field that isCollected reads and that maps to is_collected.
     */
    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRentStatus(String rentStatus) {
        this.rentStatus = rentStatus;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setType(String type) {
        this.type = type;
    }
}
