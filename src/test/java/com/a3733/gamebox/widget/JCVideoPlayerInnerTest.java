package com.a3733.gamebox.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
/** The in-page video: full screen is landscape with sound; the page's back brings it back muted and upright. */
public class JCVideoPlayerInnerTest {

    @Test
    public void fullScreenTurnsLandscapeWithSoundAndBackRestoresThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        JCVideoPlayerInner player = new JCVideoPlayerInner(activity);
        activity.setContentView(player);
        player.setUp("http://localhost/guide.mp4", 2);
        JCMediaManager.instance().setVolumeMute(true);

        player.startWindowFullscreen();
        View full = activity.findViewById(JCVideoPlayerInner.FULLSCREEN_ID);
        assertNotNull(full);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertFalse(JCMediaManager.instance().isVolumeMute());

        // what the pages do on back in landscape: remove the full-screen view, then clear
        ((ViewGroup) activity.findViewById(android.R.id.content)).removeView(full);
        JCVideoPlayerInner.sClearFullScreen();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertTrue(JCMediaManager.instance().isVolumeMute());
        assertNull(JCVideoPlayerManager.getSecondFloor());
    }
}
