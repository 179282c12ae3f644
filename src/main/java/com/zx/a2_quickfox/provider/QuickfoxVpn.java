/*
 * Static facade that passes each call on, with the same arguments, to the Session class:
 * initialization, user log upload and clearing, and VPN start, stop and cancel. It keeps no state
 * of its own, so any call order or threading rules are those of Session.
 */
package com.zx.a2_quickfox.provider;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.vpn.Session;

public class QuickfoxVpn {
    /**
     * 初始化执行
     */
    public static void initializeApp(Application application, boolean status) {
        Session.initialize(application, status);
    }

    /**
     * 上传用户日志（忽略上传结果）
     */
    public static void uploadUserLog(String account) {
        Session.uploadUserLog(account);
    }

    /**
     * 上传用户日志（监听上传结果）
     */
    public static void uploadUserLog(String account,  LogListener logListener) {
        Session.uploadUserLog(account, logListener);
    }

    /**
     * 清除当前用户日志数据
     */
    public static void clearUserLog() {
        Session.clearUserLog();
    }

    /**
     * 连接VPN
     */
    public static void startVpn(Activity activity, VpnListener vpnListener, String str) {
        // The string argument goes to Session untouched, and its meaning is set there.
        Session.startVpn(activity, vpnListener, str);
    }

    /**
     * 转交Activity返回结果
     */
    public static void onActivityResult(int i, int i2, Intent intent) {
        // The request code, result code and Intent are handed to Session exactly as received.
        Session.onActivityResult(i, i2, intent);
    }

    /**
     * VPN连接退出
     */
    public static void stop() {
        Session.stop();
    }

    /**
     * VPN连接取消
     */
    public static void cancel() {
        Session.cancel();
    }
}
