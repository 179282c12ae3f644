package com.a3733.gamebox.ui.xiaohao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.user.MyStarsActivity;
import com.a3733.gamebox.bean.BeanXiaoHaoTrade;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.dialog.TradeChangePriceDialog;
import com.a3733.gamebox.widget.dialog.TradeSellToKnowDialog;
import com.a3733.gamebox.widget.dialog.TradeSoldOutDialog;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;
import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;
import com.a3733.gamebox.ui.xiaohao.trade.AccountTransactionActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionActivity;
import com.a3733.gamebox.ui.xiaohao.trade.GameTradeMainActivity;
import com.a3733.gamebox.ui.xiaohao.trade.TransactionDynamicActivity;
import com.zhekouo.yyx.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The sale form, filled through its game, platform and sub-account choosers; the market's listings. */
@RunWith(RobolectricTestRunner.class)
public class AccountSaleJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saleFormTakesGamePlatformAndSubAccountFromItsChoosersAndGoesOn() throws Exception {
        StandIn.signIn(StandIn.host());
        // the transaction centre's sell button
        AccountSaleIndexActivity form = Robolectric.buildActivity(AccountSaleIndexActivity.class,
                new Intent(StandIn.host(), AccountSaleIndexActivity.class)).setup().get();

        choose(form, R.id.llChooseGame, AccountSaleChooseGameActivity.class, "铁壁三国");
        assertEquals("铁壁三国", ((TextView) form.findViewById(R.id.tvGameName)).getText().toString());

        // an H5 game: the role's platform is asked for
        assertEquals(View.VISIBLE, form.findViewById(R.id.llChooseGamePlayFrom).getVisibility());
        choose(form, R.id.llChooseGamePlayFrom, AccountSaleChooseRolePlatformActivity.class, "苹果");
        assertEquals("苹果", ((TextView) form.findViewById(R.id.tvGamePlatform)).getText().toString());

        choose(form, R.id.llChooseXiaohao, AccountSaleChooseXiaohaoActivity.class, "小号：三国小号一");
        assertEquals("三国小号一", ((TextView) form.findViewById(R.id.tvChooseXiaohao)).getText().toString());

