/*
 * Holds one decoded reply with counters, a gold amount, an icon URL, a message and a list of
 * entries, each field bound by Gson to the key in its @SerializedName. The getters return raw
 * fields, so absent keys give null or 0.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanGoldRaffle implements Serializable {

    private static final long serialVersionUID = -4312991376743169820L;

    @SerializedName("all_num")
    private int allNum;
    @SerializedName("box_status")
    private int boxStatus;
    /**
     * freeNum and allNum are separate counters; both default to 0, so a missing key reads the same
     * as a zero count.
     */
    @SerializedName("free_num")
    private int freeNum;
    /**
     * gold is an int here, unlike the String cost labels in BeanGoldDial.
     */
    @SerializedName("gold")
    private int gold;
    @SerializedName("goods_icon_url")
    private String goodsIconUrl;
    @SerializedName("message")
    private String message;
    /**
     * ListBean has the same keys and types as BeanGoldDial.DialListBean but is a separate class,
     * so one cannot be passed where the other is expected without copying the fields.
     */
    @SerializedName("list")
    private List<ListBean> list;

    public int getAllNum() {
        return allNum;
    }

    public int getBoxStatus() {
        return boxStatus;
    }

    public int getFreeNum() {
        return freeNum;
    }

    public int getGold() {
        return gold;
    }

    public String getGoodsIconUrl() {
        return goodsIconUrl;
    }

    /**
     * Returns the stored list itself, or null when the list key was absent; changes to the
     * returned list alter this object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setBoxStatus(int boxStatus) {
        this.boxStatus = boxStatus;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public void setGoodsIconUrl(String goodsIconUrl) {
        this.goodsIconUrl = goodsIconUrl;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Carries its own serialVersionUID, so it keeps a stable serialized form apart from the outer
     * class.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 4055467493999075493L;

        @SerializedName("award_gold_num")
        private int awardGoldNum;
        @SerializedName("goods_icon_url")
        private String goodsIconUrl;
        @SerializedName("goods_name")
        private String goodsName;
        @SerializedName("id")
        private int id;
        @SerializedName("ratio")
        private double ratio;

        public int getAwardGoldNum() {
            return awardGoldNum;
        }

        public String getGoodsIconUrl() {
            return goodsIconUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getId() {
            return id;
        }

        public double getRatio() {
            return ratio;
        }

        public void setAwardGoldNum(int awardGoldNum) {
            this.awardGoldNum = awardGoldNum;
        }

        public void setGoodsIconUrl(String goodsIconUrl) {
            this.goodsIconUrl = goodsIconUrl;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRatio(double ratio) {
            this.ratio = ratio;
        }
    }
}
