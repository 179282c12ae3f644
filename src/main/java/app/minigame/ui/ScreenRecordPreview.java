package app.minigame.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tencent.qqmini.sdk.launcher.log.QMLog;

/**
 * Plays a finished screen recording in a loop over the game.
 */
public class ScreenRecordPreview extends RelativeLayout {
    public MediaPlayer mediaPlayer;
    public final SurfaceView surfaceView;

    public ScreenRecordPreview(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Starts the video at filePath on the preview's surface once that surface exists; it restarts
     * at the end.
     */
    public static void prepare(ScreenRecordPreview preview, String filePath) {
        MediaPlayer player = preview.mediaPlayer;
        if (player == null) {
            return;
        }
        try {
            player.reset();
            player.setDisplay(preview.surfaceView.getHolder());
            player.setDataSource(filePath);
            player.setOnCompletionListener(new LoopCompletionListener(preview));
            player.prepare();
            player.start();
        } catch (Exception e) {
            QMLog.e("ScreenRecordPreview", "prepare " + filePath, e);
        }
    }
}
