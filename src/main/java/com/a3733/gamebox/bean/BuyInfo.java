/*
 * Holds a purchase amount and status. With no @SerializedName, Gson binds the JSON keys
 * "buy_amount" and "status" directly by field name.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BuyInfo implements Serializable {

    /**
     * The amount is kept as text, so any parsing or formatting is done by the caller.
     */
    private String buy_amount;
    private int status;

    public String getBuy_amount() {
        return buy_amount;
    }

    public void setBuy_amount(String buy_amount) {
        this.buy_amount = buy_amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
