package com.a3733.gamebox.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.WindowManager;

import com.bumptech.glide.Glide;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The video player shown inside a page (lists, game details, trades). It plays muted, as
 * JCMediaManager starts; full screen turns the screen to landscape and the sound on, and leaving
 * it turns both back. Full screen is the view with id FULLSCREEN_ID over the activity, which the
 * pages remove on back and then call sClearFullScreen().
 */
public class JCVideoPlayerInner extends JCVideoPlayerStandard {

    public static final int FULLSCREEN_ID = 33797;

    /**
     * Told whether the video plays, each time that changes.
     */
    public interface VideoStatusListener {
        void onPlayStateChanged(boolean isPlaying);
    }

    public VideoStatusListener videoStatusListener;
    public boolean userPause;
    public boolean totallyShow = true;
    public boolean playFullscreenInActivity;
    /**
     * Set on the full-screen copy that turned the screen, so it turns it back when removed.
     */
    public boolean rotatedScreen;
    public boolean lastPlaying;

    public JCVideoPlayerInner(Context context) {
        super(context);
    }

    public JCVideoPlayerInner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Leaves full screen after the page has removed the full-screen view itself.
     */
    public static void sClearFullScreen() {
        JCVideoPlayer.backPress();
    }

    /**
     * Stops every video and sets the sound back to muted.
     */
    public static void sRelease() {
        JCVideoPlayer.releaseAllVideos();
        setMute(true);
    }

    public static void setMute(boolean mute) {
        if (JCMediaManager.instance == null) {
            return;
        }
        try {
            JCMediaManager.instance.setVolumeMute(mute);
        } catch (IllegalStateException e) {
            // the media player is released; the next one takes the volume when prepared
        }
    }

    public void setThumb(String url) {
        if (TextUtils.isEmpty(url)) {
            thumbImageView.setImageDrawable(null);
            return;
        }
        Activity activity = JCUtils.scanForActivity(getContext());
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        Glide.with(getContext()).load(url).into(thumbImageView);
    }

    /**
     * Sets the sound back to muted, as the next page's players start.
     */
    public void restoreVolume() {
        setMute(true);
    }

    public boolean isUserPause() {
        return userPause;
    }

    /**
     * Whether the whole player is on screen; a player partly scrolled away is paused when it
     * leaves full screen.
     */
    public void setIsTotallyShow(boolean totallyShow) {
        this.totallyShow = totallyShow;
    }

    /**
     * With true, full screen keeps the page's orientation.
     */
    public void setPlayFullscreenInActivity(boolean playFullscreenInActivity) {
        this.playFullscreenInActivity = playFullscreenInActivity;
    }

    public void setOnVideoStatusListener(VideoStatusListener listener) {
        this.videoStatusListener = listener;
    }

    @Override
    public void startVideo() {
        userPause = false;
        super.startVideo();
    }

    @Override
    protected void togglePlay() {
        boolean wasPlaying = currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PLAYING_BUFFERING_START;
        super.togglePlay();
        userPause = wasPlaying && currentState == CURRENT_STATE_PAUSE;
    }

    @Override
    protected void onStateChanged(int state) {
        super.onStateChanged(state);
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        if (playing != lastPlaying) {
            lastPlaying = playing;
            if (videoStatusListener != null) {
                videoStatusListener.onPlayStateChanged(playing);
            }
        }
    }

    @Override
    public void startWindowFullscreen() {
        super.startWindowFullscreen();
        JCVideoPlayer full = JCVideoPlayerManager.getSecondFloor();
        Activity activity = JCUtils.scanForActivity(getContext());
        if (full == null || activity == null) {
            return;
        }
        full.setId(FULLSCREEN_ID);
        if (!playFullscreenInActivity && full instanceof JCVideoPlayerInner) {
            ((JCVideoPlayerInner) full).rotatedScreen = true;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setMute(false);
    }

    /**
     * Leaves full screen, if this page's video is in it.
     */
    public void clearFullScreen() {
        if (JCVideoPlayerManager.getSecondFloor() == null) {
            return;
        }
        JCVideoPlayer.backPress();
        if (!totallyShow && currentState == CURRENT_STATE_PLAYING
                && JCMediaManager.instance != null && !JCMediaManager.instance.isReleased()) {
            try {
                JCMediaManager.instance.mediaPlayer.pause();
                setState(CURRENT_STATE_PAUSE);
            } catch (IllegalStateException e) {
                // the media player is between prepare and release
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!fullscreenCopy) {
            return;
        }
        // The full-screen copy is gone: the page plays muted again, upright.
        setMute(true);
        Activity activity = JCUtils.scanForActivity(getContext());
        if (rotatedScreen && activity != null) {
            rotatedScreen = false;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
