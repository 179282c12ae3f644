// Stand-in for MobTech's one-value callback (used by ShareSDK's client check).
package com.mob.tools.utils;

public interface ShareSDKCallback<T> {
    void onCallback(T value);
}
