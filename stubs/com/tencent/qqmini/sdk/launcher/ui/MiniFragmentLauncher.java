// Stand-in for the QQ mini-game SDK: opens the SDK's own fragment pages (such as its
// browser). Those pages are not available here: nothing is opened.
package com.tencent.qqmini.sdk.launcher.ui;

import android.content.Context;
import android.content.Intent;

public class MiniFragmentLauncher {
    public enum FragmentType { FRAGMENT_BROWSER }

    public static void start(Context context, Intent intent, FragmentType type) {}
}
