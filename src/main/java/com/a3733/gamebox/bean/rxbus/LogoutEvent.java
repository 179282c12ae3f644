/*
 * Event object with no fields; receivers react to its class alone.
 */
package com.a3733.gamebox.bean.rxbus;

public class LogoutEvent {

    // 用户退出

    public LogoutEvent() {
    }
}
