package com.a3733.cwbgamebox.ui.welfareCenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The welfare centre tab. */
@RunWith(RobolectricTestRunner.class)
public class WelfareJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Before
    public void pointApp() {
        StandIn.pointApp(server.get());
        StandIn.loadSettings(StandIn.host());
    }

    private ActivityController<MainActivity> screen;

    /** Left open, the main screen would take the next test's tab events (MainActivity.handledTabEvents is static). */
    @After
    public void closeTheMainScreen() {
        screen.destroy();
    }

    @Test
    public void welfareActionShowsTheWelfareTabWithTheConfiguredPage() {
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(30));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());

        screen = Robolectric.buildActivity(MainActivity.class, started).setup();
        MainActivity main = screen.get();
        StandIn.await(() -> main.getTabFragment(MainActivity.TAB_WELFARE).isVisible());
        MainH5WelfareCenterFragment welfare = (MainH5WelfareCenterFragment) main.getTabFragment(MainActivity.TAB_WELFARE);
        // the page the settings name, which the tab's web view opens
        assertEquals("http://u.portal.test/h5/welfare", welfare.getArguments().getString("url"));
        assertEquals(1, StandIn.views(welfare.getView(), WebView.class).size());
    }
}
