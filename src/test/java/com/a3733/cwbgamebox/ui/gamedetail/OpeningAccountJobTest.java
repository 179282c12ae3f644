/*
 * Drives the opening-account flow with a signed-in user against the StandIn server rule with
 * settings. The path runs from the home entry 开局号 to the list, a row's detail dialog, the buy
 * notice and the buy page, where the pay button is weighed against the coins held. One test
 * completes a purchase and finds it in the trade records. Another checks the category filter
 * adapter on its own.
 */
package com.a3733.cwbgamebox.ui.gamedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.bean.OpenAccountClassicBean;
import com.a3733.cwbgamebox.widget.dialog.OpenAccountBuyNoticeDialog;
import com.a3733.cwbgamebox.widget.dialog.OpenAccountDetailDialog;
import com.a3733.cwbgamebox.widget.dialog.OpenAccountMoreDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.OpenAccountSortFilterInnerAdapter;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.magic.UserMagic;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An opening account chosen on a game's list, up to the payment gate. */
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner.class)
public class OpeningAccountJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void openingAccountBeyondTheCoinsIsRefusedAtThePayButton() {
        // Signs in before tapping the home entry, so the buy page has a current user whose coins
        // it can weigh.
        StandIn.signIn(StandIn.host());
        Activity home = StandIn.tapHomeEntry("开局号");
        GameDetailOpenAccountActivity list = StandIn.opened(home, GameDetailOpenAccountActivity.class);
        StandIn.waitForText(list, "星辰剑客");
        // row returns the list row holding the text, so the icon is looked up inside that row
        // only.
        View row = StandIn.row(list.getWindow().getDecorView(), "星辰剑客");
        // the row shows the game's icon
        StandIn.await(() -> ((ImageView) row.findViewById(R.id.ivIcon)).getDrawable() instanceof BitmapDrawable, list.getWindow().getDecorView());
        StandIn.tap(row);
        // Two dialogs in turn: the detail dialog's buy button opens the buy notice, and that
        // dialog's own buy button opens the buy page.
        StandIn.tap(StandIn.waitForDialog(OpenAccountDetailDialog.class).binding.tvBuy);
        StandIn.tap(StandIn.waitForDialog(OpenAccountBuyNoticeDialog.class).binding.tvBuy);

        // 68 yuan is 680 coins; the user holds 6
        GameDetailOpenAccountBuyActivity buy = StandIn.opened(list, GameDetailOpenAccountBuyActivity.class);
        assertEquals("680平台币", buy.binding.tvPayCoin.getText().toString());
        // Because 6 is below 680, the pay button shows the shortfall text instead of a pay action.
        assertEquals("平台币不足", buy.binding.tvPay.getText().toString());
        assertFalse(buy.binding.tvPay.isEnabled());
        // the buy page shows the game's picture too
        StandIn.await(() -> buy.binding.ivGameIcon.getDrawable() instanceof BitmapDrawable, buy.getWindow().getDecorView());
    }

    /** A user whose bound amount comes empty (no bound coins): the pay button still weighs the coins held. */
    @Test
    public void anEmptyBoundAmountCountsAsNoBoundCoins() {
        StandIn.signIn(StandIn.host());
        GameDetailOpenAccountActivity list = StandIn.opened(StandIn.tapHomeEntry("开局号"), GameDetailOpenAccountActivity.class);
        StandIn.waitForText(list, "星辰剑客");
        StandIn.tap(StandIn.row(list.getWindow().getDecorView(), "星辰剑客"));
        StandIn.tap(StandIn.waitForDialog(OpenAccountDetailDialog.class).binding.tvBuy);
        StandIn.tap(StandIn.waitForDialog(OpenAccountBuyNoticeDialog.class).binding.tvBuy);
        // Emptied before the buy page opens, so the page reads the empty bound amount when it
        // decides whether the coins suffice.
        UserMagic.getInstance().getCurrentUser().setPtb_fake("");
        GameDetailOpenAccountBuyActivity buy = StandIn.opened(list, GameDetailOpenAccountBuyActivity.class);
        // The empty value gives the same refusal as a short balance, rather than an exception or
        // an enabled button.
        assertEquals("平台币不足", buy.binding.tvPay.getText().toString());
        assertFalse(buy.binding.tvPay.isEnabled());
    }

    /** One within the coins bought: the list's 更多 → the menu row reading 交易记录 lists it. */
    @Test
    public void aBoughtOpeningAccountIsListedInTheTradeRecords() {
        StandIn.signIn(StandIn.host());
        GameDetailOpenAccountActivity list = StandIn.opened(StandIn.tapHomeEntry("开局号"), GameDetailOpenAccountActivity.class);
        StandIn.waitForText(list, "星辰法师");
        StandIn.tap(StandIn.row(list.getWindow().getDecorView(), "星辰法师"));
        StandIn.tap(StandIn.waitForDialog(OpenAccountDetailDialog.class).binding.tvBuy);
        StandIn.tap(StandIn.waitForDialog(OpenAccountBuyNoticeDialog.class).binding.tvBuy);
        GameDetailOpenAccountBuyActivity buy = StandIn.opened(list, GameDetailOpenAccountBuyActivity.class);
        // With enough coins the pay tap completes the purchase and the buy page finishes; the next
        // line waits for that before going back to the list.
        StandIn.tap(buy.binding.tvPay);
        StandIn.await(buy::isFinishing);
        StandIn.tap(StandIn.find(list.getWindow().getDecorView(), "更多"));
        OpenAccountMoreDialog menu = StandIn.waitForDialog(OpenAccountMoreDialog.class);
        StandIn.tap(StandIn.find(menu.getWindow().getDecorView(), "交易记录"));
        // The trade record page is opened from the list and must show the bought account's name.
        StandIn.waitForText(StandIn.opened(list, GameDetailOpenAccountTransRecordActivity.class), "星辰法师");
    }

    /** A category that comes without its count can still be picked in the category filter. */
    @Test
    public void aCategoryWithoutItsCountCanBePicked() {
        Activity host = StandIn.host();
        // Only the title is set; the count is left unset, which is the case under test.
        OpenAccountClassicBean category = new OpenAccountClassicBean();
        category.setTitle("80级满级");
        List<OpenAccountClassicBean> picked = new ArrayList<>();
        // The listener records each bean the adapter reports as picked and ignores the selected
        // flag.
        OpenAccountSortFilterInnerAdapter adapter = new OpenAccountSortFilterInnerAdapter(host, (bean, selected) -> picked.add(bean));
        adapter.addItems(List.of(category), true);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // settle lets the RecyclerView lay out its row, so there is a row to tap.
        StandIn.settle();
        StandIn.tap(StandIn.row(list, "80级满级"));
        // Exactly one pick of that same bean: one tap is reported once.
        assertEquals(List.of(category), picked);
    }
}
