/*
 * Models one game payment record as Gson reads it, with flat money, status and time fields plus
 * nested lists for platforms, servers and two histories. Nested objects map to BeanPlatform,
 * ServersBean, BeanTradeHistory, StatusInfoJlBean and BeanGame. recycle is a further BeanPickUp,
 * so one record may contain another. Accessors pass values straight through with no computation or
 * validation. Gson binds fields rather than methods, so renaming a getter leaves the mapping
 * alone, while changing a @SerializedName value changes which key is read.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanPickUp implements Serializable {

    /**
     * id : 3 id
     * app_id : 6007 游戏id
     * game_area : 天州区  区服名字
     * game_area_id : 1473329125_21_54300  区服id
     * platforms : [{"device_from":1,"name":"安卓","icon":"android"},{"device_from":2,"name":"iphone","icon":"iphone"}]
     * servers : [{"server":"天州区-逐鹿乱世","suma":"0"}]
     * rmb : ¥1.02
     * pay_sum : ¥1.02
     * pay_sum_a : ¥0.01
     * status : 280
     * info_detail : [type:1] 入金（ID:6007）[平台:安卓] [服:天州区-逐鹿乱世]-----[玉:1.02 (打0.1折) 为您充值成功]
     * create_time : 1553672800000
     * update_time : null
     * redeem_time : null
     * x_create_time : 1553672883000
     * device_from : 1
     * status_jl : 0
     * xh_id :
     * xh_days :
     * redeem_ptb : 0
     * recycle_ptb : 0
     * secret :
     * recycle : null
     * jl_list : []
     * game : {...}
     * status_info_jl : {"code":0,"str":"无状态","color":"#D0CECF"}
     * trade_list : [] <br/>
     * append_redeem_time : null 首次领取的时间
     * append_redeem_day : 0 领取天数
     * update_by :    领取状态，1开始2领奖(也可能是1、2、3：入库成功5开始、审核8成功10待赠送15赠送中20交易中25转账成功30当面交易成功、35已召回、40客户撤回、45已拒绝50待获取、55已到账、60平台撤销、65仲裁中、70等待支付、75待代付80平台打款失败、85自动交易失败、90支付超时、100已撤回)
     */

    @SerializedName("id")
    private int id;
    @SerializedName("app_id")
    private int appId;
    @SerializedName("game_area")
    private String gameArea;
    @SerializedName("game_area_id")
    private String gameAreaId;
    /**
     * Money amounts stay text exactly as sent, currency sign included as in "¥1.02", so any
     * arithmetic needs the text parsed first.
     */
    @SerializedName("rmb")
    private String rmb;
    @SerializedName("pay_sum")
    private String paySum;
    @SerializedName("pay_sum_a")
    private String paySumA;
    /**
     * Numeric state code kept as sent; statusJl and statusInfoJl carry a separate status whose
     * display text and color come from the server.
     */
    @SerializedName("status")
    private int status;
    @SerializedName("info_detail")
    private String infoDetail;
    @SerializedName("create_time")
    private long createTime;
    /**
     * A primitive long cannot hold null. When the payload sends null, as the sample does for
     * update_time and redeem_time, Gson leaves the field at 0, so 0 means no time was given.
     */
    @SerializedName("update_time")
    private long updateTime;
    @SerializedName("redeem_time")
    private long redeemTime;
    /**
     * Its accessors are spelled getxCreateTime and setxCreateTime, with a lower-case x taken from
     * the field name; Gson maps the field from x_create_time regardless.
     */
    @SerializedName("x_create_time")
    private long xCreateTime;
    @SerializedName("device_from")
    private int deviceFrom;
    @SerializedName("status_jl")
    private int statusJl;
    /**
     * A String, so the empty value the sample sends for xh_id and xh_days reads as an empty string
     * instead of failing a numeric parse.
     */
    @SerializedName("xh_id")
    private String xhId;
    @SerializedName("xh_days")
    private String xhDays;
    @SerializedName("redeem_ptb")
    private int redeemPtb;
    @SerializedName("recycle_ptb")
    private int recyclePtb;
    @SerializedName("secret")
    private String secret;
    @SerializedName("mem_id")
    private String memId;
    /**
     * A nested record of this same type, null in the sample, so callers must check it before
     * reading. A chain of nested records is decoded and serialized recursively.
     */
    @SerializedName("recycle")
    private BeanPickUp recycle;
    @SerializedName("game")
    private BeanGame game;
    @SerializedName("status_info_jl")
    private StatusInfoJlBean statusInfoJl;
    @SerializedName("append_redeem_time")
    private long appendRedeemTime;
    @SerializedName("append_redeem_day")
    private int appendRedeemDay;
    /**
     * Kept as text even though its values are numeric codes, so comparisons have to use strings
     * rather than ints.
     */
    @SerializedName("update_by")
    private String updateBy;
    /**
     * Each element has device_from, name and icon keys and is decoded into BeanPlatform. An empty
     * array gives an empty list, and an absent key leaves the field null.
     */
    @SerializedName("platforms")
    private List<BeanPlatform> platforms;
    @SerializedName("servers")
    private List<ServersBean> servers;
    /**
     * jlList and tradeList both decode into BeanTradeHistory elements from different keys; the
     * sample sends each one as an empty array.
     */
    @SerializedName("jl_list")
    private List<BeanTradeHistory> jlList;
    @SerializedName("trade_list")
    private List<BeanTradeHistory> tradeList;

    public int getAppId() {
        return appId;
    }

    public int getAppendRedeemDay() {
        return appendRedeemDay;
    }

    public long getAppendRedeemTime() {
        return appendRedeemTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getGameArea() {
        return gameArea;
    }

    public String getGameAreaId() {
        return gameAreaId;
    }

    public int getId() {
        return id;
    }

    public String getInfoDetail() {
        return infoDetail;
    }

    public List<BeanTradeHistory> getJlList() {
        return jlList;
    }

    public String getMemId() {
        return memId;
    }

    public String getPaySum() {
        return paySum;
    }

    public String getPaySumA() {
        return paySumA;
    }

    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    public BeanPickUp getRecycle() {
        return recycle;
    }

    public int getRecyclePtb() {
        return recyclePtb;
    }

    public int getRedeemPtb() {
        return redeemPtb;
    }

    public long getRedeemTime() {
        return redeemTime;
    }

    public String getRmb() {
        return rmb;
    }

    public String getSecret() {
        return secret;
    }

    public List<ServersBean> getServers() {
        return servers;
    }

    public int getStatus() {
        return status;
    }

    public StatusInfoJlBean getStatusInfoJl() {
        return statusInfoJl;
    }

    public int getStatusJl() {
        return statusJl;
    }

    public List<BeanTradeHistory> getTradeList() {
        return tradeList;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getXhDays() {
        return xhDays;
    }

    public String getXhId() {
        return xhId;
    }

    public long getxCreateTime() {
        return xCreateTime;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setAppendRedeemDay(int appendRedeemDay) {
        this.appendRedeemDay = appendRedeemDay;
    }

    public void setAppendRedeemTime(long appendRedeemTime) {
        this.appendRedeemTime = appendRedeemTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setGameAreaId(String gameAreaId) {
        this.gameAreaId = gameAreaId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfoDetail(String infoDetail) {
        this.infoDetail = infoDetail;
    }

    public void setJlList(List<BeanTradeHistory> jlList) {
        this.jlList = jlList;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public void setPaySumA(String paySumA) {
        this.paySumA = paySumA;
    }

    public void setPlatforms(List<BeanPlatform> platforms) {
        this.platforms = platforms;
    }

    public void setRecycle(BeanPickUp recycle) {
        this.recycle = recycle;
    }

    public void setRecyclePtb(int recyclePtb) {
        this.recyclePtb = recyclePtb;
    }

    public void setRedeemPtb(int redeemPtb) {
        this.redeemPtb = redeemPtb;
    }

    public void setRedeemTime(long redeemTime) {
        this.redeemTime = redeemTime;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setServers(List<ServersBean> servers) {
        this.servers = servers;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInfoJl(StatusInfoJlBean statusInfoJl) {
        this.statusInfoJl = statusInfoJl;
    }

    public void setStatusJl(int statusJl) {
        this.statusJl = statusJl;
    }

    public void setTradeList(List<BeanTradeHistory> tradeList) {
        this.tradeList = tradeList;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setXhDays(String xhDays) {
        this.xhDays = xhDays;
    }

    public void setXhId(String xhId) {
        this.xhId = xhId;
    }

    public void setxCreateTime(long xCreateTime) {
        this.xCreateTime = xCreateTime;
    }

    /**
     * Static nested class, so Gson and callers can create it without an enclosing BeanPickUp. Its
     * color stays a raw string such as "#D0CECF" and is never parsed here.
     */
    public static class StatusInfoJlBean implements Serializable {
        /**
         * code : 0
         * str : 无状态
         * color : #D0CECF
         */

        @SerializedName("code")
        private int code;
        @SerializedName("str")
        private String str;
        @SerializedName("color")
        private String color;

        public int getCode() {
            return code;
        }

        public String getColor() {
            return color;
        }

        public String getStr() {
            return str;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setStr(String str) {
            this.str = str;
        }
    }

    /**
     * Static nested pair of a server display name and suma, both text; suma arrives as a quoted
     * value like "0" and is not converted.
     */
    public static class ServersBean implements Serializable {
        /**
         * server : 天州区-逐鹿乱世
         * suma : 0
         */

        @SerializedName("server")
        private String server;
        @SerializedName("suma")
        private String suma;

        public String getServer() {
            return server;
        }

        public String getSuma() {
            return suma;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setSuma(String suma) {
            this.suma = suma;
        }
    }
}
