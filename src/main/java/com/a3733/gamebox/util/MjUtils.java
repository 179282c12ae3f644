/*
 * Checks whether the channel resolved for the app equals one specific channel name. For that
 * channel it hides the given views, and on any other channel it leaves them unchanged.
 */
package com.a3733.gamebox.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.magic.ChannelMagic;

public class MjUtils {

    /**
     * Returns false for a null activity or an empty channel name.
     */
    public static boolean isCps2363Channel(Activity activity) {
        if (activity == null) {
            return false;
        }
        String channelName = ChannelMagic.getInstance().resolveChannel(activity);
        if (TextUtils.isEmpty(channelName)) {
            return false;
        }
        if ("cps2363".equals(channelName)) {
            return true;
        }
        return false;
    }

    /**
     * cps2363 频道: 隐藏视图
     *
     * @param activity activity
     * @param views    needs hide views
     */
    public static void hideForChannel(Activity activity, View... views) {
        if (activity == null || views == null) {
            return;
        }
        // The channel is resolved again for every non-null view; null entries are skipped.
        for (View view : views) {
            if (view != null) {
                // Passing the current visibility leaves the view as it is, so this never shows a
                // view that is already hidden.
                view.setVisibility(MjUtils.isCps2363Channel(activity) ?
                        View.GONE : view.getVisibility());
            }
        }
    }
}