        ((EditText) form.findViewById(R.id.etGameArea)).setText("双线1服");
        ((EditText) form.findViewById(R.id.etRoleName)).setText("星河");
        // below 30% of the 30.00 paid into the sub-account: refused (the lowest price comes in the
        // form's trade settings, whose reply also clears the price box: awaited first)
        StandIn.settle();
        ((EditText) form.findViewById(R.id.etPrice)).setText("8");
        // the form's next button shows its word on the phone-sized screen
        TextView nextButton = form.findViewById(R.id.btnNext);
        assertEquals(form.getString(R.string.next_step), nextButton.getText().toString());
        assertTrue(nextButton.getGlobalVisibleRect(new Rect()));
        shadowOf(form).clearNextStartedActivities();
        StandIn.tap(form.findViewById(R.id.btnNext));
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.etPrice)).setText("50");
        StandIn.screenshot(form.getWindow().getDecorView(), "account-sale-price.png");
        StandIn.tap(form.findViewById(R.id.btnNext));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(AccountSaleSecActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra(AccountSaleSecActivity.XIAOHAO_ID));
        assertEquals("2", next.getStringExtra(AccountSaleSecActivity.PLATFORM));
        assertEquals("50", next.getStringExtra(AccountSaleSecActivity.PRICE));
        // step 2 of the form: its title sits in the toolbar
        AccountSaleSecActivity sec = Robolectric.buildActivity(AccountSaleSecActivity.class, next).setup().get();
        assertTrue(((TextView) sec.findViewById(R.id.tvTitle)).getText().length() > 0);

        // step 2: a title, three screenshots picked from the gallery, the code texted to the phone
        ((EditText) sec.findViewById(R.id.etGameTitle)).setText("铁壁三国 国战主力小号");
        ((EditText) sec.findViewById(R.id.etGameDetail)).setText("武将全开，国战前十。");
        ((EditText) sec.findViewById(R.id.etGamePassWord)).setText("sec-2411");
        StandIn.tap(sec.findViewById(R.id.ivAddImage));
        StandIn.tap(StandIn.waitForDialog(CommonDialog.class).findViewById(R.id.btnCommit));
        StandIn.pickFromGallery(sec, 4);
        RecyclerView images = sec.findViewById(R.id.rvImages);
        StandIn.await(() -> images.getChildCount() == 5 && !images.isAnimating() // the four and the add slot
                && drawn(images.getChildAt(3).findViewById(R.id.iv_photo), 4), sec.getWindow().getDecorView());
        StandIn.screenshot(sec.getWindow().getDecorView(), "account-sale-pictures.png");
        // the fourth picture's ✕, its removal confirmed: the three stay, with the add slot
        StandIn.touch(images.getChildAt(3).findViewById(R.id.v_selected));
        StandIn.tap(StandIn.waitForDialog(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE));
        StandIn.await(() -> images.getAdapter().getItemCount() == 4);
        // the video picker lists the sub-account's two videos; the one tapped, and it alone, shows its mark; closed unpicked
        RecyclerView videos = sec.findViewById(R.id.rvVideo);
        StandIn.tap(videos.getChildAt(0).findViewById(R.id.ivAddImage));
        TradeVideoDialog videoDialog = StandIn.waitForDialog(TradeVideoDialog.class);
        RecyclerView videoRows = videoDialog.findViewById(R.id.recyclerView);
        StandIn.await(() -> videoRows.getChildCount() == 2, videoDialog.getWindow().getDecorView());
        StandIn.tap(videoRows.getChildAt(1));
        StandIn.frame(videoDialog.getWindow().getDecorView());
        ImageView picked = videoRows.getChildAt(1).findViewById(R.id.ivCheck);
        assertTrue(picked.getDrawable() != null && StandIn.whole(picked) && !videoRows.getChildAt(0).findViewById(R.id.ivCheck).isShown());
        StandIn.tap(videoDialog.findViewById(R.id.ivClose));
        StandIn.await(() -> !videoDialog.isShowing());

        // the two ways to sell read as such: to anyone, or to a named player
        TextView sell = sec.findViewById(R.id.btnSale);
        assertEquals(sec.getString(R.string.sell), sell.getText().toString());
        assertTrue(sell.getGlobalVisibleRect(new Rect()));
        assertEquals(sec.getString(R.string.designated_player_for_sale),
                ((TextView) sec.findViewById(R.id.btnSaleAppointed)).getText().toString());
        // 指定玩家出售: a known user's name shows that user and enables 确定
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        StandIn.tap(sec.findViewById(R.id.btnSaleAppointed));
        AccountSaleDesignatedUserActivity named = StandIn.opened(sec, AccountSaleDesignatedUserActivity.class);
        ((EditText) named.findViewById(R.id.etUserName)).setText("svip01");
        StandIn.await(() -> named.findViewById(R.id.btnCommit).isEnabled()
                && StandIn.onScreen(named.findViewById(R.id.llUserInfo), "svip01"), named.getWindow().getDecorView());
        named.finish();
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        StandIn.tap(sell);
        TradeSellToKnowDialog notice = StandIn.waitForDialog(TradeSellToKnowDialog.class);
        StandIn.screenshot(notice.getWindow().getDecorView(), "trade-sell-to-know.png");
        assertEquals("我已阅读并同意", ((TextView) notice.findViewById(R.id.cbCheck)).getText().toString());
        ((CheckBox) notice.findViewById(R.id.cbCheck)).setChecked(true);
        StandIn.tap(notice.findViewById(R.id.btnGetCode));
        String code = StandIn.await("the code texted", () -> server.get().codeSentTo("13800000001"));
        ((EditText) notice.findViewById(R.id.etSecurityCode)).setText(code);
        shadowOf(sec).clearNextStartedActivities();
        StandIn.tap(notice.findViewById(R.id.tvSure));
        Intent mine = StandIn.await("my trades opened", () -> shadowOf(sec).getNextStartedActivity());
        assertEquals(MyTradeActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("提交成功，商品已上架", StandIn.toast());
        // listed among the seller's trades, with the platform coins the sale brings: 500 less the 5% fee
        MyTradeActivity trades = Robolectric.buildActivity(MyTradeActivity.class, mine).setup().get();
        StandIn.waitForText(trades, "小号id：502");
        StandIn.waitForText(trades, "475平台币");
        // the account market (账号交易): its 卖号's sub-account chooser reads the one just listed as on sale
        AccountTransactionActivity accounts = Robolectric.buildActivity(AccountTransactionActivity.class,
                new Intent(StandIn.host(), AccountTransactionActivity.class)).setup().get();
        View accountsScreen = accounts.getWindow().getDecorView();
        StandIn.waitForText(accounts, "铁壁三国 国战主力小号");
        StandIn.tap(accounts.findViewById(R.id.llSell));
        AccountSaleIndexActivity again = StandIn.opened(accounts, AccountSaleIndexActivity.class);
        choose(again, R.id.llChooseGame, AccountSaleChooseGameActivity.class, "铁壁三国");
        StandIn.tap(again.findViewById(R.id.llChooseXiaohao));
        Activity subAccounts = Robolectric.buildActivity(AccountSaleChooseXiaohaoActivity.class,
                shadowOf(again).getNextStartedActivityForResult().intent).setup().get();
        StandIn.waitForText(subAccounts, "小号：三国小号一");
        assertTrue(StandIn.texts(StandIn.row(subAccounts.getWindow().getDecorView(), "小号：三国小号一")).contains("出售中"));
        // its 搜索游戏: 方块迷宫 searched and picked, the market lists that game's listings only
        StandIn.tap(accounts.findViewById(R.id.tvSearchGame));
        ShadowActivity.IntentForResult searching = shadowOf(accounts).getNextStartedActivityForResult();
        XiaoHaoChooseGameActivity search = Robolectric.buildActivity(XiaoHaoChooseGameActivity.class, searching.intent).setup().get();
        EditText word = search.findViewById(R.id.etSearch);
        word.setText("迷宫");
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandIn.waitForText(search, "方块迷宫");
        StandIn.tap(StandIn.row(search.getWindow().getDecorView(), "方块迷宫"));
        StandIn.await(search::isFinishing);
        shadowOf(accounts).receiveResult(searching.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        StandIn.await(() -> StandIn.find(accountsScreen, "铁壁三国 国战主力小号") == null
                && StandIn.onScreen(accountsScreen, "方块迷宫 满级账号 全图鉴"), accountsScreen);
        // the header shows the picked game with a ✕, which clears it: every game's listings again
        StandIn.tap(((ViewGroup) accounts.findViewById(R.id.llChooseGameGreen)).getChildAt(1));
        StandIn.await(() -> StandIn.onScreen(accountsScreen, "铁壁三国 国战主力小号"), accountsScreen);
        // the sub-account market's trade tab, 休闲 picked as the game type: the 策略 listing is gone, the 休闲 ones stay
        GameTradeMainActivity market = Robolectric.buildActivity(GameTradeMainActivity.class, new Intent(StandIn.host(), GameTradeMainActivity.class)).setup().get();
        View marketScreen = market.getWindow().getDecorView();
        StandIn.waitForText(market, "铁壁三国 国战主力小号");
        // its top bar: back, 我的交易 and the notice icon above the 买号/卖号/交易动态 tabs
        assertTrue(StandIn.onScreen(market.findViewById(R.id.tvMyTrading)) && StandIn.top(market.findViewById(R.id.tvMyTrading)) < StandIn.top(market.findViewById(R.id.tabLayout)));
        StandIn.tap(market.findViewById(R.id.llGameType));
        StandIn.tap(StandIn.await("the type 休闲", () -> StandIn.find(market.findViewById(R.id.flGameType), "休闲")));
        StandIn.await(() -> StandIn.find(marketScreen, "铁壁三国 国战主力小号") == null, marketScreen);
        assertTrue(StandIn.onScreen(marketScreen, "方块迷宫 满级账号 全图鉴"));
        // its 卖号 tab: the form scrolls to its picture and video pickers, their add cells whole
        StandIn.tapTab(StandIn.find(marketScreen, market.getString(R.string.tab_sell_account)));
        StandIn.frame(marketScreen);
        for (int id : new int[] {R.id.rvImages, R.id.rvVideo}) {
            RecyclerView picker = market.findViewById(id);
            picker.requestRectangleOnScreen(new Rect(0, 0, picker.getWidth(), picker.getHeight()), true);
            StandIn.await(() -> picker.getChildCount() == 1 && StandIn.whole(picker.getChildAt(0)), marketScreen);
        }
        StandIn.screenshot(marketScreen, "trade-sell-form.png");
        // its sub-account chooser reads the one just listed as on sale
        StandIn.tap(market.findViewById(R.id.rlChooseXiaoHao));
        Intent choosing = shadowOf(market).getNextStartedActivityForResult().intent;
        Activity chooser = Robolectric.buildActivity(XiaoHaoAllPayerChooseAccountActivity.class, choosing).setup().get();
        StandIn.waitForText(chooser, "小号：三国小号一");
        assertTrue(StandIn.texts(StandIn.row(chooser.getWindow().getDecorView(), "小号：三国小号一")).contains("出售中"));
        shadowOf(market).receiveResult(choosing, Activity.RESULT_CANCELED, null); // left with back
        // its row offers to take it down (下架) beside 取消, each whole on the phone-sized screen
        StandIn.frame(trades.getWindow().getDecorView());
        View row = StandIn.row(trades.getWindow().getDecorView(), "小号id：502");
        for (int id : new int[] {R.id.tvAction, R.id.tvChange, R.id.tvResult}) {
            assertTrue(StandIn.whole(row.findViewById(id)));
        }
        assertEquals("下架", ((TextView) row.findViewById(R.id.tvAction)).getText().toString());
        assertEquals("取消", ((TextView) row.findViewById(R.id.tvChange)).getText().toString());
        assertEquals(StandIn.top(row.findViewById(R.id.tvAction)), StandIn.top(row.findViewById(R.id.tvChange)));
        // 擦亮: the row then reads 今日已擦亮
        StandIn.tap(row.findViewById(R.id.tvPolish));
        row = StandIn.await("the row polished", () -> {
            View polished = StandIn.row(trades.getWindow().getDecorView(), "小号id：502");
            return "今日已擦亮".contentEquals(((TextView) polished.findViewById(R.id.tvPolish)).getText()) ? polished : null;
        });
        // the listing's own page, opened from the row, takes it down (下架) after asking on a card: 取消 | 确定
        StandIn.tap(row.findViewById(R.id.rlGame));
        ShadowActivity.IntentForResult opened = shadowOf(trades).getNextStartedActivityForResult();
        AccountSaleDetailActivity page = Robolectric.buildActivity(AccountSaleDetailActivity.class, opened.intent).setup().get();
        StandIn.waitForText(page, "下架");
        // the three pictures sold with it drawn on its page, in their colours; the first tapped opens full screen, 1/3
        RecyclerView pictures = page.findViewById(R.id.rvPic);
        StandIn.await(() -> pictures.getChildCount() == 3 && drawn(StandIn.views(pictures, ImageView.class).get(0), 1)
                && drawn(StandIn.views(pictures, ImageView.class).get(1), 2) && drawn(StandIn.views(pictures, ImageView.class).get(2), 3),
                page.getWindow().getDecorView());
        StandIn.screenshot(page.getWindow().getDecorView(), "account-sale-own-detail.png");
        StandIn.touch(pictures.getChildAt(0));
        ImageViewerActivity viewer = StandIn.opened(page, ImageViewerActivity.class);
        StandIn.await(() -> drawn(viewer.currentPhotoView(), 1), viewer.getWindow().getDecorView());
        assertTrue(StandIn.onScreen(viewer.getWindow().getDecorView(), "1/3"));
        StandIn.screenshot(viewer.getWindow().getDecorView(), "account-sale-own-viewer.png");
        StandIn.tap(page.findViewById(R.id.btnBuySell));
        View asked = StandIn.waitForDialog(TradeSoldOutDialog.class).getWindow().getDecorView();
        assertTrue(StandIn.onScreen(asked, "确定下架该商品吗？"));
        assertTrue(StandIn.sideBySideOnCard(asked, "取消", "确定"));
        StandIn.screenshot(asked, "trade-sold-out.png");
        // 确定: taken down, the page closes, and back in my trades the row reads 已下架 and offers 上架
        StandIn.tap(StandIn.find(asked, "确定"));
        StandIn.await(page::isFinishing);
        assertEquals("下架成功", StandIn.toast());
        shadowOf(trades).receiveResult(opened.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        View listed = trades.getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(listed).contains("上架"), listed);
        // 编辑 of the taken-down listing at 40: the row reads what it brings now, 400 less the 5% fee
        StandIn.tap(StandIn.row(listed, "小号id：502").findViewById(R.id.tvEdit));
        ShadowActivity.IntentForResult editing = shadowOf(trades).getNextStartedActivityForResult();
        XiaoHaoEditTradeActivity edit = Robolectric.buildActivity(XiaoHaoEditTradeActivity.class, editing.intent).setup().get();
        // the form's sub-account row names the sub-account, not the seller
        assertEquals("三国小号一", ((TextView) edit.findViewById(R.id.tvChooseXiaoHao)).getText().toString());
        // and its 角色名 the listing's role
        assertEquals("星河", ((EditText) edit.findViewById(R.id.etRoleName)).getText().toString());
        // the price stands on the line of its label, 出售价格, right of it
        View editScreen = edit.getWindow().getDecorView();
        TextView priceLabel = StandIn.await("the price's label", () -> StandIn.onScreen(editScreen, "出售价格") ? StandIn.shown(editScreen, "出售价格") : null);
        View priceField = edit.findViewById(R.id.etPrice);
        int labelMiddle = StandIn.top(priceLabel) + priceLabel.getHeight() / 2;
        assertTrue(StandIn.left(priceLabel) + priceLabel.getWidth() <= StandIn.left(priceField)
                && labelMiddle > StandIn.top(priceField) && labelMiddle < StandIn.top(priceField) + priceField.getHeight());
        ((EditText) edit.findViewById(R.id.etPrice)).setText("40");
        StandIn.tap(edit.findViewById(R.id.btnBuy));
        StandIn.await(edit::isFinishing);
        shadowOf(trades).receiveResult(editing.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        StandIn.waitForText(trades, "380平台币");
        View takenDown = StandIn.row(listed, "小号id：502");
        assertEquals("上架", ((TextView) takenDown.findViewById(R.id.tvAction)).getText().toString());
        assertTrue(StandIn.texts(takenDown).contains("已下架"));
        // the row's own buttons: 上架 puts it on sale again (出售中, 下架 again); 下架 and then 取消
        // cancel the sale, the row offering only 删除; 删除 takes it off my trades
        StandIn.tap(takenDown.findViewById(R.id.tvAction));
        View onSale = rowReading(listed, "出售中");
        assertEquals("上架成功", StandIn.toast());
        assertEquals("下架", ((TextView) onSale.findViewById(R.id.tvAction)).getText().toString());
        StandIn.tap(onSale.findViewById(R.id.tvAction));
        StandIn.tap(rowReading(listed, "已下架").findViewById(R.id.tvChange));
        View cancelled = rowReading(listed, "已取消");
        assertEquals("删除", ((TextView) cancelled.findViewById(R.id.tvChange)).getText().toString());
        assertFalse(StandIn.texts(cancelled).contains("上架"));
        StandIn.tap(cancelled.findViewById(R.id.tvChange));
        StandIn.await(() -> StandIn.find(listed, "小号id：502") == null, listed);
        assertEquals("删除成功", StandIn.toast());
        // the emptied list says so, whole on the screen
        StandIn.await(() -> StandIn.onScreen(listed, "暂无信息") && StandIn.whole(StandIn.shown(listed, "暂无信息")), listed);
    }

    /** A price typed as a lone decimal point, the sub-account's pay sum known: the form stays, without the tip. */
    @Test
    public void saleFormTakesALoneDecimalPointAsNoPriceYet() throws Exception {
        StandIn.signIn(StandIn.host());
        AccountSaleIndexActivity form = Robolectric.buildActivity(AccountSaleIndexActivity.class,
                new Intent(StandIn.host(), AccountSaleIndexActivity.class)).setup().get();
        choose(form, R.id.llChooseGame, AccountSaleChooseGameActivity.class, "铁壁三国");
        choose(form, R.id.llChooseXiaohao, AccountSaleChooseXiaohaoActivity.class, "小号：三国小号一");
        StandIn.settle();
        ((EditText) form.findViewById(R.id.etPrice)).setText(".");
        assertFalse(form.isFinishing());
        assertEquals(View.GONE, form.findViewById(R.id.tvPriceTips).getVisibility());
    }

    /** The game choosers search the box's last text when it changed again within 200 ms of an earlier edit. */
    @Test
    public void gameChoosersSearchTheLastOfQuickEdits() throws Exception {
        StandIn.signIn(StandIn.host());
        // the sale form's chooser: 铁壁 then 星辰 typed at once, 星辰's game alone is listed
        AccountSaleChooseGameActivity sale = Robolectric.buildActivity(AccountSaleChooseGameActivity.class,
                new Intent(StandIn.host(), AccountSaleChooseGameActivity.class)).setup().get();
        StandIn.settle();
        EditText saleWord = sale.findViewById(R.id.etSearch);
        saleWord.setText("铁壁");
        saleWord.setText("星辰");
        StandIn.settle();
        StandIn.await(() -> StandIn.texts(sale).contains("星辰物语") && !StandIn.texts(sale).contains("铁壁三国"), sale.getWindow().getDecorView());
        // the market's chooser: 迷宫 typed and at once cleared, the results give way to the history
        XiaoHaoChooseGameActivity search = Robolectric.buildActivity(XiaoHaoChooseGameActivity.class,
                new Intent(StandIn.host(), XiaoHaoChooseGameActivity.class)).setup().get();
        EditText word = search.findViewById(R.id.etSearch);
        word.setText("迷宫");
        word.setText("");
        StandIn.settle();
        StandIn.await(() -> search.swipeRefreshLayout.getVisibility() == View.GONE, search.getWindow().getDecorView());
    }

    /** The market's game chooser: 星辰 searched with Enter, then the box cleared, the history lists 星辰. */
    @Test
    public void gameChooserClearedListsTheSearchJustMade() throws Exception {
        XiaoHaoChooseGameActivity search = Robolectric.buildActivity(XiaoHaoChooseGameActivity.class,
                new Intent(StandIn.host(), XiaoHaoChooseGameActivity.class)).setup().get();
        EditText word = search.findViewById(R.id.etSearch);
        word.setText("星辰");
        word.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        StandIn.waitForText(search, "星辰物语");
        word.setText("");
        View history = search.findViewById(R.id.rvHistory);
        StandIn.await(() -> StandIn.texts(history).contains("星辰"), search.getWindow().getDecorView());
        assertTrue(StandIn.onScreen(search.getWindow().getDecorView(), "星辰"));
    }

    /** 编辑's price-only change (我的交易, a listing under review): a lone decimal point typed, the dialog stays, without the tip. */
    @Test
    public void changePriceTakesALoneDecimalPointAsNoPriceYet() {
        StandIn.signIn(StandIn.host());
        BeanXiaoHaoTrade trade = new BeanXiaoHaoTrade();
        trade.setXhId(502);
        TradeChangePriceDialog dialog = new TradeChangePriceDialog(StandIn.host(), trade);
        dialog.show();
        StandIn.settle();
        ((EditText) dialog.findViewById(R.id.etPrice)).setText(".");
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvPriceTips).getVisibility());
    }

    /** Whether the picture shows the gallery's picture n (StandIn.pickFromGallery's colour) at its middle. */
    private static boolean drawn(ImageView picture, int n) {
        if (!(picture.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.rgb(40 * n, 120, 200);
    }

    /** My trades' row of the listed sub-account once its status reads the word (the list reloaded after a tap). */
    private static View rowReading(View listed, String status) {
        return StandIn.await("the row reading " + status, () -> {
            View row = StandIn.find(listed, "小号id：502") == null ? null : StandIn.row(listed, "小号id：502");
            return row != null && status.contentEquals(((TextView) row.findViewById(R.id.tvResult)).getText()) ? row : null;
        });
    }

    /**
     * The trading centre shows the market's entries from the stand-in on screen; an entry opens its
     * market, a listing tapped there opens its page, and the page collects it for the user; my
     * collections list it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tradingCentreShowsTheMarketsEntriesAndOneOpensItsMarket() throws Exception {
        Activity host = StandIn.host();
        StandIn.signIn(host);
        TransactionActivity.start(host);
        TransactionActivity centre = StandIn.opened(host, TransactionActivity.class);
        StandIn.waitForText(centre, "账号交易");
        TextView entry = StandIn.find(centre.getWindow().getDecorView(), "账号交易");
        assertTrue(entry.getGlobalVisibleRect(new Rect()));
        StandIn.tap(StandIn.row(centre.getWindow().getDecorView(), "账号交易"));
        // the market it opens lists the listings on sale
        AccountTransactionActivity market = StandIn.opened(centre, AccountTransactionActivity.class);
        String title = "方块迷宫 满级账号 全图鉴";
        StandIn.waitForText(market, title);
        // its sort bar reads the order it starts in
        assertTrue(StandIn.onScreen(market.findViewById(R.id.llPutOn), "最新发布"));
        // switched to the grid, the listing's card shows its title; back to the list
        StandIn.tap(market.findViewById(R.id.ivTradeChangeView));
        StandIn.await(() -> StandIn.onScreen(market.getWindow().getDecorView(), title), market.getWindow().getDecorView());
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        StandIn.tap(market.findViewById(R.id.ivTradeChangeView));

        // a user's tap on the listing's row opens its page: on sale, to buy, not yet collected
        StandIn.touch(StandIn.row(market.getWindow().getDecorView(), title));
        Intent listing = StandIn.await("the listing's page started", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(AccountSaleDetailActivity.class.getName(), listing.getComponent().getClassName());
        AccountSaleDetailActivity page = Robolectric.buildActivity(AccountSaleDetailActivity.class, listing).setup().get();
        StandIn.waitForText(page, "立即购买");
        assertTrue(StandIn.find(page.getWindow().getDecorView(), title).getGlobalVisibleRect(new Rect()));
        View collect = page.findViewById(R.id.ivCollection);
        assertFalse(collect.isSelected());
        // the collect button, with its word, is on the phone-sized screen
        assertEquals(page.getString(R.string.collection), ((TextView) collect).getText().toString());
        assertTrue(collect.getGlobalVisibleRect(new Rect()));
        StandIn.tap(collect);
        StandIn.await(collect::isSelected);
        assertEquals("收藏成功", StandIn.toast());
        // the listing's page opened again shows it collected
        AccountSaleDetailActivity again = Robolectric.buildActivity(AccountSaleDetailActivity.class, listing).setup().get();
        StandIn.await(again.findViewById(R.id.ivCollection)::isSelected);

        // the Mine tab's 我的收藏, its 交易 tab: the collected listing is listed there
        MyStarsActivity.start(host);
        MyStarsActivity stars = StandIn.opened(host, MyStarsActivity.class);
        StandIn.tap((View) StandIn.find(stars.getWindow().getDecorView(), "交易").getParent().getParent()); // its tab
        StandIn.waitForText(stars, title);

        // the market's sort drops its three orders over the listings; a tap on one sorts by it
        StandIn.tap(market.findViewById(R.id.llPutOn));
        View sorts = market.findViewById(R.id.rgType);
        StandIn.await(() -> StandIn.onScreen(sorts, "价格最低") && StandIn.onScreen(sorts, "价格最高"), sorts);
        assertNull(StandIn.shown(sorts, "创建时间最短"));
        StandIn.screenshot(market.getWindow().getDecorView(), "market-sort.png");
        StandIn.tap(StandIn.shown(sorts, "价格最低"));
        StandIn.await(() -> "价格最低".contentEquals(((TextView) market.findViewById(R.id.tvPutOn)).getText()));

        // its 交易动态 lists the sold listings
        StandIn.tap(market.findViewById(R.id.llDynamic));
        TransactionDynamicActivity dynamics = StandIn.opened(market, TransactionDynamicActivity.class);
        View sold = dynamics.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(sold, "实充￥60.00"), sold);
        StandIn.screenshot(sold, "market-dynamics.png");
        // a filter no listing meets (iOS: no listed game plays there) says so, whole on the screen
        View marketScreen = market.getWindow().getDecorView();
        StandIn.tap(market.findViewById(R.id.llFilter));
        View filter = StandIn.waitForDialog(TransactionFilterDialog.class).getWindow().getDecorView();
        StandIn.tap(StandIn.find(filter, "iOS"));
        StandIn.tap(StandIn.find(filter, market.getString(R.string.confirm)));
        StandIn.await(() -> StandIn.whole(StandIn.shown(marketScreen, "暂无游戏发布")), marketScreen);
        StandIn.screenshot(marketScreen, "market-filtered-empty.png");
    }

    /** A shell whose bar splits the trade tab (style 2): its first tab, 买号, lists the listings on sale, 最新发布 and 全部. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void splitTradeBarsBuyTabListsTheListings() throws Exception {
        System.setProperty("portal.shell", "trade");
        try {
            StandIn.startedApp();
            MainTabActivity home = Robolectric.buildActivity(MainTabActivity.class).setup().get();
            View screen = home.getWindow().getDecorView();
            StandIn.await(() -> StandIn.onScreen(screen, "￥88.0"), screen);
            assertTrue(StandIn.onScreen(screen, "最新发布") && StandIn.onScreen(screen, "全部"));
            // a listing's cover leads its own row, beside its game
            View row = StandIn.row(screen, "￥88.0");
            assertTrue(StandIn.left(row.findViewById(R.id.ivPic)) < StandIn.left(row.findViewById(R.id.tvTitle)));
            StandIn.screenshot(screen, "trade-buy-tab.png");
            // its listing page shows 立即购买 whole
            StandIn.tap(row);
            Activity page = StandIn.opened(home, com.a3733.gamebox.tab.activity.TransactionXiaoHaoDetailActivity.class);
            StandIn.await(() -> StandIn.whole(StandIn.shown(page.getWindow().getDecorView(), "立即购买")), page.getWindow().getDecorView());
        } finally {
            System.clearProperty("portal.shell");
        }
    }

    // a tall screen: the listings come below the market's filters
    @Config(qualifiers = "h2000dp")
    @Test
    public void marketListsTheListingsOnSale() {
        // the market of every game, as a sub-account's page opens it
        GameTradeMainActivity market = Robolectric.buildActivity(GameTradeMainActivity.class,
                new Intent(StandIn.host(), GameTradeMainActivity.class)).setup().get();
        String title = "方块迷宫 满级账号 全图鉴";
        StandIn.waitForText(market, title);
        // with its price and what was paid into the sub-account
        StandIn.waitForText(market, "88.0");
        StandIn.waitForText(market, "实际充值金额：300.00元");
        // no tick box or 删除 on a listing for sale
        View listing = StandIn.row(market.getWindow().getDecorView(), title);
        assertFalse(StandIn.texts(listing).contains(market.getString(R.string.delete)));
        assertTrue(StandIn.views(listing, CheckBox.class).isEmpty());
        // its 交易动态 tab lists the sold ones
        StandIn.tapTab(StandIn.find(market.getWindow().getDecorView(), "交易动态"));
        StandIn.await(() -> StandIn.onScreen(market.getWindow().getDecorView(), "实充￥60.00"), market.getWindow().getDecorView());
    }

    /** Taps the form's row, runs the chooser it starts, taps the row showing the text, hands the pick back. */
    private static void choose(Activity form, int row, Class<? extends Activity> chooser, String pick) {
        StandIn.tap(form.findViewById(row));
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(chooser.getName(), request.intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(chooser, request.intent).setup().get();
        StandIn.waitForText(screen, pick);
        View item = StandIn.row(screen.getWindow().getDecorView(), pick);
        StandIn.tap(item);
        StandIn.await(screen::isFinishing);
        shadowOf(form).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }
}
