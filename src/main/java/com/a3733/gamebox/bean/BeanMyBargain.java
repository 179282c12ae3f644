package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bargain the user made on a small account: the listing it was made on, its status text and
 * the offered amount.
 */
public class BeanMyBargain implements Serializable {
    @SerializedName("trade")
    private BeanXiaoHaoTrade trade;
    @SerializedName("status_str")
    private String statusStr;
    @SerializedName("amount")
    private String amount;

    public BeanXiaoHaoTrade getTrade() {
        return trade;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getAmount() {
        return amount;
    }
}
