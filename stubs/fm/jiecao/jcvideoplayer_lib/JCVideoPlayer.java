// Stand-in for the jiecao video player's JCVideoPlayer (the served fm.jiecao:jiecaovideoplayer is
// another fork: it lacks setSaveProgress and does not fit this package's own JCMediaManager). A
// player view: startVideo hands its URL to JCMediaManager, which plays it on this view's
// JCResizeTextureView and reports back through JCVideoPlayerManager.getCurrentJcvd(). With
// setSaveProgress(true) the position is kept per URL and played on from there next time.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public abstract class JCVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static boolean saveProgress = true;

    public int currentState = -1;
    public int currentScreen = -1;
    public String url = "";
    public Object[] objects;
    public Map<String, String> headData = new HashMap<>();
    public boolean loop;
    /** True for the full-screen copy of a player. */
    public boolean fullscreenCopy;
    public FrameLayout textureViewContainer;

    public JCVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Makes the player's views; subclasses add theirs over the picture. */
    protected void init(Context context) {
        textureViewContainer = new FrameLayout(context);
        textureViewContainer.setBackgroundColor(0xFF000000);
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public static void setSaveProgress(boolean save) {
        saveProgress = save;
    }

    /** Stops whatever plays and frees the media player. */
    public static void releaseAllVideos() {
        backPress();
        JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
        if (first != null) {
            first.onCompletion();
            JCVideoPlayerManager.setFirstFloor(null);
        }
        if (JCMediaManager.instance != null) {
            JCMediaManager.instance.releaseMediaPlayer();
        }
    }

    /** Leaves full screen; returns whether a player was in it. */
    public static boolean backPress() {
        JCVideoPlayer second = JCVideoPlayerManager.getSecondFloor();
        if (second == null) {
            return false;
        }
        JCVideoPlayerManager.setSecondFloor(null);
        if (second.getParent() instanceof ViewGroup) {
            ((ViewGroup) second.getParent()).removeView(second);
        }
        JCVideoPlayer first = JCVideoPlayerManager.getFirstFloor();
        if (first != null) {
            first.addTextureView();
            first.setState(second.currentState);
        }
        return true;
    }

    public void setUp(String url, int screen, Object... objects) {
        if (url != null && url.equals(this.url) && JCVideoPlayerManager.getCurrentJcvd() == this
                && currentState != CURRENT_STATE_NORMAL && currentState != -1) {
            return;
        }
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        setState(CURRENT_STATE_NORMAL);
    }

    /** Plays the URL set up, stopping any other player first. */
    public void startVideo() {
        if (url == null || url.isEmpty()) {
            return;
        }
        releaseAllVideos();
        JCVideoPlayerManager.setFirstFloor(this);
        JCMediaManager.CURRENT_PLAYING_URL = url;
        JCMediaManager.CURRENT_PLING_LOOP = loop;
        JCMediaManager.MAP_HEADER_DATA = headData;
        JCMediaManager.savedSurfaceTexture = null;
        addTextureView();
        setState(CURRENT_STATE_PREPARING);
    }

    /** Gives this player the picture; preparing starts once its surface is there. */
    protected void addTextureView() {
        textureViewContainer.removeAllViews();
        JCResizeTextureView textureView = new JCResizeTextureView(getContext());
        textureView.setSurfaceTextureListener(JCMediaManager.instance());
        JCMediaManager.textureView = textureView;
        textureViewContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Shows the video over the whole activity in a copy of this player. */
    public void startWindowFullscreen() {
        Activity activity = JCUtils.scanForActivity(getContext());
        if (activity == null || JCVideoPlayerManager.getSecondFloor() != null) {
            return;
        }
        JCVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (Exception e) {
            return;
        }
        full.fullscreenCopy = true;
        full.loop = loop;
        full.headData = headData;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.setUp(url, currentScreen, objects);
        textureViewContainer.removeAllViews();
        JCVideoPlayerManager.setSecondFloor(full);
        full.addTextureView();
        full.setState(currentState);
    }

    /** Moves to a state; subclasses show it. */
    public void setState(int state) {
        currentState = state;
        onStateChanged(state);
    }

    protected void onStateChanged(int state) {
    }

    /** Plays or pauses, as the state asks. */
    protected void togglePlay() {
        MediaPlayer mp = JCMediaManager.instance == null ? null : JCMediaManager.instance.mediaPlayer;
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            if (mp != null) {
                mp.pause();
            }
            setState(CURRENT_STATE_PAUSE);
        } else if (currentState == CURRENT_STATE_PAUSE) {
            if (mp != null) {
                mp.start();
            }
            setState(CURRENT_STATE_PLAYING);
        } else {
            startVideo();
        }
    }

    // ---- reports from JCMediaManager ----

    public void onPrepared() {
        if (currentState != CURRENT_STATE_PREPARING) {
            return;
        }
        if (saveProgress) {
            long position = progress().getLong(url, 0);
            if (position > 0) {
                JCMediaManager.instance().mediaPlayer.seekTo((int) position);
            }
        }
        setState(CURRENT_STATE_PLAYING);
    }

    public void setBufferProgress(int percent) {
    }

    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && currentState == CURRENT_STATE_PLAYING) {
            setState(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && currentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void onSeekComplete() {
    }

    public void onVideoSizeChanged(int width, int height) {
        if (JCMediaManager.textureView != null) {
            JCMediaManager.textureView.setVideoSize(width, height);
        }
    }

    public void onError(int what, int extra) {
        setState(CURRENT_STATE_ERROR);
        if (JCMediaManager.instance != null) {
            JCMediaManager.instance.releaseMediaPlayer();
        }
    }

    public void onAutoCompletion() {
        if (saveProgress) {
            progress().edit().remove(url).apply();
        }
        setState(CURRENT_STATE_AUTO_COMPLETE);
    }

    /** This player stops playing: its position is kept and it goes back to its first state. */
    public void onCompletion() {
        if (saveProgress && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)
                && JCMediaManager.instance != null && !JCMediaManager.instance.isReleased()) {
            try {
                progress().edit().putLong(url, JCMediaManager.instance.mediaPlayer.getCurrentPosition()).apply();
            } catch (IllegalStateException e) {
                // the player is already gone
            }
        }
        setState(CURRENT_STATE_NORMAL);
        textureViewContainer.removeAllViews();
        JCMediaManager.savedSurfaceTexture = null;
    }

    private SharedPreferences progress() {
        return getContext().getSharedPreferences("jc_video_progress", Context.MODE_PRIVATE);
    }

    protected static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : INVISIBLE);
        }
    }
}
