// Stand-in for the Qiyu (NetEase) customer-service SDK entry point. There is no Qiyu service here: it opens no
// chat, keeps the options and user info it is given, and reports no unread messages.
package com.qiyukf.unicorn.api;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Unicorn {
    private static final List<UnreadCountChangeListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile YSFOptions options;
    private static volatile YSFUserInfo userInfo;

    /** The compliant set-up, done before consent: it keeps the options; initSdk() follows after consent. */
    public static void config(Context context, String appKey, YSFOptions ysfOptions, UnicornImageLoader imageLoader) {
        options = ysfOptions;
    }

    public static void initSdk() {}

    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener, boolean add) {
        if (listener == null) {
            return;
        }
        if (add) {
            if (!LISTENERS.contains(listener)) {
                LISTENERS.add(listener);
            }
        } else {
            LISTENERS.remove(listener);
        }
    }

    public static boolean updateOptions(YSFOptions newOptions) {
        options = newOptions;
        return true;
    }

    public static YSFOptions getOptions() { return options; }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    /** No chat service here: nothing is opened. */
    public static void openServiceActivity(Context context, String title, ConsultSource source) {}

    public static void logout() {
        userInfo = null;
    }

    public static void clearCache() {}
}
