// Stand-in for Ocean Engine AppConvert's config (setter names as the code calls them): holds the
// values only.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;

public class BDConvertConfig {
    public boolean debug;
    public boolean flagI;
    public boolean flagN;
    public boolean flagP;
    public BDConvertLifecycleCallback callback;

    /** Debug log on or off. */
    public BDConvertConfig m(boolean debug) { this.debug = debug; return this; }

    public BDConvertConfig i(boolean on) { flagI = on; return this; }

    public BDConvertConfig n(boolean on) { flagN = on; return this; }

    public BDConvertConfig p(boolean on) { flagP = on; return this; }

    /** The lifecycle callback. */
    public BDConvertConfig o(BDConvertLifecycleCallback callback) { this.callback = callback; return this; }
}
