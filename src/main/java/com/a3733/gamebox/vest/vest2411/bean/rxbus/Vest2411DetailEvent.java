/*
 * Event object carrying one news item and a boolean that tells receivers which kind of change it
 * reports. Both are set at construction and can be replaced later by the setters.
 */
package com.a3733.gamebox.vest.vest2411.bean.rxbus;

import com.a3733.gamebox.bean.BeanNews;

public class Vest2411DetailEvent {

    private boolean isLike; // 点赞还是收藏变回调
    private BeanNews beanNews;

    public Vest2411DetailEvent(boolean isLike, BeanNews beanNews) {
        this.isLike = isLike;
        this.beanNews = beanNews;
    }

    public BeanNews getBeanNews() {
        return beanNews;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setBeanNews(BeanNews beanNews) {
        this.beanNews = beanNews;
    }

    public void setLike(boolean like) {
        isLike = like;
    }
}
