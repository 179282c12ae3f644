/*
 * Status envelope shared by reply classes such as JBeanBalance and JBeanClockIn, which extend it
 * and add their own "data" field; Gson fills these fields from the top-level keys.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanBase {

    /**
     * 0 when the reply has no "code" key, so a 0 cannot tell an absent code from a sent one.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("ip")
    private String ip;
    @SerializedName("msg")
    private String msg;
    @SerializedName("points")
    private List<BeanPoints> points;
    @SerializedName("time")
    private long time;

    public int getCode() {
        return code;
    }

    public String getIp() {
        return ip;
    }

    public String getMsg() {
        return msg;
    }

    public List<BeanPoints> getPoints() {
        return points;
    }

    public long getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPoints(List<BeanPoints> points) {
        this.points = points;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
