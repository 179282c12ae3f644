/*
 * Customizes the mini-game shell by supplying the app's own navigation bar and reacting to app
 * state changes. Every state change that comes with app info is posted on RxBus as a
 * QQMiniGameStateChangeEvent holding the status and app id. Status 1 also shows the notice dialog
 * on the activity the current runtime is attached to.
 */
package com.tencent.qqminisdk.proxy;

import android.content.Context;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.gamebox.ui.qqMiniGame.NoticeUtils;
import com.tencent.qqmini.sdk.launcher.AppLoaderFactory;
import com.tencent.qqmini.sdk.launcher.core.proxy.MiniCustomizedProxy;
import com.tencent.qqmini.sdk.launcher.model.MiniAppInfo;
import com.tencent.qqmini.sdk.launcher.ui.BaseGameNavigationBar;
import com.tencent.qqminisdk.custom.CustomNavigationBar;
import com.tencent.qqminisdk.event.QQMiniGameStateChangeEvent;

import java.util.HashMap;

/**
 * 自定义头部ui
 */
public class MiniCustomizedProxyImpl extends MiniCustomizedProxy {
    public HashMap<String, Context> contextMap = new HashMap<>();
    /**
     * A single NoticeUtils serves every state change this proxy receives.
     */
    public final NoticeUtils noticeUtils = new NoticeUtils();

    @Override
    public BaseGameNavigationBar createCustomNavigationBar(Context mContext, MiniAppInfo mMiniAppInfo) {
        return new CustomNavigationBar(mContext);
    }

    @Override
    public void notifyMiniAppInfo(int type, MiniAppInfo mMiniAppInfo) {
        super.notifyMiniAppInfo(type, mMiniAppInfo);
    }

    @Override
    public void onAppStateChange(MiniAppInfo mMiniAppInfo, int status) {
        if (mMiniAppInfo != null) {
            RxBus.getDefault().post(new QQMiniGameStateChangeEvent(status, mMiniAppInfo.appId));
        }

        // This check runs even when mMiniAppInfo is null, because only the event post above
        // depends on it.
        if (status == 1) {
            noticeUtils.showNoticeDialog(AppLoaderFactory.g().getCurrentBaseRuntime().getAttachedActivity());
        }
    }
}
