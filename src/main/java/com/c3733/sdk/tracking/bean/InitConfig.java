/*
 * Mutable holder for the start-up settings that EventParser.parseInitConfig fills and each
 * adapter's init reads: app name, app key, channel and debug flag.
 */
package com.c3733.sdk.tracking.bean;

/**
 * 初始化
 */
public final class InitConfig {
    public String appName;
    /**
     * ToutiaoAdapter passes this to BDConvertConfig.m and KwaiAdapter to setEnableDebug.
     */
    public boolean isDebug;
    /**
     * KwaiAdapter sends this as the TurboAgent app id.
     */
    public String appKey;

    public String channel;

    public final String getAppName() {
        return this.appName;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setDebug(boolean debug) {
        this.isDebug = debug;
    }

    public final String getAppKey() {
        return this.appKey;
    }

    public final void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public final String getChannel() {
        return this.channel;
    }

    public final void setChannel(String channel) {
        this.channel = channel;
    }

    public final boolean isDebug() {
        return this.isDebug;
    }
}
