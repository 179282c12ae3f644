/*
 * Holds one order record that can be serialized, with each field bound to a snake_case JSON key
 * through Gson's SerializedName. It carries ids, counts, times, money values, a status code
 * together with a nested BeanStatus, the related BeanGame, a platform list and a trade snapshot.
 * Accessors only store and return values, with no defaults, null substitution or checks between
 * fields, so callers handle missing data themselves.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanXiaoHaoOrder implements Serializable {

    /**
     * Fixing the version id keeps previously serialized orders readable after changes that stay
     * compatible, such as adding a field; changing this number makes those stored instances fail
     * to deserialize.
     */
    private static final long serialVersionUID = 6114859932426623848L;

    /**
     * An int, unlike the time fields below, which are longs; the unit is not set in this class.
     */
    @SerializedName("countdown")
    private int countdown;
    /**
     * createTime, payTime and updateTime are longs and read 0 when their keys are absent.
     */
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("gain_ptb")
    private int gainPtb;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("game_area")
    private String gameArea;
    @SerializedName("gold_num")
    private int goldNum;
    /**
     * memId, sellerId, ssId and xhId are int ids, while orderId, recycleId and tradeNo are
     * Strings, so ids of the two kinds are compared differently.
     */
    @SerializedName("mem_id")
    private int memId;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("pay_mode")
    private int payMode;
    @SerializedName("pay_mode_str")
    private String payModeStr;
    /**
     * payMoney and rmb are kept as text, so any arithmetic needs the caller to parse them first.
     */
    @SerializedName("pay_money")
    private String payMoney;
    @SerializedName("pay_time")
    private long payTime;
    /**
     * Returned as the held list (see getPlatforms), so a caller that changes the list changes this
     * order, and the list is null when the key is absent.
     */
    @SerializedName("platforms")
    private List<BeanPlatform> platforms;
    @SerializedName("recycle_id")
    private String recycleId;
    @SerializedName("rmb")
    private String rmb;
    @SerializedName("seller_id")
    private int sellerId;
    @SerializedName("ss_id")
    private int ssId;
    /**
     * The numeric status and the statusInfo object are set separately; no setter keeps one
     * consistent with the other.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("status_info")
    private BeanStatus statusInfo;
    @SerializedName("trade_no")
    private String tradeNo;
    /**
     * A nested object that is null when the key is missing; getTradeSnapshot returns it unchanged.
     */
    @SerializedName("trade_snapshot")
    private BeanTradeSnapShot tradeSnapshot;
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("xh_id")
    private int xhId;

    public int getCountdown() {
        return countdown;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGainPtb() {
        return gainPtb;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getGameArea() {
        return gameArea;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getMemId() {
        return memId;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPayMode() {
        return payMode;
    }

    public String getPayModeStr() {
        return payModeStr;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public long getPayTime() {
        return payTime;
    }

    /**
     * Returns the field itself rather than a new list, so edits made through the result show up in
     * this object.
     */
    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    public String getRecycleId() {
        return recycleId;
    }

    public String getRmb() {
        return rmb;
    }

    public int getSellerId() {
        return sellerId;
    }

    public int getSsId() {
        return ssId;
    }

    public int getStatus() {
        return status;
    }

    public BeanStatus getStatusInfo() {
        return statusInfo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public BeanTradeSnapShot getTradeSnapshot() {
        return tradeSnapshot;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getXhId() {
        return xhId;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGainPtb(int gainPtb) {
        this.gainPtb = gainPtb;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public void setPayModeStr(String payModeStr) {
        this.payModeStr = payModeStr;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPlatforms(List<BeanPlatform> platforms) {
        this.platforms = platforms;
    }

    public void setRecycleId(String recycleId) {
        this.recycleId = recycleId;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    /**
     * Changing the code here does not update statusInfo, so callers that display both must set
     * both.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInfo(BeanStatus statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setTradeSnapshot(BeanTradeSnapShot tradeSnapshot) {
        this.tradeSnapshot = tradeSnapshot;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }
}
