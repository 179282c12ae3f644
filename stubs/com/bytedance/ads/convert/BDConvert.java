// Stand-in for Ocean Engine AppConvert (ad conversion attribution; names as the code calls them).
// There is no attribution service here: starting reports an init failure to the config's callback.
package com.bytedance.ads.convert;

import android.app.Application;

import com.bytedance.ads.convert.config.BDConvertConfig;

public class BDConvert {
    /** The SDK instance. */
    public static final BDConvert e = new BDConvert();

    /** Starts the SDK. */
    public void d(Application application, BDConvertConfig config) {
        if (config != null && config.callback != null) {
            config.callback.onInitFailure(-1, new IllegalStateException("conversion SDK not available"));
        }
    }
}
