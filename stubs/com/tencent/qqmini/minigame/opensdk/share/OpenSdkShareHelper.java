// Stand-in for the QQ mini-game SDK: shares a game to QQ, QZone or WeChat. Neither QQ nor
// WeChat is installed here: no target is available and a share reports failed (1).
package com.tencent.qqmini.minigame.opensdk.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.qqmini.sdk.launcher.model.ShareData;

public class OpenSdkShareHelper {
    public boolean isShareTargetAvailable(Context context, int shareTarget) { return false; }

    public void onShareActivityResult(int requestCode, int resultCode, Intent data) {}

    private void notAvailable(Activity activity, ShareData data) {
        if (data != null) data.notifyShareResult(activity, 1);
    }

    public void shareToQQ(Activity activity, ShareData data) { notAvailable(activity, data); }

    public void shareToQZone(Activity activity, ShareData data) { notAvailable(activity, data); }

    public void shareToWxSession(Activity activity, ShareData data) { notAvailable(activity, data); }

    public void shareToWxTimeline(Activity activity, ShareData data) { notAvailable(activity, data); }
}
