/*
 * Drives the sub-account recycle flow end to end through the screens, with a server rule that
 * records each code texted to a phone. The first test opens the recycle list through an action
 * code, taps a row to get the recycle dialog, and sends a wrong code and then the texted one. It
 * then checks that the list, the search screen and the records screen all reflect the one recycle.
 * The second test signs in an account that has to bind a phone first, so the bind dialog comes
 * before the recycle dialog. Both tests read codes from the server by phone number and never from
 * the screen.
 */
package com.a3733.gamebox.ui.xiaohao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.a3733.cwbgamebox.widget.dialog.BindMobileDialog;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;
import com.zhekouo.yyx.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** A sub-account recycled for platform coins, then listed in the recycling records. */
@RunWith(RobolectricTestRunner.class)
public class XiaoHaoRecycleJobTest {

    /**
     * A fresh rule is built for each test method, so codes recorded in one test are not seen by
     * the other.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    /**
     * 星辰小号一 (128 yuan paid in) brings 5% of it, 64 coins: a wrong code is refused, the code
     * texted to the phone recycles it; it leaves the list and the records show it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSubAccountIsRecycledWithTheTextedCodeAndTheRecordsShowIt() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1048));
        // The recycle screen is reached only through the dispatched action and is not built
        // directly, so the action's routing is exercised as well.
        XiaoHaoRecycleActivity recycle = StandIn.opened(host, XiaoHaoRecycleActivity.class);
        View screen = recycle.getWindow().getDecorView();
        // Waiting for the row text means the list has loaded before the price and row lookups
        // below use it.
        StandIn.waitForText(recycle, "小号：星辰小号一");
        assertTrue(StandIn.onScreen(screen, "可回收64平台币"));
        // each row shows its game beside the sub-account and its status
        assertTrue(StandIn.onScreen(StandIn.row(screen, "小号：星辰小号一"), "星辰物语"));
        StandIn.tap(StandIn.row(screen, "小号：星辰小号一"));

        TradeRecycleDialog dialog = StandIn.waitForDialog(TradeRecycleDialog.class);
        // The dialog's price must match the 64 the list row showed for the same sub-account.
        assertEquals("64", ((TextView) dialog.findViewById(R.id.tvRecyclePrice)).getText().toString());
        View asked = dialog.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(asked, "取消") && StandIn.onScreen(asked, "确定"));
        StandIn.screenshot(asked, "recycle-dialog.png");
        ((EditText) dialog.findViewById(R.id.edtServer)).setText("双线1服");
        StandIn.tap(dialog.findViewById(R.id.btnGetCode));
        // The code comes from what the server recorded for this phone number, which proves the
        // dialog's request reached the server.
        String code = StandIn.await("the code texted", () -> server.get().codeSentTo("13800000001"));
        ((EditText) dialog.findViewById(R.id.etSecurityCode)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed just above always differs from the texted one: if the texted code is
        // 000000 it types 111111, otherwise 000000, so this submit must be refused.
        StandIn.tap(dialog.findViewById(R.id.tvSure));
        StandIn.await(() -> "验证码错误".equals(StandIn.toast()));
        // The dialog stays open after the refusal, so the same dialog is reused below with the
        // right code.
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etSecurityCode)).setText(code);
        StandIn.tap(dialog.findViewById(R.id.tvSure));
        // The dialog has to close before the toast is read, so the toast checked is the success
        // message and not the earlier refusal.
        StandIn.await(() -> !dialog.isShowing());
        assertEquals("回收成功，获得64平台币", StandIn.toast());
        // The recycled row must disappear while the other sub-account stays listed, so the list
        // was reloaded and not cleared.
        StandIn.await(() -> StandIn.find(screen, "小号：星辰小号一") == null, screen);
        assertTrue(StandIn.onScreen(screen, "小号：三国小号一"));

        StandIn.screenshot(screen, "recycle-list.png");
        // the search above the list finds a sub-account by its game's name
        StandIn.tap(recycle.findViewById(R.id.rlSearch));
        // The search screen is built from the intent the recycle screen started for result,
        // because Robolectric records started activities without launching them.
        XiaoHaoRecycleSearchActivity search = Robolectric.buildActivity(XiaoHaoRecycleSearchActivity.class,
                shadowOf(recycle).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("三国");
        StandIn.waitForText(search, "小号：三国小号一");
        View found = StandIn.row(search.getWindow().getDecorView(), "小号：三国小号一");
        assertTrue(StandIn.onScreen(found, "铁壁三国") && StandIn.onScreen(found, "可回收15平台币"));
        assertTrue(StandIn.top(search.findViewById(R.id.etSearch)) < StandIn.top(found)); // the box above what it found
        StandIn.screenshot(search.getWindow().getDecorView(), "recycle-search.png");
        StandIn.tap(StandIn.shown(screen, "回收记录"));
        ShadowActivity.IntentForResult records = shadowOf(recycle).getNextStartedActivityForResult();
        // The started intent's target is checked before that intent is used to build the records
        // screen.
        assertEquals(XiaoHaoRecycleRecordActivity.class.getName(), records.intent.getComponent().getClassName());
        XiaoHaoRecycleRecordActivity record = Robolectric.buildActivity(XiaoHaoRecycleRecordActivity.class, records.intent).setup().get();
        StandIn.waitForText(record, "星辰物语");
        // A count of 1 and 64 coins match the single recycle done earlier in this test.
        assertEquals("1", ((TextView) record.findViewById(R.id.tvRecycleCount)).getText().toString());
        assertEquals("64", ((TextView) record.findViewById(R.id.tvPtbNum)).getText().toString());
        View recordsShown = record.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(recordsShown, "获得平台币") && StandIn.onScreen(record.findViewById(R.id.tvPtbNum)));
        // the record's row offers its redeeming within the days set
        assertTrue(StandIn.onScreen(StandIn.row(recordsShown, "星辰物语"), "赎回"));
        StandIn.screenshot(recordsShown, "recycle-records.png");
    }

    /** A user with no phone taps a sub-account: the phone bound with the code texted to it, the recycle dialog follows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aUserWithNoPhoneBindsOneAndGoesOnToTheRecycle() throws Exception {
        // This account has no phone bound, which is why tapping a row opens the bind dialog
        // instead of the recycle dialog.
        StandIn.signIn(StandIn.host(), "player05");
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1048));
        XiaoHaoRecycleActivity recycle = StandIn.opened(host, XiaoHaoRecycleActivity.class);
        StandIn.waitForText(recycle, "小号：新手小号一");
        StandIn.tap(StandIn.row(recycle.getWindow().getDecorView(), "小号：新手小号一"));

        BindMobileDialog bind = StandIn.waitForDialog(BindMobileDialog.class);
        // Both code lookups in this test use this number, so the recycle code must go to the phone
        // just bound.
        bind.binding.edtPhone.setText("13900000005");
        StandIn.tap(bind.binding.btnGetCode);
        bind.binding.edtCode.setText(StandIn.await("the code texted", () -> server.get().codeSentTo("13900000005")));
        StandIn.screenshot(bind.getWindow().getDecorView(), "bind-mobile-dialog.png");
        StandIn.tap(bind.binding.ensureTv);
        TradeRecycleDialog dialog = StandIn.waitForDialog(TradeRecycleDialog.class);
        // The toast is read only after the recycle dialog has appeared, so binding has already
        // finished.
        assertEquals("绑定成功", StandIn.toast());
        // the recycle dialog texts its code to the phone just bound, and that code recycles it
        ((EditText) dialog.findViewById(R.id.edtServer)).setText("双线1服");
        StandIn.tap(dialog.findViewById(R.id.btnGetCode));
        ((EditText) dialog.findViewById(R.id.etSecurityCode)).setText(StandIn.await("the code texted", () -> server.get().codeSentTo("13900000005")));
        StandIn.tap(dialog.findViewById(R.id.tvSure));
        StandIn.await(() -> !dialog.isShowing());
        // Only the prefix is checked, so this test does not fix how many coins this sub-account
        // brings.
        assertTrue(StandIn.toast().startsWith("回收成功"));
    }
}
