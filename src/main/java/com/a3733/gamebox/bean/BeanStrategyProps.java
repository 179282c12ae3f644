/*
 * Carries one item record decoded from JSON. Every field, including the coin and count values, is
 * kept as a String rather than a number, and each getter returns "" for a missing value.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanStrategyProps {

    @SerializedName("id")
    private String id;
    @SerializedName("p_icon")
    private String p_icon;
    @SerializedName("title")
    private String title;
    /**
     * The coin amount stays a String as sent, so callers must parse it themselves. When the key is
     * absent, getCoin gives "", and Integer.parseInt would throw NumberFormatException on that.
     */
    @SerializedName("coin")
    private String coin;
    @SerializedName("coin_title")
    private String coin_title;
    /**
     * ex_num and ex_buy_num are two separate count strings. Nothing here checks that either one is
     * numeric or compares them.
     */
    @SerializedName("ex_num")
    private String ex_num;
    @SerializedName("ex_buy_num")
    private String ex_buy_num;

    public String getCoin() {
        return coin == null ? "" : coin;
    }

    public String getCoin_title() {
        return coin_title == null ? "" : coin_title;
    }

    public String getEx_buy_num() {
        return ex_buy_num == null ? "" : ex_buy_num;
    }

    public String getEx_num() {
        return ex_num == null ? "" : ex_num;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getP_icon() {
        return p_icon == null ? "" : p_icon;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCoin_title(String coin_title) {
        this.coin_title = coin_title;
    }

    public void setEx_buy_num(String ex_buy_num) {
        this.ex_buy_num = ex_buy_num;
    }

    public void setEx_num(String ex_num) {
        this.ex_num = ex_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setP_icon(String p_icon) {
        this.p_icon = p_icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
