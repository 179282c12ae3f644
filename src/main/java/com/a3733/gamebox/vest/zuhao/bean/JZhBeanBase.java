/*
 * Serializable base for this module's reply beans. Gson fills the shared msg and retcode fields
 * from each reply.
 */
package com.a3733.gamebox.vest.zuhao.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JZhBeanBase implements Serializable {

    @SerializedName("msg")
    private String msg;
    /**
     * Keeps the raw server value; unlike MapObject's code, a 200 is not converted to 1 here.
     */
    @SerializedName("retcode")
    private int    retcode;

    public String getMsg() {
        return msg;
    }

    public int getRetcode() {
        return retcode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRetcode(int retcode) {
        this.retcode = retcode;
    }
}
