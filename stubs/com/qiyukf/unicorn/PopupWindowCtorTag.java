// Stand-in for a Qiyu SDK internal (its customer-service UI layer) that the in-tree com.qiyukf files use (name as the in-tree code writes it): the SDK's
// shared context and app key (none: nothing initialises the SDK here) and options, which fall back to the ones given to Unicorn.
package com.qiyukf.unicorn;

import android.content.Context;

import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

public final class PopupWindowCtorTag {
    private static volatile Context context;
    private static volatile String appKey;
    private static final YSFOptions DEFAULT_OPTIONS = new YSFOptions();

    public static Context getContext() { return context; }

    public static String getAppKey() { return appKey; }

    public static YSFOptions getOptions() {
        YSFOptions o = Unicorn.getOptions();
        return o != null ? o : DEFAULT_OPTIONS;
    }
}
