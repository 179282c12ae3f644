package com.a3733.gamebox.vest.zuhao.bean;

import com.google.gson.annotations.SerializedName;

/**
 * An account the user has rented: the account's listing, the hours rented, and the login
 * (account and password) to copy.
 */
public class MyZhItemBean extends ZhItemBean {

    @SerializedName("time")
    private String time;

    @SerializedName("account")
    private String account;

    @SerializedName("password")
    private String password;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
