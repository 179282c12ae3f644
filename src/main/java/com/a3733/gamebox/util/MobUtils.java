package com.a3733.gamebox.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.a3733.gamebox.util.share.ShareInfo;

import java.io.File;

/**
 * Sharing. The Mob ShareSDK is not part of this build (isMobSdkInitialized is false), so a share
 * goes to the system's share sheet as text (title, text and link); sharing an image file to a
 * Mob platform reports "not available".
 */
public class MobUtils {

    public static boolean mobSdkInitialized;

    public interface OnShareListener {
        void onFinished();
    }

    public static void initMobSdk(Context context) {
        mobSdkInitialized = false;
    }

    public static boolean isMobSdkInitialized() {
        return mobSdkInitialized;
    }

    public static void showShareDialog(Activity activity, ShareInfo shareInfo) {
        share(activity, shareInfo);
    }

    public static void share(Activity activity, ShareInfo shareInfo) {
        if (activity == null || activity.isFinishing() || shareInfo == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        String body = !TextUtils.isEmpty(shareInfo.getShare_text()) ? shareInfo.getShare_text() : shareInfo.getText();
        for (String part : new String[]{shareInfo.getTitle(), body, shareInfo.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, shareInfo.getTitle()));
    }

    /**
     * Fetches the share content the server keeps for the type and shares it.
     */
    public static void fetchAndShareDefault(Activity activity, String type) {
        DialogManager.getInstance().requestShareInfo(activity, true, type, "", null, null);
    }

    /**
     * Shares an image to the platform at index platformIndex of the share panel: not available
     * without the ShareSDK.
     */
    public static void shareImageFile(Context context, int platformIndex, File imageFile, OnShareListener listener) {
        Toast.makeText(context, "分享不可用", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onFinished();
        }
    }
}
