package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.user.MyGiftActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog;
import com.zhekouo.yyx.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Gift codes, from the gift action to a sub-account's code. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Before
    public void pointApp() {
        StandIn.pointApp(server.get());
        StandIn.loadSettings(StandIn.host());
    }

    @Test
    public void giftActionListsThePlayedGamesGiftsAndTakesACodeThatMyGiftsKeeps() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(7));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UpGiftBagActivity.class.getName(), started.getComponent().getClassName());

        UpGiftBagActivity bag = Robolectric.buildActivity(UpGiftBagActivity.class, started).setup().get();
        StandIn.waitForText(bag, "星辰物语 新手礼包");
        GiftCodeButton take = StandIn.views(bag.getWindow().getDecorView(), GiftCodeButton.class).get(0);
        StandIn.tap(take);

        XiaohaoGiftCardDialog accounts = StandIn.waitForDialog(XiaohaoGiftCardDialog.class);
        assertTrue(StandIn.texts(accounts.getWindow().getDecorView()).contains("星辰小号一"));
        StandIn.tap(accounts.findViewById(R.id.btnGet));

        GiftCodeClipDialog code = StandIn.waitForDialog(GiftCodeClipDialog.class);
        assertTrue(StandIn.texts(code.getWindow().getDecorView()).contains("XC-7K2M-01"));
        code.dismiss();

        // the toolbar's "my gifts" keeps the code
        StandIn.tap(StandIn.find(bag.getWindow().getDecorView(), "我的礼包"));
        Intent mine = shadowOf(bag).getNextStartedActivity();
        assertEquals(MyGiftActivity.class.getName(), mine.getComponent().getClassName());
        MyGiftActivity myGifts = Robolectric.buildActivity(MyGiftActivity.class, mine).setup().get();
        StandIn.waitForText(myGifts, "礼包码：XC-7K2M-01");
    }
}
