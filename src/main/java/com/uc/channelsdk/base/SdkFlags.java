package com.uc.channelsdk.base;

/**
 * Feature flags for the SDK.
 */
public final class SdkFlags {
    /**
     * Parsed from a string, so neither flag is a compile-time constant inlined into callers.
     */
    public static final boolean debugEnabled = Boolean.valueOf("true");
    public static final boolean loggingEnabled = Boolean.valueOf("true");
}
