// Stand-in for GSYVideoPlayer's PlayerFactory (not served in the version the code uses): which
// media player the video manager makes.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {

    private static Class<? extends IPlayerManager> playManager = SystemPlayerManager.class;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return new SystemPlayerManager();
        }
    }
}
