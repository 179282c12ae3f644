package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.game.CwbGameGiftDetailActivity;
import com.a3733.gamebox.ui.game.GameDetailGiftActivity;
import com.a3733.gamebox.ui.gift.GiftCenterHomeActivity;
import com.a3733.gamebox.ui.game.GameGiftDetailActivity;
import com.a3733.gamebox.ui.user.MyGiftActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.GiftCodeButton;
import com.a3733.gamebox.widget.dialog.GiftCodeClipDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftCardDialog;
import com.a3733.gamebox.widget.dialog.XiaohaoGiftSelectDialog;
import com.zhekouo.yyx.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Gift codes, from the gift action to a sub-account's code, and a gift's page a push opens. */
@RunWith(RobolectricTestRunner.class)
public class GiftJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void giftActionListsThePlayedGamesGiftsAndTakesACodeThatMyGiftsKeeps() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(7));
        UpGiftBagActivity bag = StandIn.opened(host, UpGiftBagActivity.class);
        StandIn.waitForText(bag, "星辰物语 新手礼包");
        GiftCodeButton take = StandIn.views(bag.getWindow().getDecorView(), GiftCodeButton.class).get(0);
        StandIn.tap(take);

        XiaohaoGiftCardDialog accounts = StandIn.waitForDialog(XiaohaoGiftCardDialog.class);
        assertTrue(StandIn.texts(accounts.getWindow().getDecorView()).contains("星辰小号一"));
        StandIn.tap(accounts.findViewById(R.id.btnGet));

        GiftCodeClipDialog code = StandIn.waitForDialog(GiftCodeClipDialog.class);
        assertTrue(StandIn.texts(code.getWindow().getDecorView()).contains("XC-7K2M-01"));
        // copied: the code's game is asked for, and the copy dialog tells how to use the code
        StandIn.tap(code.findViewById(R.id.btnCopy));
        DialogFragment copied = StandIn.await("the copy dialog shown",
                () -> (DialogFragment) bag.getSupportFragmentManager().findFragmentByTag("GameGiftCopyDialog"));
        StandIn.await(() -> copied.getDialog() != null && copied.getDialog().isShowing());
        View copy = copied.getDialog().getWindow().getDecorView();
        assertTrue(StandIn.texts(copy).contains("使用方法：进入游戏后在设置-礼包兑换中输入礼包码领取"));
        assertTrue(StandIn.onScreen(copy, "礼包名称：星辰物语 新手礼包"));
        assertTrue(StandIn.downloadButton(copy, "1") != null);
        copied.dismiss();

        // the toolbar's "my gifts" keeps the code
        StandIn.tap(StandIn.find(bag.getWindow().getDecorView(), "我的礼包"));
        MyGiftActivity myGifts = StandIn.opened(bag, MyGiftActivity.class);
        StandIn.waitForText(myGifts, "礼包码：XC-7K2M-01");
        // 删除 takes the code out of my gifts
        StandIn.tap(StandIn.row(myGifts.getWindow().getDecorView(), "礼包码：XC-7K2M-01").findViewById(R.id.tv_delete));
        StandIn.await(() -> !StandIn.texts(myGifts).contains("礼包码：XC-7K2M-01"));

        // a gift's page: 更多 lists the games with gifts by kind, and at the list's end 全部礼包 takes its next page
        StandIn.tap(StandIn.row(bag.getWindow().getDecorView(), "星辰物语 新手礼包"));
        CwbGameGiftDetailActivity gift = StandIn.opened(bag, CwbGameGiftDetailActivity.class);
        StandIn.tap(StandIn.find(gift.getWindow().getDecorView(), "更多"));
        UpIndexActivity more = StandIn.opened(gift, UpIndexActivity.class);
        View list = more.getWindow().getDecorView();
        RecyclerView sections = list.findViewById(com.a3733.gamebox.R.id.recyclerView);
        StandIn.await(() -> StandIn.find(list, "开服礼包") != null, list);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        StandIn.await(() -> StandIn.find(list, "全部礼包") != null, list);
        more.onLoadMore();
        StandIn.await(() -> StandIn.texts(StandIn.row(list, "全部礼包")).contains("剑影江湖"), list);
    }

    /**
     * The gift centre lists the games with gifts; a name typed narrows it, and the game's row opens
     * its gifts, with the bar of the user's sub-account in the game that opens the choice of another.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGiftCentreFindsAGameByNameAndOpensItsGifts() throws Exception {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchAction(host, new BeanAction(1028));
        GiftCenterHomeActivity centre = StandIn.opened(host, GiftCenterHomeActivity.class);
        View shown = centre.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(shown, "星辰物语") && StandIn.onScreen(shown, "铁壁三国"), shown);
        // the field asks for a game's name; a name no game has says 暂无礼包 within the list's area
        EditText search = centre.findViewById(R.id.etSearch);
        search.setText("无此游戏");
        StandIn.await(() -> StandIn.onScreen(shown, "暂无礼包") && StandIn.whole(StandIn.shown(shown, "暂无礼包")), shown);
        View list = centre.findViewById(R.id.swipeRefreshLayout);
        View empty = StandIn.shown(shown, "暂无礼包");
        assertTrue(centre.getString(R.string.please_enter_the_game_name).contentEquals(search.getHint())
                && StandIn.top(empty) > StandIn.top(list) && StandIn.top(empty) + empty.getHeight() < StandIn.top(list) + list.getHeight());
        StandIn.screenshot(shown, "gift-search-empty.png");
        search.setText("铁壁");
        StandIn.await(() -> StandIn.onScreen(shown, "铁壁三国") && !StandIn.onScreen(shown, "星辰物语"), shown);
        assertTrue(StandIn.onScreen(shown, "铁壁三国 开服礼包"));
        StandIn.touch(StandIn.row(shown, "铁壁三国"));
        GameDetailGiftActivity gifts = StandIn.opened(centre, GameDetailGiftActivity.class);
        StandIn.waitForText(gifts, "铁壁三国 开服礼包");
        StandIn.screenshot(gifts.getWindow().getDecorView(), "game-gifts.png");
        StandIn.tap(StandIn.shown(gifts.getWindow().getDecorView(), "三国小号一"));
        // the choice reads 选择小号 beside the account, on the dialog's white card
        assertTrue(StandIn.sideBySideOnCard(StandIn.waitForDialog(XiaohaoGiftSelectDialog.class).getWindow().getDecorView(), "选择小号", "三国小号一"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGiftPushOpensTheGiftsPageWithTheCodeTaken() throws Exception {
        StandIn.signIn(StandIn.host());
        GameGiftDetailActivity page = pushedGift("2");
        View screen = page.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(screen, "《铁壁三国 开服礼包》"), screen);
        assertTrue(StandIn.onScreen(screen, "粮草x1000，招募令x2"));
        assertTrue(StandIn.onScreen(screen, "领取"));
        // the gift's game, above it, opens the game's page
        StandIn.tap(StandIn.shown(screen, "铁壁三国"));
        assertEquals(CommonGameDetail2Activity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // the code taken for a sub-account shows on the gift's page the next time a push opens it
        StandIn.tap(StandIn.views(screen, GiftCodeButton.class).get(0));
        StandIn.tap(StandIn.waitForDialog(XiaohaoGiftCardDialog.class).findViewById(R.id.btnGet));
        GiftCodeClipDialog code = StandIn.waitForDialog(GiftCodeClipDialog.class);
        assertTrue(StandIn.onCard(code.getWindow().getDecorView(), code.findViewById(R.id.btnCopy)));
        code.dismiss();
        View again = pushedGift("2").getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(again, "已领取"), again);
        StandIn.screenshot(again, "gift-page.png");

        // a push naming a gift that is gone: the page tells so, with nothing to take
        View gone = pushedGift("999").getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(gone, "礼包不存在"), gone);
        assertNull(StandIn.shown(gone, "领取"));
    }

    /** A type-2 push (a gift) tapped while the app runs: its link into the start screen opens the gift's page. */
    private static GameGiftDetailActivity pushedGift(String giftId) {
        ActivityController<SplashActivity> link = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("a3733://action?code=2&extra=" + giftId)));
        shadowOf(link.get()).setIsTaskRoot(false);
        link.create();
        return StandIn.opened(link.get(), GameGiftDetailActivity.class);
    }
}
