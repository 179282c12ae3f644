// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (not served in the version the code uses): the
// player's controls, and its full-screen and small-window copies. The controls are the views of
// getLayoutId() with the library's ids (start, thumb, surface_container, layout_top,
// layout_bottom, progress, bottom_progressbar, current, total, fullscreen, back, title,
// lock_screen, loading), looked up by name; any of them may be missing.
package com.shuyu.gsyvideoplayer.video.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Locale;

public abstract class GSYBaseVideoPlayer extends GSYVideoView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    // set in init(), which runs from the super constructor: no initializers here
    protected View mStartButton;
    protected View mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected View mTopContainer;
    protected View mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected View mFullscreenButton;
    protected View mBackButton;
    protected TextView mTitleTextView;
    protected View mLockScreen;
    protected View mLoadingProgressBar;
    protected GestureDetector gestureDetector;
    protected Surface mSurface;

    protected boolean mLockCurScreen;
    protected boolean mNeedLockFull;
    protected boolean mShowFullAnimation;
    protected boolean mRotateViewAuto;
    protected boolean mLockLand;
    protected boolean mIsTouchWiget;
    protected boolean mFullAnimEnd;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected OrientationUtils mOrientationUtils;

    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0, false);
                postDelayed(this, 300);
            }
        }
    };

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V byName(String name, Class<V> type) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View v = id == 0 ? null : findViewById(id);
        return type.isInstance(v) ? (V) v : null;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void init(Context context) {
        super.init(context);
        mFullAnimEnd = true;
        mStartButton = byName("start", View.class);
        mThumbImageViewLayout = byName("thumb", View.class);
        mTextureViewContainer = byName("surface_container", ViewGroup.class);
        mTopContainer = byName("layout_top", View.class);
        mBottomContainer = byName("layout_bottom", View.class);
        mProgressBar = byName("progress", SeekBar.class);
        mBottomProgressBar = byName("bottom_progressbar", ProgressBar.class);
        mCurrentTimeTextView = byName("current", TextView.class);
        mTotalTimeTextView = byName("total", TextView.class);
        mFullscreenButton = byName("fullscreen", View.class);
        mBackButton = byName("back", View.class);
        mTitleTextView = byName("title", TextView.class);
        mLockScreen = byName("lock_screen", View.class);
        mLoadingProgressBar = byName("loading", View.class);
        for (View v : new View[]{mStartButton, mThumbImageViewLayout, mFullscreenButton, mBackButton, mLockScreen}) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        gestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        // Touch gives only single and double taps here, so sliding on the picture does nothing
        // even with mIsTouchWiget set; in the library, sliding seeks or changes the volume or
        // brightness when that option is set.
        View touchArea = mTextureViewContainer != null ? mTextureViewContainer : this;
        touchArea.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector != null) {
                    gestureDetector.onTouchEvent(event);
                }
                return true;
            }
        });
        addTextureView();
    }

    @Override
    public void setUp(GSYVideoOptionBuilder options) {
        super.setUp(options);
        mIsTouchWiget = options.isTouchWiget;
        // mRotateViewAuto and mShowFullAnimation are only stored in this stub, so full screen
        // opens with no animation and does not turn with the device; the library uses these
        // options for both.
        mRotateViewAuto = options.rotateViewAuto;
        mLockLand = options.lockLand;
        mShowFullAnimation = options.showFullAnimation;
        mNeedLockFull = options.needLockFull;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    /** Puts the player back in its first state, ready for new options. */
    public void initUIState() {
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    // ---- the picture ----

    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureViewContainer.getChildCount() > 0 && mTextureViewContainer.getChildAt(0) instanceof TextureView) {
            mTextureViewContainer.removeViewAt(0);
        }
        TextureView textureView = new TextureView(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
                if (GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_16_9 && w > 0 && h > 0) {
                    if (w * 9 > h * 16) {
                        w = h * 16 / 9;
                    } else {
                        h = w * 9 / 16;
                    }
                }
                setMeasuredDimension(w, h);
            }
        };
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                mSurface = new Surface(surface);
                onSurfaceAvailable(mSurface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                if (getGSYVideoManager().listener() == GSYBaseVideoPlayer.this) {
                    getGSYVideoManager().setDisplay(null);
                }
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                onSurfaceUpdated(mSurface);
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        mTextureViewContainer.addView(textureView, 0, lp);
    }

    protected void onSurfaceAvailable(Surface surface) {
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setDisplay(surface);
        }
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    // ---- states and controls ----

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                removeCallbacks(progressTicker);
                post(progressTicker);
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                removeCallbacks(progressTicker);
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                removeCallbacks(progressTicker);
                changeUiToError();
                break;
            default:
                break;
        }
        updateStartImage();
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void showControls(int top, int bottom, int start, int loading, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
        setViewShowState(mLockScreen, mIfCurrentIsFullscreen && mNeedLockFull ? VISIBLE : GONE);
    }

    protected void changeUiToNormal() {
        showControls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
        setTextAndProgress(0, true);
    }

    protected void changeUiToPreparingShow() {
        showControls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPauseShow() {
        showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        showControls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteShow() {
        showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    protected void changeUiToCompleteClear() {
        showControls(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE);
    }

    protected void changeUiToError() {
        showControls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    /** Shows the start button for the state; the library's own icons are the caller's. */
    protected void updateStartImage() {
        if (mStartButton != null) {
            mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
        }
    }

    /**
     * Shows the time and progress. With forceChange, secProgress (a percentage) is shown instead
     * of the player's position.
     */
    protected void setTextAndProgress(int secProgress, boolean forceChange) {
        GSYVideoViewBridge manager = getGSYVideoManager();
        boolean mine = manager.listener() == this;
        long duration = mine ? manager.getDuration() : 0;
        long position;
        int progress;
        if (forceChange) {
            progress = secProgress;
            position = duration * secProgress / 100;
        } else {
            position = mine ? manager.getCurrentPosition() : 0;
            progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        }
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(time(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(time(duration));
        }
    }

    private static String time(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    /** A tap on the picture shows or hides the controls. */
    protected void onClickUiToggle(MotionEvent e) {
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown) {
            setViewShowState(mTopContainer, INVISIBLE);
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setViewShowState(mBottomProgressBar, mCurrentState == CURRENT_STATE_NORMAL ? INVISIBLE : VISIBLE);
        } else {
            setViewShowState(mTopContainer, VISIBLE);
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
            setViewShowState(mBottomProgressBar, INVISIBLE);
        }
    }

    /** A double tap plays or pauses. */
    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
        } else if (mUrl != null && mUrl.length() > 0) {
            startPlayLogic();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton || v == mThumbImageViewLayout && mCurrentState == CURRENT_STATE_NORMAL) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen) {
                backFromFull(getContext());
            } else {
                startWindowFullscreen(getContext(), true, true);
            }
        } else if (v == mBackButton && mIfCurrentIsFullscreen) {
            backFromFull(getContext());
        } else if (v == mLockScreen) {
            mLockCurScreen = !mLockCurScreen;
            mLockScreen.setSelected(mLockCurScreen);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        removeCallbacks(progressTicker);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == this && manager.getDuration() > 0) {
            manager.seekTo(manager.getDuration() * seekBar.getProgress() / 100);
        }
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            post(progressTicker);
        }
    }

    public View getBackButton() {
        return mBackButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    // ---- full screen and small window ----

    public int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    public int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    /** Leaves full screen; returns whether a player was in it. */
    protected boolean backFromFull(Context context) {
        return GSYVideoManager.backFromWindowFull(context);
    }

    @Override
    public void onBackFullscreen() {
        clearFullscreenLayout();
    }

    private ViewGroup contentView() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    /** A copy of this player, of the same class, for full screen or a small window. */
    private GSYBaseVideoPlayer copy(Context context) {
        try {
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, Boolean.TRUE);
        } catch (Exception e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
    }

    /** Gives the copy this player's video and settings. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mCache = from.mCache;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mLockLand = from.mLockLand;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mIsTouchWiget = from.mIsTouchWiget;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
    }

    /** Shows this player's video in a copy over the whole activity, and returns the copy. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are not read in this stub, so the bars stay as they are; the
        // library hides the action bar and status bar according to them when going full screen.
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = contentView();
        if (activity == null || vp == null) {
            return null;
        }
        View old = vp.findViewById(getFullId());
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer full = copy(activity);
        full.setId(getFullId());
        full.mIfCurrentIsFullscreen = true;
        cloneParams(this, full);
        vp.addView(full, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mLockLand) {
            mOrientationUtils = new OrientationUtils(activity);
            mOrientationUtils.toLandscape();
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == this) {
            manager.setListener(full);
        }
        manager.setLastListener(this);
        full.setStateAndUi(mCurrentState);
        return full;
    }

    /** Leaves full screen: the default goes straight back to this player. */
    protected void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            // The wait that backToProtVideo returns is dropped and backToNormal runs at once,
            // unlike the library, which waits that long for the turn to portrait before going
            // back.
            mOrientationUtils.backToProtVideo();
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        backToNormal();
    }

    /** Removes the full-screen copy; this player shows the video again, in the copy's state. */
    protected void backToNormal() {
        ViewGroup vp = contentView();
        int state = mCurrentState;
        View full = vp == null ? null : vp.findViewById(getFullId());
        if (full != null) {
            if (full instanceof GSYVideoView) {
                state = ((GSYVideoView) full).mCurrentState;
            }
            vp.removeView(full);
        }
        mIfCurrentIsFullscreen = false;
        GSYVideoViewBridge manager = getGSYVideoManager();
        manager.setListener(this);
        manager.setLastListener(null);
        if (mSurface != null) {
            manager.setDisplay(mSurface);
        }
        setStateAndUi(state);
    }

    /** Shows this player's video in a small copy of the given size, and returns the copy. */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are not read here, and the copy always sits at the top-left
        // corner; in the library these arguments shift where the small window is placed.
        ViewGroup vp = contentView();
        if (vp == null) {
            return null;
        }
        View old = vp.findViewById(getSmallId());
        if (old != null) {
            vp.removeView(old);
        }
        GSYBaseVideoPlayer small = copy(getContext());
        small.setId(getSmallId());
        cloneParams(this, small);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y);
        lp.gravity = Gravity.TOP | Gravity.START;
        vp.addView(small, lp);
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() == this) {
            manager.setListener(small);
        }
        manager.setLastListener(this);
        small.setStateAndUi(mCurrentState);
        return small;
    }

    /** Removes the small copy; the player it came from shows the video again. */
    protected void hideSmallVideo() {
        ViewGroup vp = contentView();
        View small = vp == null ? null : vp.findViewById(getSmallId());
        if (small == null) {
            return;
        }
        vp.removeView(small);
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.lastListener() != null) {
            manager.setListener(manager.lastListener());
            manager.setLastListener(null);
        }
    }
}
