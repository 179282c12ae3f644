/*
 * Plain entity for one IP row stored by BeanIPDao, with the ip string as its primary key.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

public class BeanIP implements Serializable {
    private static final long serialVersionUID = -8790242704997908549L;
    private String ip;
    private String data;
    private int status;

    /**
     * BeanIPDao.readEntity builds instances through this constructor, passing the columns in ip,
     * data, status order.
     */
    public BeanIP(String ip, String data, int status) {
        this.ip = ip;
        this.data = data;
        this.status = status;
    }
    public BeanIP() {
    }
    public String getData() {
        return this.data;
    }
    public void setData(String data) {
        this.data = data;
    }
    public String getIp() {
        return this.ip;
    }
    public void setIp(String ip) {
        this.ip = ip;
    }
    public int getStatus() {
        return this.status;
    }
    public void setStatus(int status) {
        this.status = status;
    }

}
