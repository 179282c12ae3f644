/*
 * Runs one MediaPlayer for the video views. Prepare and release requests are queued as messages to
 * a handler on a dedicated HandlerThread, which rebuilds the player from the static URL, headers
 * and loop flag. MediaPlayer callbacks are reposted to the main thread and forwarded to the
 * current player view from JCVideoPlayerManager. A static SurfaceTexture is kept across views, so
 * a newly attached TextureView takes over the existing picture instead of restarting playback. The
 * handler's work and the pause and volume methods all synchronize on the manager, so they cannot
 * interleave with a player rebuild.
 */
package fm.jiecao.jcvideoplayer_lib;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * 播放器controller
 */
public class JCMediaManager implements TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {
    public static final int HANDLER_PREPARE = 0;
    public static final int HANDLER_RELEASE = 2;
    /**
     * Static playback inputs read by the handler when it processes a prepare message, so they must
     * be set before prepare is called.
     */
    public static String CURRENT_PLAYING_URL;
    public static String TAG = "JieCaoVideoPlayer";
    public static boolean CURRENT_PLING_LOOP = false;
    public static Map<String, String> MAP_HEADER_DATA;
    /**
     * The first texture to become available; it is kept after its view goes away and handed to
     * later views.
     */
    public static SurfaceTexture savedSurfaceTexture;
    public static JCMediaManager instance;
    public static JCResizeTextureView textureView;
    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;
    /**
     * Replaced by a fresh player on every prepare message, so code must read this field again
     * rather than keep an old reference.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * True from a release request until the next prepare request; it changes when the message is
     * queued, not when the handler runs it.
     */
    public boolean released;
    public MediaHandler mediaHandler;
    public Handler mainHandler;
    public HandlerThread handlerThread;
    private Surface playerSurface;
    /**
     * 0 means muted (see isVolumeMute); it is applied to each new player during prepare.
     */
    public float volume = 0f;    //音量

    /**
     * mainHandler binds to the looper of the constructing thread, so callbacks land on the main
     * thread only if the first instance() call happens there.
     */
    public JCMediaManager() {
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        mediaHandler = new MediaHandler(handlerThread.getLooper());
        mainHandler = new Handler();
    }

    public static float getVolume(JCMediaManager jcMediaManager) {
        return jcMediaManager.volume;
    }

    /**
     * 单例
     */
    public static JCMediaManager instance() {
        // Creates the manager, and with it its HandlerThread, on first use.
        if (instance == null) {
            instance = new JCMediaManager();
        }
        return instance;
    }

