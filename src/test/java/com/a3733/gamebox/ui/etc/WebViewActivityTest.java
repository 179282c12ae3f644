/*
 * Starts WebViewActivity on the user agreement URL from a plain host activity and checks, through
 * Robolectric's WebView shadow, that the page loads that URL and registers a JavaScript bridge
 * named BOX.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiUrl;
import com.a3733.gamebox.api.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    /** A web page (the user agreement, as the sign-in screen opens it) loads its URL with the app's JS bridge. */
    @Test
    public void webPageLoadsItsUrlWithTheJsBridge() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = ApiUrl.App.agreementUrl();

        WebViewActivity.start(host, url);
        WebViewActivity page = StandIn.opened(host, WebViewActivity.class);
        WebView webView = page.findViewById(R.id.webView);
        // The shadow records the URL of the last loadUrl call, so equality shows the URL reached
        // the WebView unchanged.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The shadow keeps each object added with addJavascriptInterface under its name, so a
        // non-null result means a bridge is registered as BOX.
        assertNotNull(shadowOf(webView).getJavascriptInterface("BOX"));
    }
}
