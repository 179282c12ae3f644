/*
 * Provides a GSY video player for recommended videos. It inflates its own layout, shows a cover
 * loaded either from a URL (scaled and passed through BlurUtil) or from a drawable, and sends all
 * playback through the RecommendVideoManager singleton. The bottom bar and start button stay
 * hidden while preparing and playing until a tap or a seek-bar drag sets userTouched, and
 * changeUiToNormal clears it again. The inline-only and fullscreen-only controls are switched
 * together by setFullscreenViewVisibility. A fullscreen copy gets the cover through
 * startWindowFullscreen and the animation flag through cloneParams. The speaker button flips the
 * mute flag on GSYVideoManager, and the icon is always redrawn from that flag.
 */
package com.a3733.gamebox.widget.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.BlurUtil;

import com.a3733.gamebox.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 推荐视频播放器
 */
public class RecommendVideo extends StandardGSYVideoPlayer {

    /**
     * Drawable resource of the cover, where 0 means none. startWindowFullscreen only uses it when
     * coverUrl is null.
     */
    public int coverResId = 0;
    /**
     * Cover URL. It wins over coverResId when the cover is copied to the fullscreen player,
     * because it is checked first.
     */
    public String coverUrl;
    /**
     * Stored with either kind of cover and passed on unchanged to the fullscreen copy.
     */
    public int coverPosition;

    public ImageView thumbImage;
    public View topLayout;
    public ImageView speakerView;
    /**
     * False until the user taps the player or starts dragging the seek bar. While false, the
     * playing and buffering handlers keep the controls hidden.
     */
    public boolean userTouched;

    public RecommendVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public RecommendVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecommendVideo(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_recommend;
    }

    @Override
    public void init(Context context) {
        // super.init inflates the layout from getLayoutId, so the views below can only be looked
        // up after it runs.
        super.init(context);
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        topLayout = findViewById(R.id.layout_top);
        speakerView = (ImageView) findViewById(R.id.speaker);

        // 未开始播放或出错时显示封面
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == CURRENT_STATE_NORMAL
                        || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }

