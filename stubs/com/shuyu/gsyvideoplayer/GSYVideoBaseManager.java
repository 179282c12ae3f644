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
    protected Context a;
    /** Main-thread handler the player's reports go through. */
    protected Handler g;
    /** Tag of the list the playing view belongs to. */
    protected String h = "";
    /** Position of the playing view in that list; -1 for none. */
    protected int k = -1;
    /** Size of the video playing. */
    protected int l;
    protected int m;
    /** Buffered percentage. */
    protected int n;
    /** The media player, null when released. */
    protected IPlayerManager o;
    /** Whether the sound is off. */
    protected boolean p;
    /** Surface the video is drawn on. */
    protected Surface q;
    /** URL of the video playing. */
    protected String r;

    private WeakReference<GSYMediaPlayerListener> listener;
    private WeakReference<GSYMediaPlayerListener> lastListener;

    /** Sets the manager up; subclasses call it from their constructor. */
    protected void o() {
        g = new Handler(Looper.getMainLooper());
    }

    /** Gives the manager the application's context. */
    public void p(Context context) {
        a = context.getApplicationContext();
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
        return h;
    }

    @Override
    public void setPlayTag(String playTag) {
        h = playTag;
    }

    @Override
    public int getPlayPosition() {
        return k;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        k = playPosition;
    }

    public boolean isNeedMute() {
        return p;
    }

    public void setNeedMute(boolean needMute) {
        p = needMute;
        if (o != null) {
            o.setNeedMute(needMute);
        }
    }

    @Override
    public void prepare(String url, Map<String, String> headers, boolean looping) {
        releasePlayer();
        r = url;
        l = 0;
        m = 0;
        n = 0;
        o = PlayerFactory.getPlayManager();
        try {
            o.init(a, url, headers, looping, this);
            o.setNeedMute(p);
            if (q != null) {
                o.setSurface(q);
            }
        } catch (Exception e) {
            onError(-1, 0);
        }
    }

    @Override
    public void start() {
        if (o != null) {
            o.start();
        }
    }

    @Override
    public void pause() {
        if (o != null) {
            o.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return o != null && o.isPlaying();
    }

    @Override
    public long getCurrentPosition() {
        return o == null ? 0 : o.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return o == null ? 0 : o.getDuration();
    }

    @Override
    public void seekTo(long position) {
        if (o != null) {
            o.seekTo(position);
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        q = surface;
        if (o != null) {
            o.setSurface(surface);
        }
    }

    @Override
    public void releaseMediaPlayer() {
        releasePlayer();
        k = -1;
        h = "";
    }

    private void releasePlayer() {
        if (o != null) {
            o.release();
            o = null;
        }
    }

    private void post(Runnable r) {
        if (g == null) {
            o();
        }
        g.post(r);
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
        n = percent;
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
        l = width;
        m = height;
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
