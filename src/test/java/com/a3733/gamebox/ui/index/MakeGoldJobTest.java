package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.MakeGoldMagic;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The make-gold list: a game of it, downloaded and installed, pays its gold once. */
@RunWith(RobolectricTestRunner.class)
public class MakeGoldJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void anInstalledGameOfTheListPaysItsGoldOnceAndLeavesTheList() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        // the gold tab's and the welfare page's 赚金币
        ActivityController<BtnMakeGoldActivity> controller = Robolectric.buildActivity(BtnMakeGoldActivity.class,
                new Intent(host, BtnMakeGoldActivity.class)).setup();
        BtnMakeGoldActivity makeGold = controller.get();
        View screen = makeGold.getWindow().getDecorView();
        StandIn.waitForText(makeGold, "泡泡消消乐");
        assertTrue(StandIn.onScreen(screen, "+50金币"));
        assertTrue(StandIn.onScreen(screen, "下载并安装游戏即可领取金币，每款游戏限领一次。"));

        // the row's download button records the game as its download starts (MakeGoldAdapter);
        // the local download ends before the paused main looper could see it start
        MakeGoldMagic.getInstance().insertIfAbsent(3, "test.portal.paopao");

        // the system installer puts the package on the device; back on the list, it is reported
        PackageInfo installed = new PackageInfo();
        installed.packageName = "test.portal.paopao";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = "test.portal.paopao";
        shadowOf(makeGold.getPackageManager()).installPackage(installed);
        controller.pause().stop().restart().start().resume();
        StandIn.await(() -> MakeGoldMagic.getInstance().getDao().load(3L) == null);

        BtnMakeGoldActivity again = Robolectric.buildActivity(BtnMakeGoldActivity.class,
                new Intent(host, BtnMakeGoldActivity.class)).setup().get();
        StandIn.waitForText(again, "小镇农场");
        StandIn.await(() -> !StandIn.texts(again).contains("泡泡消消乐"), again.getWindow().getDecorView());
        assertFalse(StandIn.texts(again).contains("+50金币"));
    }
}
