package com.a3733.cwbgamebox.ui.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.util.GsonUtils;

import com.a3733.cwbgamebox.widget.dialog.SdkAuthorizedLoginDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.ExternalSdkLaunchManager;
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * A link another app opens from its own screen (a3733://launch?ac=13&wu=…): the link's screen
 * starts in that app's task, with none of this app's screens open, and hands on to the page the
 * link names; a game's SDK link carries its sign-in token (tk), whose user the app offers to sign
 * in as first.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalLaunchJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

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

    /** A link's web page on a host outside the portal's domains, though its name holds the same digits, is not opened. */
    @Test
    public void anOutsideLinksPageOffThePortalsDomainsIsNotOpened() {
        SharedPreferMagic.getInstance().setShowPrivacyAndPermissionTips(false);
        ExternalLaunchActivity launch = launch(Uri.parse("a3733://launch?ac=13&wu=" + Uri.encode("https://h5.3733.example/activity/7")));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("x", opened.getStringExtra(WebViewActivity.URL_KEY));
        assertTrue(launch.isFinishing());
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGameSdksTokenSignsTheAppInAsItsUser() throws Exception {
        Activity host = StandIn.startedApp();
        SharedPreferMagic.getInstance().setShowPrivacyAndPermissionTips(false);
        // the game's SDK signed its player in with the portal and hands on its token
        StandIn.Answer<JBeanUser> sdk = new StandIn.Answer<>();
        HttpApi.getInstance().login(host, "player01", "play2024", null, null, null, null, sdk);
        String token = sdk.await().bean.getData().getToken();
        String page = "https://h5.3733.portal.test/activity/7";
        Uri link = Uri.parse("a3733://launch?ac=13&wu=" + Uri.encode(page) + "&tk=" + Uri.encode(token));

        ExternalLaunchActivity launch = launch(link);
        SdkAuthorizedLoginDialog dialog = StandIn.waitForDialog(SdkAuthorizedLoginDialog.class);
        View shown = dialog.getWindow().getDecorView();
        assertTrue(StandIn.texts(shown).containsAll(List.of("是否登录至以下账号", "玩家一号", "13800000001", "登录")));
        // the question above the account, the sign-in button below it
        TextView title = dialog.findViewById(R.id.tvTitle);
        View login = dialog.findViewById(R.id.tvLogin);
        assertTrue(StandIn.onScreen(title) && StandIn.onScreen(login) && title.getBottom() <= dialog.findViewById(R.id.ivAvatar).getTop());
        StandIn.screenshot(shown, "sdk-sign-in.png");
        StandIn.tap(dialog.findViewById(R.id.tvLogin));
        StandIn.await(() -> UserMagic.getInstance().isLoggedIn() && !dialog.isShowing());
        assertEquals("1001", UserMagic.getInstance().getUserId());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page, opened.getStringExtra(WebViewActivity.URL_KEY));
        assertTrue(launch.isFinishing());

        // the same link again: the app is signed in as the token's user, so it goes on to the page
        ShadowDialog.reset();
        ExternalLaunchActivity again = launch(link);
        StandIn.await(again::isFinishing);
        assertEquals(page, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getStringExtra(WebViewActivity.URL_KEY));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(SdkAuthorizedLoginDialog.class::isInstance));
    }

    /** A cloud game's queue notice (action 104) handed on as a whole action leaves the app's open screens open. */
    @Test
    public void aCloudQueueNoticeKeepsTheAppsScreensOpen() {
        SharedPreferMagic.getInstance().setShowPrivacyAndPermissionTips(false);
        Activity open = Robolectric.buildActivity(Activity.class).setup().get();
        BeanAction action = new BeanAction(104);
        action.setExtraId("1");
        ExternalLaunchActivity launch = launch(Uri.parse("a3733://launch?action=" + Uri.encode(GsonUtils.getGson().toJson(action))));
        assertTrue(launch.isFinishing());
        assertFalse(open.isFinishing());
    }

    /** The link opened above another app's screen in its task. */
    private static ExternalLaunchActivity launch(Uri link) {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ExternalLaunchActivity> controller = Robolectric.buildActivity(ExternalLaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, link).setClassName(app, ExternalLaunchActivity.class.getName()));
        shadowOf(controller.get()).setIsTaskRoot(false);
        return controller.setup().get();
    }
}
