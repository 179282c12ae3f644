/*
 * Extends the GSY standard player into a cover-style video view with a thumbnail cover, a mute
 * toggle and a top bar that shows only in fullscreen. While preparing and playing, the bottom
 * controls and start button stay hidden until the user taps or drags the seek bar; userInteracted
 * records that and is cleared when the UI returns to normal. The cover's url or resource id is
 * remembered so that startWindowFullscreen can load the same cover into the separate fullscreen
 * instance. Mute state lives in the GSYVideoManager singleton, so the toggle and refreshView read
 * and write a value shared by every player.
 */
package com.a3733.gamebox.widget.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.a3733.gamebox.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CoverVideo extends StandardGSYVideoPlayer {

    /**
     * Used as both placeholder and error image, and passed on to the fullscreen copy with the
     * cover.
     */
    public int placeholderRes;
    public LinearLayout topLayout;
    public LinearLayout bottomLayout;
    public ImageView speakerView;
    public ImageView thumbImage;
    /**
     * When set, takes precedence over coverResId in startWindowFullscreen.
     */
    public String coverUrl;
    /**
     * 0 means no resource cover was given.
     */
    public int coverResId = 0;             // 封面的ResId
    /**
     * When true and not fullscreen, touches inside the player stop the parent from intercepting
     * them.
     */
    public boolean linkScroll = false;
    /**
     * Once true, the playing and buffering UI states no longer force the controls hidden.
     */
    public boolean userInteracted;


    public CoverVideo(Context context) {
        super(context);
    }

    public CoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    /**
     * The view lookups follow super.init, which sets up the layout from getLayoutId.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        thumbImage = findViewById(R.id.thumbImage);
        topLayout = findViewById(R.id.layout_top);
        bottomLayout = findViewById(R.id.layout_bottom);
        speakerView = findViewById(R.id.speaker);

        // Shows the cover only while nothing is playing: an unset state (-1), normal, or error.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // Posted so it runs after init returns, replacing the inherited gestureDetector.
        post(new Runnable() {
            @Override
            public void run() {
                gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        // A single tap toggles the controls only when no seek, volume or
                        // brightness drag is in progress.
                        if (!mChangePosition && !mChangeVolume && !mBrightness) {
                            onClickUiToggle(e);
                        }
                        return super.onSingleTapConfirmed(e);
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        super.onLongPress(e);
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent event) {
                        touchDoubleUp(event);
                        return super.onDoubleTap(event);
                    }
                });
            }
        });

        // The inline player starts with back button and title hidden; startWindowFullscreen turns
        // them on.
        setLayoutTopVisibility(false);
        bindSpeakerToggle();
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        // Both casts assume the source and target are CoverVideo instances.
        CoverVideo sf = (CoverVideo) from;
        CoverVideo st = (CoverVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    /**
     * The small window drops its start button and bottom layout, leaving only the video.
     */
    @Override
    public CoverVideo showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        CoverVideo gsySmallVideo = (CoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        gsySmallVideo.mStartButton.setVisibility(GONE);
        gsySmallVideo.mStartButton = null;

        setLayoutTopVisibility(false);

        gsySmallVideo.getLayoutBottom().setVisibility(GONE);

        //处理成为小窗口的逻辑
        FrameLayout.LayoutParams lpParent = (FrameLayout.LayoutParams) gsySmallVideo.getLayoutParams();
        // E.g. screen width 1080 and size.x 400 give 680, applied as the left margin so a 400-wide
        // window ends at the right edge.
        int rightMargin = CommonUtil.getScreenWidth(mContext) - size.x;
        int bottomMargin = CommonUtil.dip2px(mContext, 60);
        if (actionBar) {
            bottomMargin += CommonUtil.getActionBarHeight((Activity) mContext);
        }
        if (statusBar) {
            bottomMargin += CommonUtil.getStatusBarHeight(mContext);
        }
        // The second value, applied as the top margin, is 60dp plus the action bar and status bar
        // heights when those flags are set.
        lpParent.setMargins(rightMargin, bottomMargin, 0, 0);
        return gsySmallVideo;
    }

    public final void bindSpeakerToggle() {

        // throttleFirst passes the first click and drops any other within the next 1000 ms.
        RxView.clicks(speakerView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS) // 1秒内不能重复点击
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Flips the global mute flag, then sets the icon from the flag's new
                        // value.
                        GSYVideoManager.instance().setNeedMute(!GSYVideoManager.instance().isNeedMute());
                        speakerView.setImageResource(GSYVideoManager.instance().isNeedMute() ?
                                R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);
                    }
                });

    }

    //重要：用于其它情况的改变图片
    public void refreshView() {
        // Does nothing before speakerView is bound; otherwise resyncs the icon with the global
        // mute flag 50 ms later.
        if (speakerView != null) {
            speakerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    speakerView.setImageResource(GSYVideoManager.instance().isNeedMute() ?
                            R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);
                }
            }, 50);

        }
    }

    /**
     * Once playback starts, only the thin bottom progress bar stays visible.
     */
    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void startPrepare() {
        super.startPrepare();
        // Releases the audio focus listener right after preparation begins, so this player does
        // not keep audio focus.
        if (mAudioManager != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    @Override
    public void clearFullscreenLayout() {
        // Runs before the early return, so the top bar is hidden even when the exit is skipped.
        setLayoutTopVisibility(false);

        // While the enter-fullscreen animation is still running, leaving fullscreen is ignored.
        if (!mFullAnimEnd) {
            return;
        }
        // The delay comes from the orientation rollback; it is forced to 0 when fullscreen
        // animation is off.
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        // The listener is released and the field cleared, so a later exit skips this block and
        // keeps a delay of 0.
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        if (!mShowFullAnimation) {
            delay = 0;
        }

        // Looks up the fullscreen copy inside the activity's content view by its fixed id and
        // marks it as no longer fullscreen.
        final ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            CoverVideo gsyVideoPlayer = (CoverVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        // E.g. a rollback delay of 300 ms with animation on runs backToNormal 300 ms later;
        // otherwise it runs immediately.
        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        // Reset here so the next playback again starts with controls hidden.
        userInteracted = false;
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    /**
     * Until the user interacts, the base playing UI is shown but controls and start button are
     * kept hidden.
     */
    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        if(!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        if(!userInteracted) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);

        }
    }

    /**
     * On completion the progress resets to 0 and any small window is closed.
     */
    @Override
    public void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setTextAndProgress(0, true);
        hideSmallVideo();
    }

    @Override
    public void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setTextAndProgress(0, true);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For non-texture renderers the cover is hidden as soon as a surface exists; for TEXTURE
        // it waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Hides the cover on the first frame update, if still shown.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Dragging the seek bar counts as interaction before the base handles it.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        userInteracted = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onClickUiToggle(MotionEvent e) {
        // With fullscreen locked, a tap only reveals the lock button and does not toggle controls
        // or set userInteracted.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        userInteracted = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // The cover layout can only be shown through this method; hiding it goes through
        // setVisibility directly, as in init and the surface callbacks.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //非全屏时禁止父布局拦截触摸事件
        if (linkScroll && !isIfCurrentIsFullscreen()) {
            // Asks every ancestor not to intercept for the rest of this gesture, so the player
            // keeps the touch stream.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setLinkScroll(boolean linkScroll) {
        this.linkScroll = linkScroll;
    }


    /**
     * 设置视频封面
     */
    public void loadCoverImage(String url, int res) {
        // Stores the url for startWindowFullscreen; frame(1000 * 1000) is one second in
        // microseconds, so a video url yields the frame at 1 s.
        coverUrl = url;
        placeholderRes = res;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .frame(1000 * 1000)
                        .centerCrop()
                        .error(res)
                        .placeholder(res))
                .load(url)
                .into(thumbImage);
    }

    /**
     * 根据Res加载封面
     */
    public void loadCoverImageBy(int resId, int res) {
        // Stores the id for reuse in fullscreen; res is only stored here, not applied.
        coverResId = resId;
        placeholderRes = res;
        thumbImage.setImageResource(resId);
    }

    public LinearLayout getLayoutBottom() {
        return bottomLayout;
    }

    /**
     * Maps the state to an icon: pause while playing, error, replay after completion, play
     * otherwise.
     */
    @Override
    public void updateStartImage() {
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.jc_click_pause_selector);
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.jc_click_error_selector);
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                imageView.setImageResource(R.drawable.jc_click_replay_selector);
            } else {
                imageView.setImageResource(R.drawable.jc_click_play_selector);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Shows the top bar before the base creates the fullscreen player.
        setLayoutTopVisibility(true);
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        final CoverVideo gsyVideoPlayer = (CoverVideo) gsyBaseVideoPlayer;
        // The fullscreen player is a separate view, so the cover is loaded again: url first, else
        // resource id.
        if (coverUrl != null) {
            gsyVideoPlayer.loadCoverImage(coverUrl, placeholderRes);
        } else if (coverResId != 0) {
            gsyVideoPlayer.loadCoverImageBy(coverResId, placeholderRes);
        }

        // Syncs the new player's speaker icon with the current mute state.
        gsyVideoPlayer.refreshView();

        return gsyBaseVideoPlayer;
    }

    /**
     * Either control may be absent from the layout, hence the null checks.
     */
    public void setLayoutTopVisibility(boolean visible) {
        if(getBackButton() != null) getBackButton().setVisibility(visible ? VISIBLE : GONE);
        if(getTitleTextView() != null) getTitleTextView().setVisibility(visible ? VISIBLE : GONE);
    }


    // 获取返回小屏 View
    public View getSmallFullscreen() {
        return mTextureViewContainer;
    }

}
