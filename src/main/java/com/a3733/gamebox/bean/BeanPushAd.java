/*
 * Holds one push ad, in two forms: Gson maps it from the JSON keys named in the @SerializedName
 * annotations, and BeanPushAdDao stores it in the BEAN_PUSH_AD table. The DAO calls each persisted
 * field's getter and setter by name. It also uses the 19-argument constructor to build an entity
 * straight from a cursor row. The game field has no column, so a row read back from the table
 * always leaves it null. Because the class implements Serializable, any non-null BeanGame held
 * here must itself be serializable when an instance is serialized whole.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanPushAd implements Serializable {

    /**
     * The fixed serialVersionUID keeps instances serialized earlier readable after compatible
     * field changes. Changing the number makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1539927211823196803L;

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("tui_type")
    private String tuiType;
    @SerializedName("tui_type_id")
    private String tuiTypeId;
    @SerializedName("c_time")
    private String cTime;
    @SerializedName("s_time")
    private String sTime;
    @SerializedName("device")
    private String device;
    @SerializedName("tui_status")
    private String tuiStatus;
    @SerializedName("image")
    private String image;
    @SerializedName("image_long")
    private String imageLong;
    @SerializedName("url")
    private String url;
    @SerializedName("action")
    private int action;
    @SerializedName("expiration_time")
    private long expirationTime;
    @SerializedName("display_time")
    private long displayTime;
    @SerializedName("tui_cate")
    private String tuiCate;
    @SerializedName("is_full_screen")
    private boolean isFullScreen;
    @SerializedName("is_test")
    private boolean isTest;
    @SerializedName("updatedAt")
    private long updatedAt;

    /**
     * No column maps this field, so entities loaded through BeanPushAdDao come back with game null
     * until setGame is called.
     */
    private BeanGame game;

    /**
     * Leaves every field at its default (null, 0 or false), for code such as a JSON parser that
     * fills the fields after construction.
     */
    public BeanPushAd() {
    }

    /**
     * The argument order matches the column order 0 to 18 used in BeanPushAdDao.readEntity.
     * Reordering same-typed parameters here would silently swap values read from the database
     * unless that call changes too. The game field is not a parameter.
     */
    public BeanPushAd(String id, String title, String desc, String tuiType,
            String tuiTypeId, String cTime, String sTime, String device,
            String tuiStatus, String image, String imageLong, String url,
            int action, long expirationTime, long displayTime, String tuiCate,
            boolean isFullScreen, boolean isTest, long updatedAt) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.tuiType = tuiType;
        this.tuiTypeId = tuiTypeId;
        this.cTime = cTime;
        this.sTime = sTime;
        this.device = device;
        this.tuiStatus = tuiStatus;
        this.image = image;
        this.imageLong = imageLong;
        this.url = url;
        this.action = action;
        this.expirationTime = expirationTime;
        this.displayTime = displayTime;
        this.tuiCate = tuiCate;
        this.isFullScreen = isFullScreen;
        this.isTest = isTest;
        this.updatedAt = updatedAt;
    }

    public int getAction() {
        return action;
    }

    public String getCTime() {
        return cTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getDevice() {
        return device;
    }

    public long getDisplayTime() {
        return displayTime;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageLong() {
        return imageLong;
    }

    /**
     * Named getIsFullScreen rather than isIsFullScreen. BeanPushAdDao.bindValues calls it and
     * writes 1 or 0 into IS_FULL_SCREEN.
     */
    public boolean getIsFullScreen() {
        return isFullScreen;
    }

    public boolean getIsTest() {
        return isTest;
    }

    public String getSTime() {
        return sTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTuiCate() {
        return tuiCate;
    }

    public String getTuiStatus() {
        return tuiStatus;
    }

    public String getTuiType() {
        return tuiType;
    }

    public String getTuiTypeId() {
        return tuiTypeId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getUrl() {
        return url;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDisplayTime(long displayTime) {
        this.displayTime = displayTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageLong(String imageLong) {
        this.imageLong = imageLong;
    }

    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public void setIsTest(boolean isTest) {
        this.isTest = isTest;
    }

    public void setSTime(String sTime) {
        this.sTime = sTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTuiCate(String tuiCate) {
        this.tuiCate = tuiCate;
    }

    public void setTuiStatus(String tuiStatus) {
        this.tuiStatus = tuiStatus;
    }

    public void setTuiType(String tuiType) {
        this.tuiType = tuiType;
    }

    public void setTuiTypeId(String tuiTypeId) {
        this.tuiTypeId = tuiTypeId;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
