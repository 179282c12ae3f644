// Stand-in for GSYVideoPlayer's GSYVideoBaseManager (not served in the version the code uses),
// under the member names the code uses: owns the one media player, plays the URL a player view
// asks for and reports to that view.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge, IPlayerManager.Listener {

    /** Application context. */
    protected Context context;
    /** Main-thread handler the player's reports go through. */
    protected Handler mainThreadHandler;
    /** Tag of the list the playing view belongs to. */
    protected String playTag = "";
    /** Position of the playing view in that list; -1 for none. */
    protected int playPosition = -1;
    /** Size of the video playing. */
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    /** Buffered percentage. */
    protected int bufferPoint;
    /** The media player, null when released. */
    protected IPlayerManager playerManager;
    /** Whether the sound is off. */
    protected boolean needMute;
    /** Surface the video is drawn on. */
    protected Surface surface;
    /** URL of the video playing. */
    protected String url;

    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;

    /** Sets the manager up; subclasses call it from their constructor. */
    protected void init() {
        // Only the main-thread handler is made here; the library's manager also starts a worker
        // thread on which preparing and releasing the player run, whereas in this stub prepare and
        // release run on whichever thread calls them.
        mainThreadHandler = new Handler(Looper.getMainLooper());
    }

    /** Gives the manager the application's context. */
    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) {
            playerManager.setNeedMute(needMute);
        }
    }

    @Override
    public void prepare(String url, Map<String, String> headers, boolean looping) {
        releasePlayer();
        this.url = url;
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        bufferPoint = 0;
        playerManager = PlayerFactory.getPlayManager();
        try {
            playerManager.init(context, url, headers, looping, this);
            playerManager.setNeedMute(needMute);
            if (surface != null) {
                playerManager.setSurface(surface);
            }
        } catch (Exception e) {
            onError(-1, 0);
        }
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public void seekTo(long position) {
        if (playerManager != null) {
            playerManager.seekTo(position);
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (playerManager != null) {
            playerManager.setSurface(surface);
        }
    }

    @Override
    public void releaseMediaPlayer() {
        releasePlayer();
        playPosition = -1;
        playTag = "";
    }

    private void releasePlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }

    private void post(Runnable r) {
        if (mainThreadHandler == null) {
            init();
        }
        mainThreadHandler.post(r);
    }

    @Override
    public void onPrepared() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener() != null) {
                    listener().onPrepared();
                }
            }
        });
    }

    @Override
    public void onCompletion() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener() != null) {
                    listener().onAutoCompletion();
                }
            }
        });
    }

    @Override
    public void onError(final int what, final int extra) {
        post(new Runnable() {
            @Override
            public void run() {
                releasePlayer();
                if (listener() != null) {
                    listener().onError(what, extra);
                }
            }
        });
    }

    @Override
    public void onBufferingUpdate(final int percent) {
        bufferPoint = percent;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener() != null) {
                    listener().onBufferingUpdate(percent);
                }
            }
        });
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        currentVideoWidth = width;
        currentVideoHeight = height;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener() != null) {
                    listener().onVideoSizeChanged();
                }
            }
        });
    }
}
