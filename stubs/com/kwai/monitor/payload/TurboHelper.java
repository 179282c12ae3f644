// Stand-in for Kuaishou Turbo's APK channel reader: the package here carries no Turbo channel.
package com.kwai.monitor.payload;

import android.content.Context;

public class TurboHelper {
    public static String getChannel(Context context) { return null; }
}
