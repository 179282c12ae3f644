/*
 * Holds one ranking tab, a title and an order string read by Gson through their keys; it extends
 * BeanStatistics and adds only these two fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigRankingTab extends BeanStatistics {
    @SerializedName("title")
    private String title;
    @SerializedName("order")
    private String order;

    public BeanConfigRankingTab() {
    }

    /**
     * Sets both fields; the inherited part comes from the BeanStatistics no-argument constructor.
     */
    public BeanConfigRankingTab(String title, String order) {
        this.title = title;
        this.order = order;
    }

    public String getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
