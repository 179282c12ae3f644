package com.a3733.gamebox.jobsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.a3733.cwbgamebox.ui.home.UpGiftBagActivity;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.user.MyGiftActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog;
import com.zhekouo.yyx.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import portalserver.PortalServer;

/** J33: gift codes, from the gift action to a sub-account's code. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobTest {

    private static PortalServer server;

    @BeforeClass
    public static void startStandIn() throws Exception {
        server = JobsB.startStandIn();
    }

    @AfterClass
    public static void stopStandIn() {
        JobsB.stopStandIn(server);
    }

    @Before
    public void pointApp() {
        JobsB.pointApp(server);
    }

    @Test
    public void giftActionListsThePlayedGamesGiftsAndTakesACodeThatMyGiftsKeeps() {
        JobsB.signIn("player01", "play2024");
        Activity host = JobsB.host();
        ActionUtils.dispatchAction(host, new BeanAction(7));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UpGiftBagActivity.class.getName(), started.getComponent().getClassName());

        UpGiftBagActivity bag = Robolectric.buildActivity(UpGiftBagActivity.class, started).setup().get();
        JobsB.waitForText(bag, "星辰物语 新手礼包");
        GiftCodeButton take = JobsB.views(bag.getWindow().getDecorView(), GiftCodeButton.class).get(0);
        JobsB.tap(take);

        XiaohaoGiftCardDialog accounts = JobsB.waitForDialog(XiaohaoGiftCardDialog.class);
        assertTrue(JobsB.texts(accounts.getWindow().getDecorView()).contains("星辰小号一"));
        JobsB.tap(accounts.findViewById(R.id.btnGet));

        GiftCodeClipDialog code = JobsB.waitForDialog(GiftCodeClipDialog.class);
        assertTrue(JobsB.texts(code.getWindow().getDecorView()).contains("XC-7K2M-01"));
        code.dismiss();

        // the toolbar's "my gifts" keeps the code
        JobsB.tap(JobsB.views(bag.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "我的礼包".contentEquals(t.getText())).findFirst().get());
        Intent mine = shadowOf(bag).getNextStartedActivity();
        assertEquals(MyGiftActivity.class.getName(), mine.getComponent().getClassName());
        MyGiftActivity myGifts = Robolectric.buildActivity(MyGiftActivity.class, mine).setup().get();
        JobsB.waitForText(myGifts, "礼包码：XC-7K2M-01");
    }
}
