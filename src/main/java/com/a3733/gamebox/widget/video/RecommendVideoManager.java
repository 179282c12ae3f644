/*
 * Provides the shared manager for recommend players. It extends GSYVideoBaseManager with a lazily
 * created singleton and static helpers that pass pause, resume, completion and back-press events
 * to the current listener, doing nothing when there is none. A fullscreen player is found by
 * FULL_VIEW_ID in the Activity's content view, which is the lookup that handleBackFromFull and
 * hasFullscreenView both perform. cloneWithListener builds a second manager that shares the
 * singleton's player, handler, surface and playback fields but has its own listener.
 */
package com.a3733.gamebox.widget.video;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.a3733.gamebox.R;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * 视频管理器
 */
public class RecommendVideoManager extends GSYVideoBaseManager {
    /**
     * The static field holds a manager that has a Context. RecommendVideo only ever gives it the
     * application context.
     */
    @SuppressLint("StaticFieldLeak")
    public static RecommendVideoManager instance;

    public static final int FULL_VIEW_ID = R.id.full_id;

    public static final int SMALL_VIEW_ID = R.id.small_id;

    public static String TAG = "RecommendVideoManager";

    /**
     * Both getInstance and cloneWithListener create managers through this constructor, so every
     * instance runs the base init.
     */
    public RecommendVideoManager() {
        init();
    }

    /**
     * Uses the same class lock as getInstance, so replacing the instance and reading it do not
     * interleave.
     */
    public static synchronized void setInstance(RecommendVideoManager inVideoManager) {
        instance = inVideoManager;
    }

    /**
     * @return RecommendVideoManager
     */
    public synchronized static RecommendVideoManager getInstance() {
        if (instance == null) {
            setInstance(new RecommendVideoManager());
        }
        return instance;
    }

    /**
     * 处理返回按键
     */
    public static boolean handleBackFromFull(Context context) {
        //有全屏播放视频时退出全屏。
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(context)).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(FULL_VIEW_ID);
        if (oldF != null) {
            CommonUtil.hideNavKey(context);
            if (RecommendVideoManager.getInstance().lastListener() != null) {
                RecommendVideoManager.getInstance().lastListener().onBackFullscreen();
            }
            return true;
        }
        return false;
    }

    /**
     * 判断播放器是否在全屏状态
     */
    public static boolean hasFullscreenView(Activity activity) {
        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(activity)).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(RecommendVideoManager.FULL_VIEW_ID);
        return (GSYVideoPlayer) oldF != null;
    }

    /**
     * 暂停播放
     */
    public static void pauseVideo() {
        if (RecommendVideoManager.getInstance().listener() != null) {
            RecommendVideoManager.getInstance().listener().onVideoPause();
        }
    }

    /**
     * 恢复播放
     */
    public static void resumeVideo() {
        if (RecommendVideoManager.getInstance().listener() != null) {
            RecommendVideoManager.getInstance().listener().onVideoResume();
        }
    }

    /**
     * 恢复指定状态的的播放
     *
     * @param seek 是否产生 seek 动作
     */
    public static void resumeVideoWith(boolean seek) {
        if (RecommendVideoManager.getInstance().listener() != null) {
            RecommendVideoManager.getInstance().listener().onVideoResume(seek);
        }
    }

    /**
     * 通知当前监听播放完成并释放播放器
     */
    public static void completeAndRelease() {
        if (RecommendVideoManager.getInstance().listener() != null) {
            RecommendVideoManager.getInstance().listener().onCompletion();
        }
        RecommendVideoManager.getInstance().releaseMediaPlayer();
    }

    /**
     * 复制当前实例的参数创建新的管理器，并设置新的监听
     */
    public static synchronized RecommendVideoManager cloneWithListener(GSYMediaPlayerListener listener) {
        RecommendVideoManager videoManager = new RecommendVideoManager();
        videoManager.playerManager = RecommendVideoManager.instance.playerManager;
        videoManager.mainThreadHandler = RecommendVideoManager.instance.mainThreadHandler;
        videoManager.playTag = RecommendVideoManager.instance.playTag;
        videoManager.playPosition = RecommendVideoManager.instance.playPosition;
        videoManager.currentVideoWidth = RecommendVideoManager.instance.currentVideoWidth;
        videoManager.context = RecommendVideoManager.instance.context;
        videoManager.currentVideoHeight = RecommendVideoManager.instance.currentVideoHeight;
        videoManager.bufferPoint = RecommendVideoManager.instance.bufferPoint;
        videoManager.needMute = RecommendVideoManager.instance.needMute;
        videoManager.surface = RecommendVideoManager.instance.surface;
        videoManager.url = RecommendVideoManager.instance.url;
        videoManager.setListener(listener);
        return videoManager;
    }
}
