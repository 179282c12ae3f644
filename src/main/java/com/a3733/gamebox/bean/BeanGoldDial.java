/*
 * Holds one decoded reply with counts, a box status and texts, two cost labels, a list of dial
 * entries and a list of top rewards. Nothing here transforms data: every getter returns the raw
 * field, so lists and strings are null and ints are 0 whenever their JSON keys are missing, and
 * callers must check for that. The fixed serialVersionUID values keep Java-serialized copies
 * readable after compatible changes to the fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanGoldDial implements Serializable {

    private static final long serialVersionUID = 4517779922405385281L;

    @SerializedName("all_num")
    private int allNum;
    @SerializedName("bless_num")
    private int blessNum;
    @SerializedName("box_content")
    private String boxContent;
    @SerializedName("box_status")
    private int boxStatus;
    @SerializedName("box_text")
    private String boxText;
    /**
     * oneGold and tenGold are Strings, so they come back exactly as sent, and any arithmetic needs
     * the caller to parse them first.
     */
    @SerializedName("one_gold")
    private String oneGold;
    @SerializedName("ten_gold")
    private String tenGold;
    @SerializedName("text")
    private String text;
    @SerializedName("dial_list")
    private List<DialListBean> dialList;
    @SerializedName("max_reward")
    private List<MaxRewardBean> maxReward;

    public int getAllNum() {
        return allNum;
    }

    public int getBlessNum() {
        return blessNum;
    }

    public String getBoxContent() {
        return boxContent;
    }

    /**
     * boxStatus is a plain int code with no mapping here; it reads 0 both when the key is missing
     * and when the server sends 0.
     */
    public int getBoxStatus() {
        return boxStatus;
    }

    public String getBoxText() {
        return boxText;
    }

    /**
     * Returns the field itself, not a copy, and null when dial_list was absent, unlike the list
     * getters in BeanGameList.DataBean.
     */
    public List<DialListBean> getDialList() {
        return dialList;
    }

    public List<MaxRewardBean> getMaxReward() {
        return maxReward;
    }

    public String getOneGold() {
        return oneGold;
    }

    public String getTenGold() {
        return tenGold;
    }

    public String getText() {
        return text;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setBlessNum(int blessNum) {
        this.blessNum = blessNum;
    }

    public void setBoxContent(String boxContent) {
        this.boxContent = boxContent;
    }

    public void setBoxStatus(int boxStatus) {
        this.boxStatus = boxStatus;
    }

    public void setBoxText(String boxText) {
        this.boxText = boxText;
    }

    public void setDialList(List<DialListBean> dialList) {
        this.dialList = dialList;
    }

    public void setMaxReward(List<MaxRewardBean> maxReward) {
        this.maxReward = maxReward;
    }

    public void setOneGold(String oneGold) {
        this.oneGold = oneGold;
    }

    public void setTenGold(String tenGold) {
        this.tenGold = tenGold;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * One entry of dial_list; ratio is decoded as a double from whatever number the server sends,
     * and no range is checked here.
     */
    public static class DialListBean implements Serializable {
        private static final long serialVersionUID = -831004362635296511L;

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

    public static class MaxRewardBean implements Serializable {
        private static final long serialVersionUID = 2394514694069946715L;

        @SerializedName("nickname")
        private String nickname;
        /**
         * num is a String here, while DialListBean counts are ints, so it comes back exactly as
         * received and is not validated as a number.
         */
        @SerializedName("num")
        private String num;

        public String getNickname() {
            return nickname;
        }

        public String getNum() {
            return num;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
