/*
 * Holds one process-wide context and app key; request builders read the app key from this single
 * instance.
 */
package com.uc.channelsdk.base.business;

import android.content.Context;

public final class ChannelContext {
    public Context context;
    public String appKey;

    public static final class SingletonHolder {
        public static ChannelContext getInstance() {
            return instance;
        }

        public static final ChannelContext instance = new ChannelContext();
    }
}
