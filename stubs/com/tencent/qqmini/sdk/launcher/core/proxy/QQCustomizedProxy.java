// Stand-in for the QQ mini-game SDK: the hook a QQ host registers (there is none here, so
// ProxyManager has no instance of it).
package com.tencent.qqmini.sdk.launcher.core.proxy;

import android.content.Context;
import android.content.Intent;

public abstract class QQCustomizedProxy {
    public abstract boolean startBrowserActivity(Context context, Intent intent);
}
