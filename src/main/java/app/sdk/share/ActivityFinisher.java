/*
 * Runnable that calls finish() on the Activity held in its field each time run() is invoked.
 */
package app.sdk.share;

import android.app.Activity;

import com.tencent.qqmini.minigame.opensdk.share.OpenSdkShareHelper;

/**
 * 分享后结束当前Activity
 */
public class ActivityFinisher implements Runnable {

    /*需要finish的Activity*/
    public final Activity activity;

    public ActivityFinisher(OpenSdkShareHelper helper, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }

}
