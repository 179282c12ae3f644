/*
 * Carries whether the user is logged in or out, for posting as a main-page event.
 */
package com.a3733.gamebox.vest.zuhao.bean.rxbus;

/**
 * 租号
 * 主页面－登录事件
 */

public class RxBusZhLoginEvent {

    private boolean isLogin;

    public RxBusZhLoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isLogin() {
        return isLogin;
    }

}
