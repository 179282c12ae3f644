package com.a3733.cwbgamebox.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import com.a3733.cwbgamebox.widget.dialog.SimpleSelectDialog;
import com.a3733.gamebox.api.StandIn;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.ui.fanli.CheckRebateActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;
import com.a3733.gamebox.ui.fanli.MyFanliActivity;
import com.a3733.gamebox.ui.fanli.TabFanliGameFragment;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.game.gift.GameDetailGiftDialog;
import com.a3733.gamebox.util.ActionUtils;
import com.zhekouo.yyx.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 返利 lists the user's rebate games; the application form of a game's rebate activity, sent and then in the record list. */
@RunWith(RobolectricTestRunner.class)
public class RebateJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().withSettings();

    @Test
    public void rebateApplicationIsSentForASubAccountAndListedInMyRebates() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        // the Mine tab's 返利 lists the game the user plays with a rebate activity; its row opens the form
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(3));
        FanliMainActivity games = StandIn.opened(host, FanliMainActivity.class);
        StandIn.waitForText(games, "星辰物语");
        assertTrue(StandIn.texts(StandIn.row(games.getWindow().getDecorView(), "星辰物语")).contains("申请"));
        StandIn.tap(StandIn.row(games.getWindow().getDecorView(), "星辰物语"));
        View check = StandIn.opened(games, CheckRebateActivity.class).getWindow().getDecorView();
        assertTrue(StandIn.texts(check).contains("星辰物语"));
        // the account shows once, beside its label
        assertEquals(1, StandIn.showing(check, "player01").size());
        assertEquals(StandIn.find(check, "账号").getParent(), StandIn.find(check, "player01").getParent());

        BeanAction action = new BeanAction(5009);
        action.setExtraId("1,1,false");
        ActionUtils.dispatchAction(host, action);
        RebateApplyActivity form = StandIn.opened(host, RebateApplyActivity.class);
        StandIn.waitForText(form, "星辰物语 单日充值满100元送坐骑");
        // the photo grid's add tile and the submit button are on the phone-sized screen
        assertTrue(StandIn.find(form.getWindow().getDecorView(), "最多支持上传3张").getGlobalVisibleRect(new Rect()));
        assertTrue(form.binding.submitBtn.getGlobalVisibleRect(new Rect()));
        assertEquals("player01", form.binding.accountTv.getText().toString());

        StandIn.tap(form.binding.llSelectXiaohao);
        SimpleSelectDialog accounts = StandIn.waitForDialog(SimpleSelectDialog.class);
        assertTrue(StandIn.texts(accounts.getWindow().getDecorView()).contains("星辰小号一"));
        StandIn.tap(accounts.findViewById(R.id.btnConfirm));
        assertEquals("星辰小号一", form.binding.gameXiaohaoTv.getText().toString());

        form.binding.gameServerEdit.setText("双线1服");
        form.binding.gameRoleEdit.setText("星辰剑客");
        form.binding.gameRoleIdEdit.setText("R1001");
        form.binding.rewardNameEdit.setText("坐骑");
        form.binding.contactEdit.setText("13800000001");
        form.binding.applyRemarkEdit.setText("单日充值满100元");
        StandIn.tap(form.binding.submitBtn);
        StandIn.await(form::isFinishing);

        // the Mine tab's rebate entry lists the application under review
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(19));
        MyFanliActivity records = StandIn.opened(host, MyFanliActivity.class);
        StandIn.waitForText(records, "星辰物语 单日充值满100元送坐骑");
        assertTrue(StandIn.texts(records).contains("审核中"));
        assertTrue(StandIn.texts(records).contains("角色ID：R1001"));
        // the rebate centre's 申请记录 tab lists it with its state
        StandIn.tapTab(StandIn.find(games.getWindow().getDecorView(), "申请记录"));
        StandIn.waitForText(games, "申请状态审核中");
    }

    /** The 返利 search box cleared while a search is still on its way: the games without a keyword again. */
    @Test
    public void clearingTheSearchWhileItLoadsListsTheGamesAgain() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(3));
        FanliMainActivity games = StandIn.opened(host, FanliMainActivity.class);
        StandIn.waitForText(games, "星辰物语");
        TabFanliGameFragment page = (TabFanliGameFragment) games.pagerAdapter.getItem(0);
        EditText search = page.getView().findViewById(R.id.etSearch);
        search.setText("无此游戏");
        search.setText("");
        View screen = games.getWindow().getDecorView();
        StandIn.await(() -> !page.loading && "".equals(page.searchKeyword) && StandIn.onScreen(screen, "星辰物语"), screen);
    }

    /** A rebate claimed (领取) on the game's 返利 tab once the user's recharge in the game reaches it, then listed as granted. */
    @Test
    public void aReachedRebateIsClaimedAndListedAsGranted() {
        StandIn.signIn(StandIn.host());
        Activity host = StandIn.host();
        server.get().payOrder("P240615002"); // the user's 30元 order in 铁壁三国
        BeanGame game = new BeanGame();
        game.setId("2");
        game.setClassid("107");
        GameDetailActivity.start(host, game);
        CommonGameDetail2Activity detail = StandIn.opened(host, CommonGameDetail2Activity.class);
        StandIn.tap(StandIn.await("the welfare card", () -> detail.findViewById(R.id.clFanli)));
        View sheet = StandIn.waitForDialog(GameDetailGiftDialog.class).getWindow().getDecorView();
        String rebate = "铁壁三国 累计充值满30元领100金币";
        StandIn.await(() -> StandIn.onScreen(sheet, rebate), sheet);
        StandIn.tap(StandIn.find(StandIn.row(sheet, rebate), "领取"));
        MyFanliActivity records = StandIn.opened(detail, MyFanliActivity.class);
        StandIn.waitForText(records, rebate);
        assertTrue(StandIn.texts(records).contains("已发放"));
    }
}
