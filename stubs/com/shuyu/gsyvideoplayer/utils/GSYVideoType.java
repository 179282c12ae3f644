// Stand-in for GSYVideoPlayer's GSYVideoType (not served in the version the code uses): how the
// video is drawn and fitted.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {

    /** Drawn on a TextureView, the only renderer here. */
    public static final int TEXTURE = 0;
    /** Fitted to 16:9 inside the player. */
    public static final int SCREEN_TYPE_16_9 = 1;

    private static int showType;

    private GSYVideoType() {
    }

    public static int getRenderType() {
        return TEXTURE;
    }

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
