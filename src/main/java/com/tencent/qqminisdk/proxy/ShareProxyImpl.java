/*
 * Share proxy registered with the SDK through @ProxyService. It builds the more-menu with QQ,
 * Qzone, WeChat friend, WeChat moments and restart items. It picks the default share target from
 * the current open login type and hands each share to OpenSdkShareHelper according to its numeric
 * target. For the WeChat targets the ShareData is also kept in WXEntryActivity's static field.
 */
package com.tencent.qqminisdk.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.a3733.gamebox.wxapi.WXEntryActivity;
import com.tencent.qqmini.minigame.opensdk.share.OpenSdkShareHelper;
import com.tencent.qqmini.sdk.R;
import com.tencent.qqmini.sdk.annotation.ProxyService;
import com.tencent.qqmini.sdk.launcher.core.proxy.ShareProxy;
import com.tencent.qqmini.sdk.launcher.model.ShareData;
import com.tencent.qqmini.sdk.launcher.ui.MoreItem;
import com.tencent.qqmini.sdk.launcher.ui.MoreItemList;
import com.tencent.qqmini.sdk.manager.LoginManager;

import java.util.ArrayList;

@ProxyService(proxy = ShareProxy.class)
public class ShareProxyImpl extends ShareProxy {

    public final static String logTag = "ShareProxyImpl";
    /**
     * The same helper performs the shares, answers availability checks and receives activity
     * results.
     */
    public OpenSdkShareHelper shareHelper = new OpenSdkShareHelper();

    @Override
    public ArrayList<MoreItem> createMoreItems(MoreItemList.Builder builder) {
        builder
                .addShareQQ("QQ", R.drawable.mini_sdk_channel_qq)
                .addShareQzone("QQ空间", R.drawable.mini_sdk_channel_qzone)
                .addShareWxFriends("微信好友", R.drawable.mini_sdk_channel_wx_friend)
                .addShareWxMoments("微信朋友圈", R.drawable.mini_sdk_channel_wx_moment)
                .addRestart("重启小程序", R.drawable.mini_sdk_restart_miniapp);

        return builder.build();
    }

    @Override
    public int getDefaultShareTarget() {

        // Login type 1 is the WeChat type set by the manager's jsonToWxInfo, so those users
        // default to target 3, which share() sends to a WeChat chat. All other users, including QQ
        // login type 2, default to target 0, which goes to QQ.
        if (LoginManager.getInstance().getOpenSdkLoginInfo().getLoginType() != 1) {
            return 0;
        } else {
            return 3;
        }
    }

    @Override
    public boolean isShareTargetAvailable(Context context, int shareTarget) {
        return shareHelper.isShareTargetAvailable(context, shareTarget);
    }

    @Override
    public void onShareActivityResult(int requestCode, int resultCode, Intent data) {
        shareHelper.onShareActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void share(Activity activity, ShareData shareData) {
        // Targets 0, 2, 5 and 6 all go to QQ, 1 goes to Qzone, 3 to a WeChat chat and 4 to WeChat
        // moments, and any other target does nothing.
        switch (shareData.shareTarget) {
            case 0:
            case 2:
            case 5:
            case 6:
                shareHelper.shareToQQ(activity, shareData);
                break;
            case 1:
                shareHelper.shareToQZone(activity, shareData);
                break;
            case 3:
                shareHelper.shareToWxSession(activity, shareData);
                // The data is stored only for the two WeChat targets, and QQ and Qzone shares
                // leave the static field unchanged.
                WXEntryActivity.sShareData = shareData;
                break;
            case 4:
                shareHelper.shareToWxTimeline(activity, shareData);
                WXEntryActivity.sShareData = shareData;
                break;
        }
    }
}
