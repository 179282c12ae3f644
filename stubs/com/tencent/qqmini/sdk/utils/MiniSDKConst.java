// Stand-in for the QQ mini-game SDK: the SDK's cache directory.
package com.tencent.qqmini.sdk.utils;

import android.content.Context;

import com.tencent.qqmini.sdk.launcher.AppLoaderFactory;

import java.io.File;

public class MiniSDKConst {
    public static String getMiniCacheFilePath() {
        Context c = AppLoaderFactory.g().getContext();
        return c == null ? null : new File(c.getCacheDir(), "mini").getAbsolutePath() + File.separator;
    }
}
