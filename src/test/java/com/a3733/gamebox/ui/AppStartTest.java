package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.cwbgamebox.event.MainTabCheckEvent;
import com.a3733.cwbgamebox.ui.home.MainUpHomeFragment;
import com.a3733.cwbgamebox.ui.play.MainPlayFragment;
import com.a3733.cwbgamebox.ui.welfareCenter.MainH5WelfareCenterFragment;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.ApiDomain;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.app.App;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.ui.etc.AboutUsActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.xiaohao.AccountSaleDetailActivity;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import portalserver.PortalServer;

/**
 * The app's start as Android's host runs it, with Robolectric as the host: the real App, then
 * SplashActivity from the launcher intent, the privacy consent answered as a user does, and the
 * main screen it hands on to, whose home tab loads its data from the API stand-in. tools/start.sh
 * runs the first test against a stand-in it started (-Dportal.port); alone, the test starts its own.
 * Each step is printed; the main screen is saved to target/start-main-screen.png. Then the start's
 * branches: the consent refused, the settings fetch retried on the spare domain, a link into the
 * running app, and the main screen's tab switching.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    private App app;

    /** The app as the rule pointed it at the stand-in: its spare domain, taken up as SplashActivity's retry does. */
    @Before
    public void printTheApp() {
        app = (App) RuntimeEnvironment.getApplication();
        step("app", app.getClass().getName() + ", API " + ApiDomain.getInstance().getApiUrl());
    }

    @Test
    public void launcherStartReachesTheMainScreenWithAGameFromTheStandIn() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = open(SplashActivity.class, launcher);
        step("launcher", launcher.getComponent().getShortClassName());

        StandIn.acceptPrivacyConsent();
        step("privacy consent", "accepted");

        Intent next = StandIn.await("the main screen started", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        step("splash", "finished, started " + next.getComponent().getShortClassName());

        MainActivity main = open(MainActivity.class, next);
        View screen = main.getWindow().getDecorView();
        List<String> games = StandIn.await("the home tab's games", () -> {
            List<String> texts = StandIn.texts(screen, RecyclerView.class);
            return texts.contains("星辰物语") ? texts : null;
        });
        step("main screen tabs", StandIn.texts(main.rlBottomBar, null) + ", home tab " + StandIn.texts(screen, TabLayout.class));
        step("home tab shows", games.subList(0, Math.min(12, games.size())));
        // the home feed's first game, its name and its download button, and the first banner's picture
        // and the name of its game, are whole on the phone-sized screen above the bottom bar, not only
        // in the view tree
        int[] bar = new int[2];
        main.rlBottomBar.getLocationOnScreen(bar);
        Rect window = new Rect(0, 0, screen.getWidth(), bar[1]);
        View game = StandIn.row(screen, "星辰物语", R.id.downloadButton);
        View banner = StandIn.row(screen, "星辰物语", R.id.ivThumb);
        for (View shown : new View[] {StandIn.find(game, "星辰物语"), game.findViewById(R.id.downloadButton),
                StandIn.find(banner, "星辰物语"), banner.findViewById(R.id.ivThumb)}) {
            Rect rect = new Rect();
            assertTrue(shown + " on screen", shown.getGlobalVisibleRect(rect));
            assertTrue(shown + " at " + rect + " whole within " + window, window.contains(rect)
                    && rect.width() == shown.getWidth() && rect.height() == shown.getHeight());
        }

        // each of the home's top tabs, as many as the settings name, shows its whole label
        for (TextView label : StandIn.views(main.mTab1Fragment.getView().findViewById(R.id.tabLayout), TextView.class)) {
            assertTrue(label.getText() + " cut", label.getWidth() - label.getTotalPaddingLeft() - label.getTotalPaddingRight()
                    >= label.getPaint().measureText(label.getText().toString()));
        }

        StandIn.screenshot(screen, "start-main-screen.png");
        step("screenshot", Paths.get("target", "start-main-screen.png").toAbsolutePath());
    }

    @Test
    public void decliningThePrivacyConsentEndsTheApp() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = open(SplashActivity.class, launcher);

        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(StandIn.onScreen(consent, "同意") && StandIn.onScreen(consent, "不同意"));
        StandIn.tap(StandIn.find(consent, "不同意"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Not accepted: the next start asks again.
        assertTrue(SharedPreferMagic.getInstance().isShowPrivacyAndPermissionTips());
    }

    /**
     * The settings fetch fails on the built-in domain: the retry dialog's retry takes up the stored
     * spare domain (ApiDomain.switchScheme) and the start goes on to the main screen.
     */
    @Test
    public void aFailedSettingsFetchIsRetriedOnTheSpareDomain() throws Exception {
        ApiDomain.instance = new ApiDomain();
        HttpApi.getInstance().init(app, ApiDomain.getInstance().getApiUrl());
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(SplashActivity.class, launcher);
        StandIn.acceptPrivacyConsent();

        AlertDialog retry = StandIn.await("the retry dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertNull(shadowOf(app).peekNextStartedActivity());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = StandIn.await("the main screen started", () -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://api." + PortalServer.DOMAIN + ":" + server.port() + "/", ApiDomain.getInstance().getApiUrl());
    }

    /**
     * A link opened while the app runs: SplashActivity, not its task's root, opens each screen the
     * link names (a screen by class, a web page, an account on sale) and closes without asking again.
     */
    @Test
    public void aLinkIntoTheRunningAppOpensTheScreensItNames() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gamebox://open?activity=" + AboutUsActivity.class.getName()
                + "&url=https%3A%2F%2Fh5.portal.test%2Fhelp&tradeId=12")).setClass(app, SplashActivity.class);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, link);
        shadowOf(controller.get()).setIsTaskRoot(false);
        SplashActivity splash = controller.create().get();

        // the last started comes first
        Intent sale = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountSaleDetailActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals(12, sale.getIntExtra(AccountSaleDetailActivity.TRADE_ID_KEY, 0));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.portal.test/help", web.getStringExtra(WebViewActivity.URL_KEY));
        assertEquals(AboutUsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A link's web page on a host outside the portal's domains is not opened. */
    @Test
    public void aLinkOpensNoPageOffThePortalsDomains() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gamebox://open?url=https%3A%2F%2Fh5.example%2Fhelp"))
                .setClass(app, SplashActivity.class);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, link);
        shadowOf(controller.get()).setIsTaskRoot(false);
        assertTrue(controller.create().get().isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A link handed to the main screen opens once: the screen turned (re-created) does not open it again. */
    @Test
    public void aLinkHandedToTheMainScreenOpensOnceThoughTheScreenIsRecreated() {
        StandIn.signIn(StandIn.startedApp());
        String link = "gamebox://open?activity=" + AboutUsActivity.class.getName();
        Intent start = new Intent(app, MainActivity.class).putExtra(MainActivity.KEY_DATA, link);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, start).setup();
        assertEquals(1, linksOpened(link));
        controller.recreate();
        assertEquals(0, linksOpened(link));
    }

    /** How many of the screens started since the last call were the link's. */
    private int linksOpened(String link) {
        int opened = 0;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (link.equals(next.getDataString())) {
                opened++;
            }
        }
        return opened;
    }

    /** The bottom bar: a tap on each tab, and the tab event the app posts, show that tab's page. */
    @Test
    public void mainScreenSwitchesTabsOnTapAndOnTheTabEvent() {
        MainActivity main = open(MainActivity.class, null);
        assertEquals(MainUpHomeFragment.class, shownTab(main));

        main.mLottieRankTab.performClick();
        assertEquals(MainPlayFragment.class, shownTab(main));
        main.rlMainGold.performClick();
        assertEquals(MainGoldFragment.class, shownTab(main));
        main.mLottieFuliTab.performClick();
        assertEquals(MainH5WelfareCenterFragment.class, shownTab(main));
        main.mLottieMineTab.performClick();
        assertEquals(MainMySelfNewFragment.class, shownTab(main));
        assertTrue(main.mLottieMineTab.isChecked() && !main.mLottieHomeTab.isChecked());

        RxBus.getDefault().postSticky(new MainTabCheckEvent(1));
        assertEquals(MainPlayFragment.class, shownTab(main));
        RxBus.getDefault().post(new MainTabCheckEvent(0));
        assertEquals(MainUpHomeFragment.class, shownTab(main));
        assertTrue(main.mLottieHomeTab.isChecked() && !main.mLottieRankTab.isChecked());
    }

    /** The one page shown in the main screen's container, once the switch has gone through. */
    private static Class<?> shownTab(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.getId() == R.id.layoutContainer && page.isAdded() && !page.isHidden()) {
                shown.add(page.getClass());
            }
        }
        assertEquals(shown.toString(), 1, shown.size());
        return shown.get(0);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void step(String what, Object reached) {
        System.out.println("[start] " + what + ": " + reached);
    }
}
