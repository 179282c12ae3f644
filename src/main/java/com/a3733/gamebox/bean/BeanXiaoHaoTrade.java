/*
 * Holds one trade listing record as Gson builds it from JSON, with each field bound to the key in
 * its @SerializedName, and is Serializable so instances can be passed between Android components.
 * Most getters return the stored field as is. Four string getters (updateBy, playFrom,
 * playFromName, belong) return "" in place of null. getSecret decrypts the stored ciphertext with
 * RsaUtil and the public key. Setters write fields directly with no checks. The nested
 * ImageInfoBean carries the width and height of the "image_info" object.
 */
package com.a3733.gamebox.bean;

import android.text.TextUtils;

import com.a3733.gamebox.util.encrypt.RsaUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanXiaoHaoTrade implements Serializable {
    /**
     * Fixed so that objects serialized with this class stay readable; changing it makes Java
     * deserialization of older serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 332322324378319574L;
    @SerializedName("id")
    private int id;
    @SerializedName("status")
    private int status;
    @SerializedName("channel")
    private String channel;
    @SerializedName("title")
    private String title;
    @SerializedName("gold_num")
    private int goldNum;
    @SerializedName("gold_num_normal")
    private int goldNumNormal;
    @SerializedName("gold_num_vip")
    private int goldNumVip;
    /**
     * Float, so a price such as 0.1 is held only approximately; it is read and written as is, with
     * no rounding here.
     */
    @SerializedName("price")
    private float price;
    @SerializedName("remark")
    private String remark;
    /**
     * roleName and roleName2 come from two different JSON keys, "roleName" and "role_name". Gson
     * fills only the keys the response contains, so one of them may stay null while the other
     * holds the name, and callers must check both.
     */
    @SerializedName("roleName")
    private String roleName;
    @SerializedName("role_name")
    private String roleName2;
    @SerializedName("xh_id")
    private int xhId;
    @SerializedName("status_info")
    private BeanStatus statusInfo;
    @SerializedName("images")
    private List<String> images;
    @SerializedName("image_info")
    private ImageInfoBean imageInfo;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("specify_mem_id")
    private int specifyMemId;
    @SerializedName("specify_username")
    private String specifyUsername;
    @SerializedName("mem_id")
    private int memId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("xh_days")
    private int xhDays;
    @SerializedName("desc")
    private String desc;
    @SerializedName("pay_time")
    private long payTime;
    @SerializedName("pay_sum")
    private String paySum;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("device_from")
    private int deviceFrom;
    @SerializedName("show_time")
    private long showTime;
    @SerializedName("show_days")
    private int showDays;
    @SerializedName("view_type")
    private int viewType;
    @SerializedName("gain_ptb")
    private int gainPtb;
    /**
     * Gson binds this to "is_h5" through the annotation, so the "is" prefix does not change the
     * key. The accessors are isH5() and setH5().
     */
    @SerializedName("is_h5")
    private boolean isH5;
    @SerializedName("update_by")
    private String updateBy;
    @SerializedName("play_from")
    private String playFrom;
    @SerializedName("play_from_name")
    private String playFromName;
    @SerializedName("polish_status")
    private int polishStatus;

    @SerializedName("belong")
    private String belong;

    /**
     * The ss_ fields form their own group with an id, a status code and three timestamps; nothing
     * in this class links them to the other fields.
     */
    @SerializedName("ss_id")
    private int ssId;
    @SerializedName("ss_status")
    private int ssStatus;
    @SerializedName("ss_create_time")
    private long ssCreateTime;
    @SerializedName("ss_weld_time")
    private long ssWeldTime;
    @SerializedName("ss_update_time")
    private long ssUpdateTime;

    /**
     * Holds the ciphertext exactly as received; only getSecret turns it into plain text, and
     * setSecret expects ciphertext, not plain text.
     */
    @SerializedName("secret")
    private String secret;

    @SerializedName("game")
    private BeanGame game;

    @SerializedName("game_area")
    private String gameArea;

    @SerializedName("platforms")
    private List<BeanPlatform> platforms;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getChannel() {
        return channel;
    }

    public String getTitle() {
        return title;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getGoldNumNormal() {
        return goldNumNormal;
    }

    public int getGoldNumVip() {
        return goldNumVip;
    }

    public String getRemark() {
        return remark;
    }

    public float getPrice() {
        return price;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleName2() {
        return roleName2;
    }

    public int getXhId() {
        return xhId;
    }

    public BeanStatus getStatusInfo() {
        return statusInfo;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object; it is
     * null when the key was missing.
     */
    public List<String> getImages() {
        return images;
    }

    public int getSpecifyMemId() {
        return specifyMemId;
    }

    public String getSpecifyUsername() {
        return specifyUsername;
    }

    public int getMemId() {
        return memId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getXhDays() {
        return xhDays;
    }

    public String getDesc() {
        return desc;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPaySum() {
        return paySum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public long getShowTime() {
        return showTime;
    }

    public int getShowDays() {
        return showDays;
    }

    public int getViewType() {
        return viewType;
    }

    public int getGainPtb() {
        return gainPtb;
    }

    public ImageInfoBean getImageInfo() {
        return imageInfo;
    }

    public boolean isH5() {
        return isH5;
    }

    public String getUpdateBy() {
        // Null becomes "" so callers can use the result without a null check; a string that is
        // already empty passes through unchanged. getPlayFrom, getPlayFromName and getBelong
        // follow the same rule.
        return null == updateBy ? "" : updateBy;
    }

    public String getPlayFrom() {
        return null == playFrom ? "" : playFrom;
    }

    public String getPlayFromName() {
        return null == playFromName ? "" : playFromName;
    }

    public int getPolishStatus() {
        return polishStatus;
    }

    public String getBelong() {
        return null == belong ? "" : belong;
    }

    public int getSsId() {
        return ssId;
    }

    public int getSsStatus() {
        return ssStatus;
    }

    public long getSsCreateTime() {
        return ssCreateTime;
    }

    public long getSsWeldTime() {
        return ssWeldTime;
    }

    public long getSsUpdateTime() {
        return ssUpdateTime;
    }

    public String getSecret() {
        // Null or empty ciphertext returns "" before any decryption is tried.
        if (TextUtils.isEmpty(secret)) {
            return "";
        }
        // Decryption runs again on every call, and nothing is cached.
        try {
            // The key is the fixed RsaUtil.PUBLIC_KEY constant, so this decrypts data that was
            // encrypted with the matching private key.
            return RsaUtil.publicDecrypt(secret, RsaUtil.PUBLIC_KEY);
        } catch (Exception e) {
            // Any exception is logged and control falls through to the final return, so a failed
            // decryption also yields "". Callers cannot tell a bad secret from a missing one.
            e.printStackTrace();
        }
        return "";
    }

    public BeanGame getGame() {
        return game;
    }

    /**
     * 小号地区
     */
    public String getGameArea() {
        // Returns the raw value, which may be null, unlike the getters above that default to "".
        return gameArea;
    }

    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setGoldNumNormal(int goldNumNormal) {
        this.goldNumNormal = goldNumNormal;
    }

    public void setGoldNumVip(int goldNumVip) {
        this.goldNumVip = goldNumVip;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleName2(String roleName2) {
        this.roleName2 = roleName2;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }

    public void setStatusInfo(BeanStatus statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setSpecifyMemId(int specifyMemId) {
        this.specifyMemId = specifyMemId;
    }

    public void setSpecifyUsername(String specifyUsername) {
        this.specifyUsername = specifyUsername;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setXhDays(int xhDays) {
        this.xhDays = xhDays;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setShowDays(int showDays) {
        this.showDays = showDays;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setGainPtb(int gainPtb) {
        this.gainPtb = gainPtb;
    }

    public void setImageInfo(ImageInfoBean imageInfo) {
        this.imageInfo = imageInfo;
    }

    /**
     * Writes the isH5 field; it is named setH5 to pair with the isH5() getter.
     */
    public void setH5(boolean h5) {
        isH5 = h5;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setPlayFrom(String playFrom) {
        this.playFrom = playFrom;
    }

    public void setPlayFromName(String playFromName) {
        this.playFromName = playFromName;
    }

    public void setPolishStatus(int polishStatus) {
        this.polishStatus = polishStatus;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public void setSsStatus(int ssStatus) {
        this.ssStatus = ssStatus;
    }

    public void setSsCreateTime(long ssCreateTime) {
        this.ssCreateTime = ssCreateTime;
    }

    public void setSsWeldTime(long ssWeldTime) {
        this.ssWeldTime = ssWeldTime;
    }

    public void setSsUpdateTime(long ssUpdateTime) {
        this.ssUpdateTime = ssUpdateTime;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setPlatforms(List<BeanPlatform> platforms) {
        this.platforms = platforms;
    }

    public static class ImageInfoBean implements Serializable {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
