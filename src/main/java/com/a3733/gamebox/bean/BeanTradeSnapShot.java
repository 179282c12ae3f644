/*
 * Carries one trade snapshot decoded from JSON and decrypts its secret field when it is read. Gson
 * fills the fields by their @SerializedName keys. Every getter except getSecret returns its field
 * as stored. getSecret instead passes the stored ciphertext to RsaUtil.publicDecrypt with
 * RsaUtil.PUBLIC_KEY on each call, so the field and the serialized form only ever hold the
 * encrypted text.
 */
package com.a3733.gamebox.bean;

import android.text.TextUtils;

import com.a3733.gamebox.util.encrypt.RsaUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 交易快照
 */
public class BeanTradeSnapShot implements Serializable {

    @SerializedName("desc")
    private String desc;
    @SerializedName("ss_status")
    private int ssStatus;
    @SerializedName("ss_id")
    private int ssId;
    @SerializedName("game_area")
    private String gameArea;
    @SerializedName("device_from")
    private int deviceFrom;
    @SerializedName("price")
    private String price;
    @SerializedName("trade_id")
    private int tradeId;
    @SerializedName("remark")
    private String remark;
    @SerializedName("show_time")
    private long showTime;
    @SerializedName("gain_ptb")
    private int gainPtb;
    @SerializedName("pay_sum")
    private String paySum;
    @SerializedName("title")
    private String title;
    /**
     * Holds the encrypted text exactly as received. Read it through getSecret to get the decrypted
     * value.
     */
    @SerializedName("secret")
    private String secret;
    /**
     * images can be null when the key is absent, because getImages does not substitute an empty
     * list.
     */
    @SerializedName("images")
    private List<String> images;

    public String getDesc() {
        return desc;
    }

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public int getGainPtb() {
        return gainPtb;
    }

    public String getGameArea() {
        return gameArea;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPaySum() {
        return paySum;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returns "" for a null or empty stored value without calling RsaUtil at all.
     */
    public String getSecret() {
        if (TextUtils.isEmpty(secret))
            return "";

        // Decryption runs again on every call and is not cached, so repeated reads repeat the RSA
        // work.
        try {
            // 用公钥解密服务端下发的密文
            return RsaUtil.publicDecrypt(secret, RsaUtil.PUBLIC_KEY);
        } catch (Exception e) {
            // A decryption failure is only printed to the stack trace and then reported as "". To
            // callers, a bad ciphertext and an absent one therefore look the same.
            e.printStackTrace();
        }
        return "";
    }

    public long getShowTime() {
        return showTime;
    }

    public int getSsId() {
        return ssId;
    }

    public int getSsStatus() {
        return ssStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getTradeId() {
        return tradeId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public void setGainPtb(int gainPtb) {
        this.gainPtb = gainPtb;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public void setSsStatus(int ssStatus) {
        this.ssStatus = ssStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeId(int tradeId) {
        this.tradeId = tradeId;
    }
}
