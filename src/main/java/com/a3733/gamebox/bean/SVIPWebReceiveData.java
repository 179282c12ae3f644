/*
 * Holds a single flag that starts false and changes only through its setter.
 */
package com.a3733.gamebox.bean;

/**
 * 用于接收js给Android发送的VIP数据对象
 */
public class SVIPWebReceiveData {
    private boolean isShowSvipCloseDialog;

    public boolean getIsShowSvipCloseDialog() {
        return isShowSvipCloseDialog;
    }

    public void setIsShowSvipCloseDialog(boolean isShowSvipCloseDialog) {
        this.isShowSvipCloseDialog = isShowSvipCloseDialog;
    }
}