        // A newly initialised player starts in inline mode, so the fullscreen-only controls begin
        // hidden.
        setFullscreenViewVisibility(false);
        // Must run after speakerView is assigned, because the click stream is created on that
        // view.
        bindSpeakerClick();
    }

    /**
     * Loads through Glide with the application context and delivers the bitmap later on a
     * callback. The result replaces whatever thumbImage shows at that moment, so a later call can
     * overwrite an earlier one.
     */
    private void setBannerBg(String bgUrl) {
        Glide.with(getContext().getApplicationContext())
                .asBitmap()
                .load(bgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            // 将原图压缩成50 * 50的小块
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(resource, 50, 50, true);
                            // 模糊化，参数表示模糊化的程度
                            Bitmap blurBitmap = BlurUtil.a(getContext().getApplicationContext(), scaledBitmap, 15);
                            getThumbImage(RecommendVideo.this).setImageBitmap(blurBitmap);
                        }
                    }
                });
    }

    /**
     * 加载封面
     */
    public void loadCoverImage(String url, int position) {
        this.coverUrl = url;
        this.coverPosition = position;
        setBannerBg(url);
    }

    /**
     * Sets the drawable directly, with no scaling step. coverUrl is not cleared, so a URL loaded
     * earlier still takes priority in fullscreen.
     */
    public void loadCoverImageBy(int res, int position) {
        this.coverResId = res;
        this.coverPosition = position;
        thumbImage.setImageResource(res);
    }

    @Override
    public GSYVideoViewBridge getGSYVideoManager() {
        RecommendVideoManager.getInstance().initContext(getContext().getApplicationContext());
        return RecommendVideoManager.getInstance();
    }

    @Override
    public boolean backFromFull(Context context) {
        return RecommendVideoManager.handleBackFromFull(context);
    }

    @Override
    public void releaseVideos() {
        RecommendVideoManager.completeAndRelease();
    }

    @Override
    public int getFullId() {
        return RecommendVideoManager.FULL_VIEW_ID;
    }

    @Override
    public int getSmallId() {
        return RecommendVideoManager.SMALL_VIEW_ID;
    }

    @Override
    public void changeUiToNormal() {
        // Resets the flag so the next playback starts with the controls hidden again.
        super.changeUiToNormal();
        userTouched = false;
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.jc_click_pause_selector);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.jc_click_error_selector);
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                imageView.setImageResource(R.drawable.jc_click_replay_selector);
            } else {
                imageView.setImageResource(R.drawable.jc_click_play_selector);
            }
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        // Runs after super so these two views end up hidden, whatever super set them to.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        // Once the user has interacted, the visibility chosen by super is left alone.
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        if (!userTouched) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            }
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
        }
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        //这里不允许更改
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void clearFullscreenLayout() {
        // Does nothing until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        int delay = 0;
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The delay returned by backToProtVideo decides when the player returns to normal. The
            // orientation helper is then disabled, released and dropped.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        // Without the fullscreen animation, the player returns at once whatever the orientation
        // delay was.
        if (!mShowFullAnimation) {
            delay = 0;
        }

        final ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View oldF = vp.findViewById(getFullId());
        if (oldF != null) {
            // The cast assumes that the view carrying the full id is a RecommendVideo.
            RecommendVideo gsyVideoPlayer = (RecommendVideo) oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        // For example, a delay of 0 calls backToNormal right away, while a delay of 300 with
        // animation on posts the call 300 ms later on this view.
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
    public void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Before the toggle, the fullscreen-only controls are made to match the current mode.
        if (mIfCurrentIsFullscreen) {
            setFullscreenViewVisibility(true);
        } else {
            setFullscreenViewVisibility(false);
        }
        // Set before super runs, so any playing or buffering handler reached from here no longer
        // hides the controls.
        userTouched = true;
        super.onClickUiToggle(e);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar counts as user interaction, the same as a tap.
        userTouched = true;
        super.onStartTrackingTouch(seekBar);
    }

    public void setFullscreenViewVisibility(boolean show) {
        // Uses GONE rather than INVISIBLE, so hidden controls take up no layout space. refreshView
        // then brings the speaker icon up to date.
        if (topLayout != null)
            topLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (mCurrentTimeTextView != null)
            mCurrentTimeTextView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (mTotalTimeTextView != null)
            mTotalTimeTextView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (mFullscreenButton != null)
            mFullscreenButton.setVisibility(show ? View.VISIBLE : View.GONE);
        if (speakerView != null)
            speakerView.setVisibility(show ? View.VISIBLE : View.GONE);

        if (getBackButton() != null)
            getBackButton().setVisibility(show ? View.VISIBLE : View.GONE);
        if (getTitleTextView() != null)
            getTitleTextView().setVisibility(show ? View.VISIBLE : View.GONE);

        refreshView();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);

        // After super handles the drag, playback resumes if it is not running. The false argument
        // means no further seek is made on resume.
        if (!getGSYVideoManager().isPlaying()) {
            onVideoResume(false);
        }
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // Besides the base parameters, the animation flag is copied. Both players must be
        // RecommendVideo, or the casts fail.
        super.cloneParams(from, to);
        RecommendVideo sf = (RecommendVideo) from;
        RecommendVideo st = (RecommendVideo) to;
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The new fullscreen player is given the same cover, with the URL preferred over the
        // resource. If neither is set, no cover is loaded.
        GSYBaseVideoPlayer gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        RecommendVideo recommendVideo = ((RecommendVideo) gsyBaseVideoPlayer);
        if (coverUrl != null) {
            recommendVideo.loadCoverImage(coverUrl, coverPosition);
        } else if (coverResId != 0) {
            recommendVideo.loadCoverImageBy(coverResId, coverPosition);
        }
        return gsyBaseVideoPlayer;
    }

    /**
     * Static accessors that the anonymous callbacks below use to reach this player's views and
     * backToNormal.
     */
    public static ImageView getThumbImage(RecommendVideo recommendVideo) {
        return recommendVideo.thumbImage;
    }

    public static ImageView getSpeakerView(RecommendVideo recommendVideo) {
        return recommendVideo.speakerView;
    }

    public static void callBackToNormal(RecommendVideo recommendVideo) {
        recommendVideo.backToNormal();
    }

    public final void bindSpeakerClick() {
        // throttleFirst keeps only the first click in each 1000 ms window. Each accepted click
        // flips the mute flag, and the icon is then set from the new value.
        RxView.clicks(speakerView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // 静音
                        GSYVideoManager.instance().setNeedMute(!GSYVideoManager.instance().isNeedMute());
                        getSpeakerView(RecommendVideo.this).setImageResource(GSYVideoManager.instance().isNeedMute() ?
                                R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);
                    }
                });
    }

    public void refreshView() {
        if (speakerView != null) {
            // Posts the icon update 50 ms later on speakerView, reading the mute flag when the
            // update runs rather than when it is posted.
            speakerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSpeakerView(RecommendVideo.this).setImageResource(GSYVideoManager.instance().isNeedMute() ?
                            R.drawable.ic_speaker_quiet : R.drawable.ic_speaker);
                }
            }, 50);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        // Once playback has started, the controls are hidden and only the thin bottom progress bar
        // is shown.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

}
