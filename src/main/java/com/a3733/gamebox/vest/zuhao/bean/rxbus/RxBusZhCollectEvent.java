/*
 * Carries whether an item was collected or uncollected, for posting as a main-page event.
 */
package com.a3733.gamebox.vest.zuhao.bean.rxbus;

/**
 * 租号
 * 主页面－收藏事件
 */
public class RxBusZhCollectEvent {

    private boolean isCollect;

    public RxBusZhCollectEvent(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isCollect() {
        return isCollect;
    }

}
