package com.a3733.cwbgamebox.ui.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.ExternalSdkLaunchManager;
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * A link another app opens from its own screen (a3733://launch?ac=13&wu=…): the link's screen
 * starts in that app's task, with none of this app's screens open, and hands on to the page the
 * link names.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalLaunchJobTest {

    @Test
    public void anOutsideLinkOpensTheWebPageItNames() {
        Application app = RuntimeEnvironment.getApplication();
        // the app was used before: its privacy terms are accepted
        SharedPreferMagic.getInstance().setShowPrivacyAndPermissionTips(false);
        String page = "https://h5.3733.portal.test/activity/7";
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("a3733://launch?ac=13&wu=" + Uri.encode(page)));
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(ExternalLaunchActivity.class.getName(), handler.activityInfo.name);

        ActivityController<ExternalLaunchActivity> controller = Robolectric.buildActivity(ExternalLaunchActivity.class,
                link.setClassName(app, handler.activityInfo.name));
        // above the other app's screen in its task
        shadowOf(controller.get()).setIsTaskRoot(false);
        ExternalLaunchActivity launch = controller.setup().get();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(page, opened.getStringExtra(WebViewActivity.URL_KEY));
        assertTrue(launch.isFinishing());
        controller.destroy();
    }

    /** The in-game SDK's entry, started by the game by its name: before the app was ever opened, it asks for the privacy consent and keeps the game it came from. */
    @Test
    public void theGameSdksEntryOpensFromTheGame() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferMagic.getInstance().setShowPrivacyAndPermissionTips(true);
        Intent entry = new Intent().setClassName(app.getPackageName(), SdkEnterActivity.class.getName())
                .putExtra("gameName", "星辰物语").putExtra("pn", "test.portal.xingchen").putExtra("tk", "sdk-token");
        ResolveInfo handler = app.getPackageManager().resolveActivity(entry, 0);
        assertEquals(SdkEnterActivity.class.getName(), handler.activityInfo.name);
        assertTrue(handler.activityInfo.exported);

        Robolectric.buildActivity(SdkEnterActivity.class, entry).setup();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserPrivacyAndPermissionTipsDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("test.portal.xingchen", ExternalSdkLaunchManager.getInstance().getLaunchPackageName());
    }
}
