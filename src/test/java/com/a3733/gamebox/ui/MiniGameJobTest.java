package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexExtra;
import com.a3733.gamebox.magic.ConfigsMagic;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.util.ActionUtils;
import com.tencent.qqminisdk.activity.JumpActivity;
import com.tencent.qqminisdk.manager.QQMiniGameManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

/**
 * QQ mini games: the start's settings name the QQ mini-game platform, so the start initialises the
 * mini-game SDK; a mini game's start asks the portal for its sign-in (api/game/qqGameFCM) and hands
 * it to the SDK, which has no engine here, and the app goes back to its main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MiniGameJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void aMiniGameWithoutItsEngineReturnsToTheMainScreen() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        // the start's settings, applied as SplashActivity does, name the QQ mini-game platform
        JBeanIndexExtra.DataBean[] settings = {null};
        ConfigsMagic.getInstance().loadIndexExtra(host, false, null, data -> settings[0] = data);
        StandIn.await(() -> settings[0] != null);
        ConfigsMagic.getInstance().applyConfig(host, settings[0], true, true);
        assertTrue(ConfigsMagic.getInstance().hasStoredToken());
        QQMiniGameManager.get().init(host); // as SplashActivity.initQqMiniGame
        BeanGame mini = new BeanGame();
        mini.setClassid("120");
        mini.setAppId(1109000001);

        ActionUtils.startGame(host, mini);
        StandIn.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        UserMagic.getInstance().logout(null);
    }

    @Test
    public void aMiniGameLinkWithBrokenExtClosesWithAMessage() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        JBeanIndexExtra.DataBean[] settings = {null};
        ConfigsMagic.getInstance().loadIndexExtra(host, false, null, data -> settings[0] = data);
        StandIn.await(() -> settings[0] != null);
        ConfigsMagic.getInstance().applyConfig(host, settings[0], true, true);
        SharedPreferMagic.getInstance().setShowPrivacyAndPermissionTips(false); // consent given
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("a3733qm://minisdk/open?ext=%7Baid%3A"));

        // opened from another app's task, so it is not the task root
        ActivityController<JumpActivity> controller = Robolectric.buildActivity(JumpActivity.class, link);
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.create();

        assertTrue(controller.get().isFinishing());
        assertEquals("schema解析ext失败，无法跳转", StandIn.toast());
        UserMagic.getInstance().logout(null);
    }
}
