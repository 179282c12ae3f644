// Stand-in for ByteDance Hume's APK channel reader (member name as the code calls it): the
// package carries no Hume channel here, so it reads none.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String e(Context context) { return null; }
}
