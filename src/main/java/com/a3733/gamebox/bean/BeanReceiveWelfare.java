/*
 * Carries one record that Gson maps from snake_case JSON keys, such as ex_goods_id and rest_num,
 * into camelCase fields, with plain getters and setters and no logic. The fixed serialVersionUID
 * keeps serialized instances readable across compatible field changes.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanReceiveWelfare implements Serializable {

    private static final long serialVersionUID = -2265856693194181137L;

    /**
     * Every numeric field is a primitive int, so a key missing from the JSON reads as 0. That
     * cannot be told apart from a real 0 value.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("ex_id")
    private int exId;
    @SerializedName("ex_goods_id")
    private int exGoodsId;
    @SerializedName("ex_status")
    private int exStatus;
    @SerializedName("type")
    private int type;
    @SerializedName("rest_num")
    private int restNum;
    @SerializedName("use_gold_num")
    private int useGoldNum;
    @SerializedName("max_ex_num")
    private int maxExNum;
    /**
     * The only reference field; it stays null when goods_name is absent from the JSON.
     */
    @SerializedName("goods_name")
    private String goodsName;

    public int getExGoodsId() {
        return exGoodsId;
    }

    public int getExId() {
        return exId;
    }

    public int getExStatus() {
        return exStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getId() {
        return id;
    }

    public int getMaxExNum() {
        return maxExNum;
    }

    public int getRestNum() {
        return restNum;
    }

    public int getType() {
        return type;
    }

    public int getUseGoldNum() {
        return useGoldNum;
    }

    public void setExGoodsId(int exGoodsId) {
        this.exGoodsId = exGoodsId;
    }

    public void setExId(int exId) {
        this.exId = exId;
    }

    public void setExStatus(int exStatus) {
        this.exStatus = exStatus;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxExNum(int maxExNum) {
        this.maxExNum = maxExNum;
    }

    public void setRestNum(int restNum) {
        this.restNum = restNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseGoldNum(int useGoldNum) {
        this.useGoldNum = useGoldNum;
    }
}
