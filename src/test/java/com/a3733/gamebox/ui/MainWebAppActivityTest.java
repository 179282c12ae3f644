/*
 * Starts MainWebAppActivity from a bare host with an H5 address and checks the shell's WebView, JS
 * bridge and layout, then drives the setting dialog from the ivSetting button to store a new
 * address and close the shell.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.SharedPreferMagic;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainWebAppActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /**
     * The web-app shell loads the server's H5 home with the JS bridge, on the screen; its setting
     * keeps another address and closes the shell.
     */
    @Test
    public void webAppShellLoadsTheHomeAndItsSettingSwitchesAddress() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // start launches the shell from the host; StandIn.opened then yields the started
        // MainWebAppActivity.
        MainWebAppActivity.start(host, "http://u.portal.test/h5/home");
        MainWebAppActivity shell = StandIn.opened(host, MainWebAppActivity.class);
        WebView webView = shell.findViewById(R.id.webView);
        // getLastLoadedUrl reports the last address handed to the WebView, so this proves the
        // start address reached it unchanged.
        assertEquals("http://u.portal.test/h5/home", shadowOf(webView).getLastLoadedUrl());
        // The bridge must be registered under the name "BOX", which is the name the page's scripts
        // see.
        assertNotNull(shadowOf(webView).getJavascriptInterface("BOX"));
        // the page inside its pull-to-refresh, which fills the screen; the setting button shows its icon over it
        View refresh = shell.findViewById(R.id.swipeRefreshLayout);
        Rect page = new Rect();
        assertTrue(webView.getParent() == refresh && refresh.getGlobalVisibleRect(page));
        // The pull-to-refresh area must take more than half the window height; with a 2000px
        // window, for example, it must exceed 1000px.
        assertTrue(page.toString(), page.height() > shell.getWindow().getDecorView().getHeight() / 2);
        ImageView settingButton = shell.findViewById(R.id.ivSetting);
        assertTrue(settingButton.getDrawable() != null && settingButton.getGlobalVisibleRect(new Rect()));

        settingButton.performClick();
        // getLatestDialog returns the dialog most recently shown, which here is the one the
        // setting button opened.
        Dialog setting = ShadowDialog.getLatestDialog();
        ((EditText) setting.findViewById(R.id.edtUrl)).setText("http://u.portal.test/h5/beta");
        setting.findViewById(R.id.btnCommit).performClick();
        // Committing stores the typed address in SharedPreferMagic as the test web-app address and
        // finishes the shell.
        assertEquals("http://u.portal.test/h5/beta", SharedPreferMagic.getInstance().getWebAppUrlTest());
        assertTrue(shell.isFinishing());
    }
}
