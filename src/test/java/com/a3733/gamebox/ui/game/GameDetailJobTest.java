package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.stream.Stream;

import com.a3733.cwbgamebox.ui.gamedetail.UpGameDetailPicsActivity;
import com.a3733.cwbgamebox.ui.home.UpGameTabActivity;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetailAlbumFragment;
import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetailSimpleFragment;
import com.a3733.cwbgamebox.widget.dialog.SignTaskDoneDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.WebViewButtonActivity;
import com.a3733.gamebox.ui.etc.photo.ImageViewerNewActivity;
import com.a3733.gamebox.ui.etc.photo.PhotoViewerNewActivity;
import com.a3733.gamebox.ui.game.gift.GameDetailGiftDialog;
import com.a3733.gamebox.ui.game.gift.GameDetailGiftDialogFragment;
import com.a3733.gamebox.widget.dialog.PermissionListDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A game card opens the detail dispatcher, which opens the detail screen with the server's detail. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The photo viewer opened on a picture through its own start shows it, its counter 1/1. */
    @Test
    public void thePhotoViewerOpenedOnAPictureShowsItsCounter() throws Exception {
        Activity host = StandIn.startedApp();
        PhotoViewerNewActivity.start(host, null, "http://image.portal.test/game/3.png");
        PhotoViewerNewActivity viewer = StandIn.opened(host, PhotoViewerNewActivity.class);
        View full = viewer.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(full, "1/1"), full);
    }

    @Test
    public void aGameCardOpensItsDetailWithTheServersData() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanGame card = new BeanGame();
        card.setId("1");
        card.setClassid("107");
        card.setTitle("星辰物语");
        GameDetailActivity.start(host, card);

        CommonGameDetail2Activity detail = StandIn.opened(host, CommonGameDetail2Activity.class);
        // the version comes only from the server's detail
        StandIn.await(() -> StandIn.texts(detail.getWindow().getDecorView()).contains("2.3.0"));
        assertTrue(detail.getInfoFragment() instanceof CommonGameDetailSimpleFragment);
        assertTrue(StandIn.texts(detail.getInfoFragment().getView()).containsAll(Arrays.asList("星辰物语", "下载 812MB")));
        // the details tab shows the game's introduction (folded to its first lines) on the phone-sized screen
        TextView intro = StandIn.await("the introduction", () -> {
            TextView shown = detail.findViewById(R.id.elJieshao);
            return shown != null && shown.getText().toString().startsWith("回合制仙侠冒险") ? shown : null;
        });
        assertTrue(intro.getGlobalVisibleRect(new Rect()));
        // the welfare card counts the game's gifts, its coupons' total and its running rebates (the ended one not)
        View welfare = detail.findViewById(R.id.mCommonDetail648Layout);
        assertEquals(Arrays.asList("1", "6", "2"), Arrays.asList(((TextView) welfare.findViewById(R.id.tvGift)).getText().toString(),
                ((TextView) welfare.findViewById(R.id.tvCouponSum)).getText().toString(), ((TextView) welfare.findViewById(R.id.tvFanli)).getText().toString()));
        // and reads their words
        assertTrue(StandIn.texts(welfare).containsAll(Arrays.asList("648", "礼包", "代金券", "返利")));
        // its 返利 opens the sheet's 返利 tab, the game's rebate under its section; the 礼包 tab offers 一键领取 while a gift is left
        StandIn.tap(welfare.findViewById(R.id.clFanli));
        Dialog sheet = StandIn.waitForDialog(GameDetailGiftDialog.class);
        StandIn.await(() -> StandIn.onScreen(sheet.getWindow().getDecorView(), "限时活动")
                && StandIn.onScreen(sheet.getWindow().getDecorView(), "星辰物语 单日充值满100元送坐骑"), sheet.getWindow().getDecorView());
        // the rebate with no end is listed under 长期活动
        assertTrue(StandIn.texts(StandIn.row(sheet.getWindow().getDecorView(), "长期活动")).contains("星辰物语 累计充值满500元送称号"));
        // its 往期活动 lists the game's ended rebate under its section
        StandIn.tap(StandIn.shown(sheet.getWindow().getDecorView(), "往期活动"));
        PreviousRebateActivity past = StandIn.opened(detail, PreviousRebateActivity.class);
        StandIn.await(() -> StandIn.onScreen(past.getWindow().getDecorView(), "星辰物语 开服首周充值返利"), past.getWindow().getDecorView());
        assertTrue(StandIn.texts(StandIn.row(past.getWindow().getDecorView(), "限时活动")).contains("星辰物语 开服首周充值返利"));
        // and does not offer to apply for it
        assertFalse(StandIn.texts(StandIn.row(past.getWindow().getDecorView(), "限时活动")).contains("申请"));
        // its row opens its page
        StandIn.tap(StandIn.shown(past.getWindow().getDecorView(), "星辰物语 开服首周充值返利"));
        StandIn.opened(past, WebViewButtonActivity.class);
        past.finish();
        StandIn.await(() -> giftTab(detail).findViewById(R.id.oneClick).getVisibility() == View.VISIBLE);
        sheet.dismiss();
        // its 648 welfare taken from the card: the code's dialog shows and the button then reads 去使用
        TextView take648 = welfare.findViewById(R.id.tv648Take);
        StandIn.tap(take648);
        StandIn.waitForDialog(SignTaskDoneDialog.class).dismiss();
        assertEquals("去使用", take648.getText().toString());
        // its 礼包 opens the game's gifts, coupons and rebates, their filters in words
        StandIn.tap(welfare.findViewById(R.id.clGift));
        View gifts = StandIn.waitForDialog(GameDetailGiftDialog.class).getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(gifts).containsAll(Arrays.asList("选择小号", "未领取", "一键领取", "往期活动")), gifts);
        // the 648 gift taken reads 复制 and is listed under 已领取
        StandIn.tap(giftTab(detail).findViewById(R.id.received));
        StandIn.await(() -> StandIn.onScreen(giftTab(detail), "星辰物语 新手礼包") && StandIn.onScreen(giftTab(detail), "复制"), gifts);
        // 一键领取 on another game's sheet takes its gift left: it reads 复制 and 一键领取 goes
        BeanGame other = new BeanGame();
        other.setId("2");
        other.setClassid("107");
        GameDetailActivity.start(host, other);
        CommonGameDetail2Activity otherDetail = StandIn.opened(host, CommonGameDetail2Activity.class);
        StandIn.tap(StandIn.await("the welfare card", () -> otherDetail.findViewById(R.id.clGift)));
        StandIn.waitForDialog(GameDetailGiftDialog.class);
        StandIn.await(() -> giftTab(otherDetail).findViewById(R.id.oneClick).getVisibility() == View.VISIBLE);
        StandIn.tap(giftTab(otherDetail).findViewById(R.id.oneClick));
        StandIn.await(() -> StandIn.onScreen(giftTab(otherDetail), "复制") && giftTab(otherDetail).findViewById(R.id.oneClick).getVisibility() == View.GONE);

        // a game that also plays in the browser: its start button beside the download, in words
        BeanGame h5 = new BeanGame();
        h5.setId("5");
        h5.setClassid("110");
        GameDetailActivity.start(host, h5);
        CommonGameDetail2Activity h5Detail = StandIn.opened(host, CommonGameDetail2Activity.class);
        TextView start = StandIn.await("the browser start", () -> {
            TextView shown = h5Detail.findViewById(R.id.btnH5Start);
            return shown != null && shown.isShown() ? shown : null;
        });
        assertEquals(host.getString(R.string.start_playing), start.getText().toString());
        assertTrue(StandIn.onScreen(h5Detail.getWindow().getDecorView(), host.getString(R.string.start_playing)));
    }

    /** The game page a video opens: its developer's other games, its permissions and the 合集 tab's collections of its kind. */
    @Test
    public void theIntroTabNamesTheDevelopersGamesAndPermissionsAndTheCollectionsTabItsKind() throws Exception {
        Activity host = StandIn.startedApp();
        BeanGame card = new BeanGame();
        card.setId("1");
        card.setClassid("107");
        GameDetailActivity.startFromRight(host, card);
        GameDetailActivity page = StandIn.opened(host, GameDetailActivity.class);
        View screen = page.getWindow().getDecorView();
        StandIn.await(() -> page.gameDetail != null && !page.findViewById(R.id.mDetailLoadLayout).isShown(), screen);
        StandIn.tap(page.findViewById(R.id.llOtherGamesLayout));
        UpGameTabActivity others = StandIn.opened(page, UpGameTabActivity.class);
        StandIn.await(() -> StandIn.onScreen(others.getWindow().getDecorView(), "幻海奇缘"), others.getWindow().getDecorView());
        assertEquals(Arrays.asList("铁壁三国", "剑影江湖", "幻海奇缘", "跳跳方块"), StandIn.listedGames(others.getWindow().getDecorView()));
        // a mini game's row shows its name
        assertTrue(StandIn.onScreen(others.getWindow().getDecorView(), "跳跳方块"));
        StandIn.tap(page.findViewById(R.id.tvPermission));
        View permissions = StandIn.waitForDialog(PermissionListDialog.class).getWindow().getDecorView();
        StandIn.await(() -> StandIn.texts(permissions).containsAll(Arrays.asList("麦克风", "组队时语音聊天")), permissions);
        StandIn.tapTab(StandIn.find(screen, host.getString(R.string.tab_collection)));
        StandIn.await(() -> StandIn.onScreen(screen, "江湖仙侠合集"), screen);
        // the collection's row shows its first three games' pictures
        View collection = StandIn.row(screen, "江湖仙侠合集");
        StandIn.await(() -> Stream.of(R.id.ivIcon1, R.id.ivIcon2, R.id.ivIcon3)
                .allMatch(id -> ((ImageView) collection.findViewById(id)).getDrawable() instanceof BitmapDrawable), screen);
        // its collect count and heat each carry a mark, the collect mark another once collected
        TextView collect = collection.findViewById(R.id.tvCollect);
        Drawable uncollected = collect.getCompoundDrawablesRelative()[0].getCurrent();
        collect.setSelected(true);
        assertTrue(((TextView) collection.findViewById(R.id.tvHot)).getCompoundDrawablesRelative()[0] != null
                && collect.getCompoundDrawablesRelative()[0].getCurrent() != uncollected);
    }

    /** A comment the player has just posted, its result given to the page's comment list, is listed there. */
    @Test
    public void aPostedCommentIsListedInTheCommentList() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanGame card = new BeanGame();
        card.setId("1");
        card.setClassid("107");
        GameDetailActivity.startFromRight(host, card);
        GameDetailActivity page = StandIn.opened(host, GameDetailActivity.class);
        StandIn.await(() -> page.commentFragment != null);
        GameDetailCommentFragment comments = page.commentFragment;
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, comments).commitNow();
        StandIn.await(() -> comments.pageIndex > 1);
        Intent posted = new Intent();
        posted.putExtra("content", "新门派的技能很有意思。");
        comments.userPostComment(posted);
        StandIn.await(() -> StandIn.texts(comments.getView()).stream().anyMatch(text -> text.contains("新门派的技能很有意思。")),
                comments.getView());
    }

    private static View giftTab(Activity detail) {
        return ((GameDetailGiftDialogFragment) ((AppCompatActivity) detail).getSupportFragmentManager().findFragmentById(R.id.fragment)).giftFragment.getView();
    }

    /** A game with screenshots opens the album page: its screenshots side by side on the screen, no loading over them; one tapped opens full screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGameWithScreenshotsShowsThemOnItsPage() throws Exception {
        Activity host = StandIn.startedApp();
        BeanGame card = new BeanGame();
        card.setId("8");
        card.setClassid("110");
        GameDetailActivity.start(host, card);
        CommonGameDetail2Activity detail = StandIn.opened(host, CommonGameDetail2Activity.class);
        RecyclerView strip = StandIn.await("the screenshots", () -> {
            RecyclerView shown = detail.findViewById(R.id.rvImages);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() == 3 ? shown : null;
        });
        assertTrue(detail.getInfoFragment() instanceof CommonGameDetailAlbumFragment);
        // the page has its detail: the loading layout (with its own back arrow) is gone
        StandIn.screenshot(detail.getWindow().getDecorView(), "game-detail-album.png");
        assertFalse(detail.getInfoFragment().getView().findViewById(R.id.mDetailLoadLayout).isShown());
        assertTrue(strip.getChildCount() >= 2);
        for (int i = 0; i < 2; i++) {
            View shot = strip.getChildAt(i).findViewById(R.id.imageView);
            Rect shown = new Rect();
            assertTrue(shot.getGlobalVisibleRect(shown) && shown.height() == shot.getHeight() && shown.height() > 0);
        }
        // the bar's 详情 | 社区 stand on the back arrow's line
        View bar = detail.findViewById(R.id.mToolbar);
        View back = bar.findViewById(R.id.ivBack);
        TextView details = StandIn.find(bar, host.getString(R.string.details));
        int lineGap = StandIn.top(details) + details.getHeight() / 2 - StandIn.top(back) - back.getHeight() / 2;
        assertTrue("title off the back arrow's line by " + lineGap + "px", Math.abs(lineGap) <= 4 * host.getResources().getDisplayMetrics().density);
        // a screenshot tapped opens full screen, its counter and the back arrow on it
        StandIn.tap(strip.getChildAt(0).findViewById(R.id.imageView));
        ImageViewerNewActivity viewer = StandIn.opened(detail, ImageViewerNewActivity.class);
        View full = viewer.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(full, "1/3"), full);
        assertTrue(viewer.findViewById(R.id.hackyViewPager).getHeight() == full.getHeight() && StandIn.whole(viewer.findViewById(R.id.ivBack)));
        // 社区 with no comments says so in whole words
        StandIn.tapTab(StandIn.find(bar, host.getString(R.string.community)));
        View screen = detail.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(screen, "无内容"));
        StandIn.screenshot(screen, "game-detail-album-community.png");
        TextView empty = StandIn.shown(screen, "无内容");
        assertTrue(StandIn.whole(empty) && empty.getLineCount() == 1);
        assertTrue(StandIn.whole(((View) empty.getParent()).findViewById(R.id.ivIcon)));
        // its pictures page, opened as its openers open it: 添加图片 on the back arrow's line in the bar above the pictures
        UpGameDetailPicsActivity.Companion.start(detail, "8", card);
        UpGameDetailPicsActivity pics = StandIn.opened(detail, UpGameDetailPicsActivity.class);
        RecyclerView grid = StandIn.await("the pictures", () -> {
            RecyclerView shown = pics.findViewById(R.id.recyclerView);
            return shown != null && shown.getChildCount() > 0 ? shown : null;
        });
        View picsBack = pics.findViewById(R.id.ivClickBack);
        TextView add = StandIn.shown(pics.getWindow().getDecorView(), "添加图片");
        int addGap = StandIn.top(add) + add.getHeight() / 2 - StandIn.top(picsBack) - picsBack.getHeight() / 2;
        assertTrue("添加图片 off the back arrow's line by " + addGap + "px", Math.abs(addGap) <= 4 * host.getResources().getDisplayMetrics().density
                && StandIn.left(add) > StandIn.left(picsBack) + picsBack.getWidth() && StandIn.top(add) + add.getHeight() <= StandIn.top(grid));
    }
}
