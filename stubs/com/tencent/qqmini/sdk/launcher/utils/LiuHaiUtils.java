// Stand-in for the QQ mini-game SDK: whether the screen notch (liu hai) is in use.
package com.tencent.qqmini.sdk.launcher.utils;

public class LiuHaiUtils {
    public static boolean isLiuHaiUseValid() { return false; }
}