    /**
     * Returns null until both dimensions are known; each prepare message resets them to 0.
     */
    public Point getVideoSize() {
        if (currentVideoWidth != 0 && currentVideoHeight != 0) {
            return new Point(currentVideoWidth, currentVideoHeight);
        }
        return null;
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isVolumeMute() {
        return volume == 0f;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {

        // Callbacks arrive from the player side and are reposted to mainHandler; each one is
        // dropped if no player view is current when it runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                    JCVideoPlayerManager.getCurrentJcvd().setBufferProgress(percent);
                }
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                    JCVideoPlayerManager.getCurrentJcvd().onAutoCompletion();
                }
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                    JCVideoPlayerManager.getCurrentJcvd().onError(what, extra);
                }
            }
        });
        // Returning true tells MediaPlayer the error was handled, so it does not follow up with
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, final int what, final int extra) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                    JCVideoPlayerManager.getCurrentJcvd().onInfo(what, extra);
                }
            }
        });
        return false;
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        // Playback starts as soon as preparation finishes, before the view is told.
        mediaPlayer.start();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                    JCVideoPlayerManager.getCurrentJcvd().onPrepared();
                }
            }
        });
    }

    @Override
    public void onSeekComplete(final MediaPlayer mp) {

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                    JCVideoPlayerManager.getCurrentJcvd().onSeekComplete();
                }
            }
        });
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        Log.i(TAG, "onSurfaceTextureAvailable [" + this.hashCode() + "] ");
        // The first available texture is saved and triggers prepare; later calls attach the saved
        // texture to the static textureView, so playback continues without a new prepare.
        if (savedSurfaceTexture == null) {
            savedSurfaceTexture = surface;
            prepare();
        } else {
            textureView.setSurfaceTexture(savedSurfaceTexture);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false while a texture is saved stops TextureView from releasing it, so it
        // survives for the next view; true lets the view release it.
        return savedSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        Log.i(TAG, "onSurfaceTextureSizeChanged [" + this.hashCode() + "] ");
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        currentVideoWidth = width;
        currentVideoHeight = height;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JCVideoPlayerManager.getCurrentJcvd() != null) {
                    JCVideoPlayerManager.getCurrentJcvd().onVideoSizeChanged(currentVideoWidth, currentVideoHeight);
                }
            }
        });
    }

    /**
     * prepare to play
     */
    public void prepare() {
        // Queues a release before the prepare; both go to the same looper, so they run in that
        // order.
        releaseMediaPlayer();
        Message msg = new Message();
        msg.what = HANDLER_PREPARE;
        released = false;
        mediaHandler.sendMessage(msg);
    }

    public void releaseMediaPlayer() {
        Message msg = new Message();
        msg.what = HANDLER_RELEASE;
        released = true;
        mediaHandler.sendMessage(msg);
    }

    /**
     * 恢复
     * 暂停
     *
     * @param isResume true：resume，false：pause
     * @return 是否已暂停
     */
    public synchronized boolean setVideoPause(boolean isResume, boolean resumeOrPause) {
        // Returns true only when a playing player was paused. Resuming needs resumeOrPause true
        // and a player that is neither released nor playing, and it always returns false.
        boolean needPlay = false;
        try {
            if (isResume) {
                if (resumeOrPause &&
                        (!instance().isReleased()) && instance().mediaPlayer != null && (!instance().mediaPlayer.isPlaying())) {
                    instance().mediaPlayer.start();
                    needPlay = false;
                }
            } else {
                if ((!instance().isReleased()) && instance().mediaPlayer != null && instance().mediaPlayer.isPlaying()) {
                    instance().mediaPlayer.pause();
                    needPlay = true;
                }
            }
        } catch (Exception e) {
            if (BuildConfig.DEBUG)
                e.printStackTrace();
        }
        return needPlay;
    }

    /**
     * setting volume when the mediaplayer is pre prepared
     *
     * @param volumeMute true is mute, false is unmute
     */
    public synchronized void setVolumeMute(boolean volumeMute) {
        // The field is set even if applying it throws, so the next prepare message uses the new
        // value.
        volume = volumeMute ? 0.0f : 1.0f;
        try {
            mediaPlayer.setVolume(volume, volume);
        } catch (IllegalStateException e) {
            // The player is released; the volume is applied at the next prepare.
        }
    }

    public class MediaHandler extends Handler {
        public MediaHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Holding the manager's lock keeps setVideoPause and setVolumeMute away from
            // mediaPlayer while it is being swapped.
            synchronized (JCMediaManager.this) {
            switch (msg.what) {
                case HANDLER_PREPARE:
                    try {
                        // Resetting the size makes getVideoSize return null until the new video
                        // reports its size; the old player is released and a new one is built with
                        // the current volume.
                        currentVideoWidth = 0;
                        currentVideoHeight = 0;
                        mediaPlayer.release();
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setVolume(getVolume(JCMediaManager.this), getVolume(JCMediaManager.this));
                        // setDataSource(String, Map) is looked up by reflection so the header map
                        // can be passed along with the URL.
                        Method setDataSourceMethod = MediaPlayer.class.getDeclaredMethod("setDataSource", new Class[]{String.class, Map.class});
                        setDataSourceMethod.invoke(mediaPlayer, new Object[]{CURRENT_PLAYING_URL, MAP_HEADER_DATA});
                        mediaPlayer.setLooping(CURRENT_PLING_LOOP);
                        mediaPlayer.setOnPreparedListener(JCMediaManager.this);
                        mediaPlayer.setOnCompletionListener(JCMediaManager.this);
                        mediaPlayer.setOnBufferingUpdateListener(JCMediaManager.this);
                        mediaPlayer.setScreenOnWhilePlaying(true);
                        mediaPlayer.setOnSeekCompleteListener(JCMediaManager.this);
                        mediaPlayer.setOnErrorListener(JCMediaManager.this);
                        mediaPlayer.setOnInfoListener(JCMediaManager.this);
                        mediaPlayer.setOnVideoSizeChangedListener(JCMediaManager.this);
                        mediaPlayer.prepareAsync();
                        // The previous Surface is released before a new one wraps the saved
                        // texture; the new surface is attached after prepareAsync has been called.
                        if (playerSurface != null) {
                            playerSurface.release();
                        }
                        playerSurface = new Surface(savedSurfaceTexture);
                        mediaPlayer.setSurface(playerSurface);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Failures are routed through onError, so the current view receives
                        // MEDIA_ERROR_UNKNOWN on the main thread.
                        onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_UNKNOWN);
                    }
                    break;
                case HANDLER_RELEASE:
                    // Only releases the player; a new one is created by the next prepare message.
                    mediaPlayer.release();
                    break;
            }
            }
        }
    }
}
