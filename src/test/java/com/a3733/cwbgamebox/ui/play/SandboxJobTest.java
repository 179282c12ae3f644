package com.a3733.cwbgamebox.ui.play;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import com.a3733.cwbgamebox.ui.gameLibrary.AddSandBoxGameActivity;
import com.a3733.cwbgamebox.ui.home.MainPlayActivity;
import com.a3733.cwbgamebox.widget.SandBoxImportLayout;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The sandbox's games: the playing screen's sandbox tab (2) shows the portal's note while the
 * sandbox holds no game, its add button opens the add-game screen, which lists the phone's apps;
 * the one picked goes to the sandbox engine, which has no engine here, and the app says it failed.
 */
@RunWith(RobolectricTestRunner.class)
public class SandboxJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    private ActivityController<MainPlayActivity> playing;
    private ActivityController<AddSandBoxGameActivity> adding;

    @After
    public void tearDown() {
        if (adding != null) {
            adding.pause().stop().destroy();
        }
        if (playing != null) {
            playing.pause().stop().destroy();
        }
    }

    @Test
    public void aPhoneGameAddedToTheEmptySandboxFailsAtTheEngine() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        PackageInfo game = new PackageInfo();
        game.packageName = "test.portal.xingchen";
        game.versionName = "2.3.0";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.nonLocalizedLabel = "星辰物语";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);

        // no screen of the app starts the playing screen: a link naming it does, while the app runs
        // (SplashActivity.launchTargetFromIntent)
        ActivityController<SplashActivity> link = Robolectric.buildActivity(SplashActivity.class, new Intent(
                Intent.ACTION_VIEW, Uri.parse("a3733://action?activity=" + MainPlayActivity.class.getName())));
        shadowOf(link.get()).setIsTaskRoot(false);
        link.create();
        Intent open = shadowOf(link.get()).getNextStartedActivity();
        assertEquals(MainPlayActivity.class.getName(), open.getComponent().getClassName());
        playing = Robolectric.buildActivity(MainPlayActivity.class, open).setup();
        View screen = playing.get().getWindow().getDecorView();
        StandIn.waitForText(playing.get(), "辅助空间");
        TabLayout tabs = StandIn.views(screen, TabLayout.class).get(0);
        StandIn.tap(tabs.getTabAt(1).view);
        String note = "沙盒里还没有游戏，添加手机上的游戏即可在沙盒中运行";
        // shown on the screen once the pager has moved to the tab, as the screen draws its frames
        Canvas frame = new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888));
        StandIn.await(() -> {
            screen.draw(frame);
            return StandIn.find(screen, note) != null && StandIn.find(screen, note).getGlobalVisibleRect(new Rect());
        }, screen);

        StandIn.tap(StandIn.views(screen, View.class).stream()
                .filter(v -> v.getId() == R.id.tvBtn && v.getGlobalVisibleRect(new Rect()))
                .findFirst().orElseThrow(AssertionError::new));
        Intent add = shadowOf(playing.get()).getNextStartedActivity();
        assertEquals(AddSandBoxGameActivity.class.getName(), add.getComponent().getClassName());
        adding = Robolectric.buildActivity(AddSandBoxGameActivity.class, add).setup();
        View addScreen = adding.get().getWindow().getDecorView();
        StandIn.waitForText(adding.get(), "星辰物语");
        StandIn.tap(StandIn.row(addScreen, "星辰物语"));
        StandIn.tap(StandIn.views(addScreen, SandBoxImportLayout.class).get(0).getBtnLayout());
        StandIn.await(() -> "\"星辰物语\" 安装失败".equals(StandIn.toast()));
    }
}
