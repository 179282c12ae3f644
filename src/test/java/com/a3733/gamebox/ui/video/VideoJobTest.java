package com.a3733.gamebox.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The video module (action 1021) pages through the games' videos, newest first. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {

    @Test
    public void theVideoModuleShowsTheGamesVideos() throws Exception {
        Activity host = StandIn.startedApp();
        BeanAction action = new BeanAction();
        action.setActionCode(1021);
        ActionUtils.dispatchAction(host, action);
        VideoRecommendActivity screen = Robolectric.buildActivity(VideoRecommendActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        StandIn.await(() -> screen.adapter != null && screen.adapter.getItemCount() >= 2);
        BeanGame first = screen.adapter.games.get(0);
        assertEquals("泡泡消消乐", first.getTitle());
        assertEquals("http://u.portal.test/video/paopao.mp4", first.getVideoUrl());
        assertEquals("星辰物语", screen.adapter.games.get(1).getTitle());
        // The player takes what the page leaves, so the game's title shows below the video.
        assertTrue(StandIn.find(screen.viewPager2, "@泡泡消消乐").getGlobalVisibleRect(new Rect()));
    }
}
