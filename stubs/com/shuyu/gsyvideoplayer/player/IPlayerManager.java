// Stand-in for GSYVideoPlayer's IPlayerManager (io.github.carguo:gsyvideoplayer, not served in the
// version the code uses): one media player behind the video manager.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

public interface IPlayerManager {

    /** What the media player reports. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onBufferingUpdate(int percent);

        void onVideoSizeChanged(int width, int height);
    }

    /** Sets the player up for the URL and starts preparing it. */
    void init(Context context, String url, Map<String, String> headers, boolean looping, Listener listener) throws Exception;

    void start();

    void pause();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void seekTo(long position);

    void setSurface(Surface surface);

    void setNeedMute(boolean needMute);

    void release();
}
