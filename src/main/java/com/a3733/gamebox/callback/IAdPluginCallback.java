package com.a3733.gamebox.callback;

/**
 * Told by AdPluginMagic what the sandbox's ad plugin did for a game (package and sandbox user).
 */
public interface IAdPluginCallback {

    /**
     * The kind of ad the callback waits for.
     */
    int getAdType();

    void onAdShown(String pkgName, Integer userId, int adType);

    void onAdClosed(String pkgName, Integer userId, int adType);
}
