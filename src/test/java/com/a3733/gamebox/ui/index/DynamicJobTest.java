package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 动态 (action 1010): its title bar's 发布 opens the page to post one. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void publishOpensThePostPage() {
        StandIn.signIn(StandIn.startedApp());
        DynamicMainActivity dynamic = StandIn.opened(StandIn.tapHomeEntry("动态"), DynamicMainActivity.class);
        assertTrue(StandIn.onScreen(StandIn.find(dynamic.toolbar, "动态")));
        StandIn.tap(StandIn.find(dynamic.toolbar, dynamic.getString(R.string.publish)));
        StandIn.opened(dynamic, DynamicReleaseActivity.class);
    }
}
