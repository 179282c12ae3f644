package com.a3733.cwbgamebox.ui.welfareCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.etc.JsBridge;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The welfare centre tab. */
@RunWith(RobolectricTestRunner.class)
public class WelfareJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    private ActivityController<MainActivity> screen;

    /**
     * The tab's web view opens the page the settings name, which the stand-in serves; its entries
     * open their screens through the tab's JS bridge (no page script runs under Robolectric: the
     * test calls the bridge as an entry's link does).
     */
    @Test
    public void welfareTabLoadsThePortalsPageWhoseEntriesOpenTheirScreens() throws Exception {
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(30));
        screen = StandIn.openedController(host, MainActivity.class);
        MainActivity main = screen.get();
        StandIn.await(() -> main.getTabFragment(MainActivity.TAB_WELFARE).isVisible());
        MainH5WelfareCenterFragment welfare = (MainH5WelfareCenterFragment) main.getTabFragment(MainActivity.TAB_WELFARE);
        WebView webView = StandIn.views(welfare.getView(), WebView.class).get(0);
        String url = welfare.url;
        assertEquals("http://u.portal.test:" + server.get().port() + "/h5/welfare", url);

        // the page loaded: the tab's loading view gives way to it
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, welfare.getView().findViewById(R.id.emptyView).getVisibility());
        assertTrue(webView.isShown());
        // the page fills the tab down to the tab bar (the web view is measured so; under Robolectric it takes no frame)
        assertEquals(welfare.getView().getHeight(), webView.getMeasuredHeight());

        // the turntable's entry (金币转盘) calls BOX.showActivity('jbzp')
        JsBridge box = (JsBridge) shadowOf(webView).getJavascriptInterface("BOX");
        box.showActivity("jbzp");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GoldTurnTableActivity.class.getName(), opened.getComponent().getClassName());
    }
}
