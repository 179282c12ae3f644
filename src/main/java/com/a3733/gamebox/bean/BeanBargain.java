/*
 * Carries one bargain record that Gson fills from JSON by the keys in the SerializedName
 * annotations, with the user behind it nested as a BeanUser. Its three string getters turn null
 * into "" so callers can compare or show ids without null checks. Status, amount and the flags
 * fall back to zero or false when their keys are absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 砍价
 */
public class BeanBargain implements Serializable {

    /**
     * Kept fixed so streams written by Java serialization still match this class after
     * recompiling; changing it makes those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 845614538598639655L;

    @SerializedName("id")
    private String id;
    @SerializedName("trade_id")
    private String tradeId;
    @SerializedName("mem_id")
    private String memId;
    @SerializedName("status")
    private int status;
    @SerializedName("amount")
    private int amount;
    @SerializedName("is_appoint")
    private boolean isAppoint;
    @SerializedName("is_show")
    private boolean isShow;
    /**
     * Filled from the "id_mine" key, not from the field name, so the JSON must use that spelling
     * for isMine to become true.
     */
    @SerializedName("id_mine")
    private boolean isMine;
    @SerializedName("user")
    private BeanUser user;

    public int getAmount() {
        return amount;
    }

    public String getId() {
        String id = this.id;
        return id == null ? "" : id;
    }

    public String getMemId() {
        String memId = this.memId;
        return memId == null ? "" : memId;
    }

    public int getStatus() {
        return status;
    }

    public String getTradeId() {
        String tradeId = this.tradeId;
        return tradeId == null ? "" : tradeId;
    }

    public BeanUser getUser() {
        return user;
    }

    public boolean isAppoint() {
        return isAppoint;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * The boolean setters drop the is prefix; Gson ignores setters and writes the fields directly,
     * so these names have no effect on JSON mapping.
     */
    public void setAppoint(boolean appoint) {
        isAppoint = appoint;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemId(String memId) {
        this.memId = memId;
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public void setUser(BeanUser user) {
        this.user = user;
    }

}
