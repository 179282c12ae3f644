package com.a3733.cwbgamebox.ui.play;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.a3733.cwbgamebox.ui.gameLibrary.AddSandBoxGameActivity;
import com.a3733.cwbgamebox.ui.gameLibrary.SandBoxManageActivity;
import com.a3733.cwbgamebox.widget.SandBoxImportLayout;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.util.ActionUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The sandbox: action 17 opens the games tab at its game library (辅助空间), whose search bar holds
 * the sandbox's manage button and whose list, loaded once the screen comes back (its list is told
 * it is shown on the screen's resume only), the sandbox's card with the portal's note while the
 * sandbox holds no game; the card's add button opens the add-game screen, which lists the phone's
 * apps; the one picked goes to the sandbox engine, which has no engine here, and the app says it
 * failed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SandboxJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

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

        ActionUtils.dispatchAction(host, new BeanAction(17));
        ActivityController<MainActivity> games = StandIn.openedController(host, MainActivity.class);
        MainActivity main = games.get();
        View screen = main.getWindow().getDecorView();
        StandIn.await(() -> StandIn.views(screen, View.class).stream()
                .anyMatch(v -> v.getId() == R.id.ivSandBoxManage && StandIn.onScreen(v)), screen);
        View manage = StandIn.views(screen, View.class).stream()
                .filter(v -> v.getId() == R.id.ivSandBoxManage && StandIn.onScreen(v))
                .findFirst().orElseThrow(AssertionError::new);
        StandIn.tap(manage);
        games.pause().stop();
        ActivityController<SandBoxManageActivity> manageScreen = StandIn.openedController(main, SandBoxManageActivity.class);
        assertTrue(StandIn.onScreen(manageScreen.get().getWindow().getDecorView(), "沙盒游戏管理"));
        // back to the library
        manageScreen.pause();
        games.restart().start().resume();
        manageScreen.stop().destroy();
        String note = "沙盒里还没有游戏，添加手机上的游戏即可在沙盒中运行";
        StandIn.await(() -> StandIn.onScreen(screen, note) && StandIn.onScreen(screen, "添加游戏"), screen);
        StandIn.screenshot(screen, "sandbox-library.png");

        StandIn.tap(StandIn.shown(screen, "添加游戏"));
        AddSandBoxGameActivity adding = StandIn.opened(main, AddSandBoxGameActivity.class);
        View addScreen = adding.getWindow().getDecorView();
        StandIn.waitForText(adding, "星辰物语");
        StandIn.tap(StandIn.row(addScreen, "星辰物语"));
        StandIn.tap(StandIn.views(addScreen, SandBoxImportLayout.class).get(0).getBtnLayout());
        StandIn.await(() -> "\"星辰物语\" 安装失败".equals(StandIn.toast()));
    }
}
