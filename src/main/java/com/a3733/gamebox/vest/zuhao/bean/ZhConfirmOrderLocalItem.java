/*
 * Serializable row for a confirm-order list that is built locally. Each row pairs a title with
 * either a price or a resource id.
 */
package com.a3733.gamebox.vest.zuhao.bean;

import java.io.Serializable;

public class ZhConfirmOrderLocalItem implements Serializable {

    private String title;
    private double price;
    /**
     * Left at 0 when the price constructor is used.
     */
    private int    resId;

    /**
     * Price row: resId stays 0.
     */
    public ZhConfirmOrderLocalItem(String title, double price) {
        this.title = title;
        this.price = price;
    }

    /**
     * Resource row: price stays 0.0. Nothing in the object records which constructor built it, so
     * callers must read the field that matches.
     */
    public ZhConfirmOrderLocalItem(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public double getPrice() {
        return price;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
