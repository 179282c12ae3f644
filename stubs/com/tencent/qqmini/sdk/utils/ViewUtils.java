// Stand-in for the QQ mini-game SDK: dp to px on the system density.
package com.tencent.qqmini.sdk.utils;

import android.content.res.Resources;

public class ViewUtils {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
