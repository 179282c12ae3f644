// Stand-in for the QQ mini-game SDK: the notch height (none here).
package com.tencent.qqmini.sdk.utils;

import android.app.Activity;
import android.content.Context;

public class ImmersiveUtils {
    public static int getNotchHeight(Context context, Activity activity) { return 0; }
}
