package fm.jiecao.jcvideoplayer_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
/** The in-page video: JCMediaManager plays the URL a player hands it and tells the player. */
public class JCMediaManagerTest {

    @Test
    public void playerPlaysOnceTheManagerHasPreparedItsUrl() throws Exception {
        String url = "http://localhost/guide.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JCVideoPlayerHM2 player = new JCVideoPlayerHM2(activity);
        activity.setContentView(player);

        player.setUp(url, 2);
        player.startVideo();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);

        JCMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        for (int i = 0; i < 200 && player.currentState != JCVideoPlayer.CURRENT_STATE_PLAYING; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);

        // leaving the screen stops the video
        JCVideoPlayer.releaseAllVideos();
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
        assertTrue(JCMediaManager.instance().isReleased());
    }
}
