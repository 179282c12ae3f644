/*
 * One payment record row as Gson builds it from JSON: each field is filled from the key named in
 * its SerializedName annotation. The getters and setters read and write those fields with no
 * checks or conversion. It is the element type of the list held by JBeanPayRecord.
 */
package com.a3733.gamebox.bean.pay.record;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or renaming a field changes it.
 */
public class BeanPayRecord extends JBeanBase implements Serializable {
    @SerializedName("closed")
    private int closed;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("game_name")
    private String gameName;
    @SerializedName("order_id")
    private String orderId;
    /**
     * The amount stays the raw String from JSON, so any numeric parsing or formatting is left to
     * callers.
     */
    @SerializedName("pay_amount")
    private String payAmount;
    @SerializedName("pw")
    private String pw;
    @SerializedName("status")
    private int status;

    public int getClosed() {
        return closed;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getGameName() {
        return gameName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPw() {
        return pw;
    }

    public int getStatus() {
        return status;
    }

    public void setClosed(int closed) {
        this.closed = closed;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
