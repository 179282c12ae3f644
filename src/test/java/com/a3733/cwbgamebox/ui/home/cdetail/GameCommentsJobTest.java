package com.a3733.cwbgamebox.ui.home.cdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.ui.gamedetail.PublishActivity;
import com.a3733.cwbgamebox.ui.home.GameCommentDetailsActivity;
import com.a3733.cwbgamebox.ui.home.UpDraftActivity;
import com.a3733.cwbgamebox.ui.home.UpPostCommentActivity;
import com.a3733.cwbgamebox.ui.mine.badge.BadgeUserActivity;
import com.a3733.cwbgamebox.utils.CommentUtils;
import com.a3733.cwbgamebox.widget.dialog.CommentDelConfirmDialog;
import com.a3733.cwbgamebox.widget.dialog.CommentDetailEditDialog;
import com.a3733.cwbgamebox.widget.dialog.CommentNewDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.ImageViewerActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.a3733.gamebox.widget.styleedittext.HMStyleEditText;
import com.a3733.gamebox.widget.styleedittext.span.HMBoldSpan;
import com.a3733.gamebox.widget.styleedittext.span.HMImageSpan;
import com.google.android.material.appbar.AppBarLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The community tab of a game's page lists the players' comments on that game; a player who
 * has the game writes one from there, and it is listed first; a comment left unsent is kept as
 * the player's draft of that game and comes back when they write again; one kept on the UP post
 * screen is in its 草稿箱.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCommentsJobTest {

    private static final int PICTURE = Color.rgb(200, 80, 40);

    private static final String SENT = "新门派的技能很有意思，副本难度也刚刚好，值得一玩。";

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCommunityTabListsTheGamesCommentsAndASentOne() throws Exception {
        Activity host = StandIn.startedApp();
        CommonGameDetail2Activity detail = gamePage(host);
        Fragment comments = communityTab(detail);
        assertEquals(List.of("画面很好，剧情也不错。"), StandIn.listedGames(comments.getView()));
        // a comment's row: no 编辑 on it, its reply and like counts on one line
        View row = StandIn.row(comments.getView(), "画面很好，剧情也不错。");
        View replies = row.findViewById(R.id.tvReplyNum);
        View likes = row.findViewById(R.id.tvLike);
        assertTrue(!row.findViewById(R.id.tvEdit).isShown()
                && Math.abs(StandIn.top(replies) + replies.getHeight() / 2 - StandIn.top(likes) - likes.getHeight() / 2) <= 1);

        // a signed-in player who has the game installed taps the write button the tab shows
        StandIn.signIn(detail);
        PackageInfo installed = new PackageInfo();
        installed.packageName = "test.portal.xingchen";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(detail.getPackageManager()).installPackage(installed);
        PopupWindow write = shadowOf(detail.getApplication()).getLatestPopupWindow();
        assertTrue(write.isShowing());
        write.getContentView().performClick();
        PublishActivity publish = publishScreen(detail);
        ((EditText) publish.findViewById(R.id.editor)).setText(SENT);
        StandIn.tap(publish.findViewById(R.id.tvPublish));
        StandIn.await(publish::isFinishing);

        // the game's page opened again lists it first, on the screen, the page's header scrolled away as a user does
        CommonGameDetail2Activity again = gamePage(host);
        Fragment listed = communityTab(again);
        StandIn.await(() -> StandIn.listedGames(listed.getView()).size() == 2);
        // the editor sends its text as an HTML paragraph, whose end the comment's text keeps as line breaks
        assertEquals(List.of(SENT, "画面很好，剧情也不错。"),
                StandIn.listedGames(listed.getView()).stream().map(String::trim).collect(Collectors.toList()));
        ((AppBarLayout) again.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        View root = again.getWindow().getDecorView();
        StandIn.await(() -> {
            StandIn.frame(root);
            return StandIn.views(listed.getView(), TextView.class).stream()
                    .anyMatch(text -> SENT.contentEquals(text.getText().toString().trim()) && StandIn.onScreen(text));
        }, listed.getView());

        // the older comment tapped opens its page, whose like, tapped, shows the like on and its count
        StandIn.tap(StandIn.row(listed.getView(), "画面很好，剧情也不错。"));
        GameCommentDetailsActivity page = StandIn.opened(again, GameCommentDetailsActivity.class);
        // the like takes taps once the comment's reply has bound it (its count)
        TextView like = page.findViewById(R.id.tvLike);
        StandIn.await(() -> like.isShown() && like.length() > 0);
        StandIn.tap(like);
        StandIn.await(() -> like.isSelected() && "1".contentEquals(like.getText()) && StandIn.whole(like));

        // a reply written in the page's reply box is listed under the comment
        ((EditText) page.findViewById(R.id.etReply)).setText("同意，剧情很用心。");
        StandIn.tap(page.findViewById(R.id.tvReply));
        View replyList = page.findViewById(R.id.recyclerView);
        StandIn.await(() -> StandIn.texts(replyList).stream().anyMatch(text -> text.trim().equals("同意，剧情很用心。")), replyList);

        // a reply sent with a picture from the bar's 评论 shows it in its row, and the row stands whole above the bars
        StandIn.tap(page.findViewById(R.id.tvBottomComment));
        CommentNewDialog box = StandIn.waitForDialog(CommentNewDialog.class);
        StandIn.tap(box.findViewById(R.id.ivSelectImage));
        StandIn.pickPicture(page, PICTURE);
        ((EditText) box.findViewById(R.id.etReply)).setText("截图在这里。");
        StandIn.tap(box.findViewById(R.id.tvReply));
        ((AppBarLayout) page.findViewById(R.id.mAppBarLayout)).setExpanded(false, false);
        StandIn.await(() -> StandIn.onScreen(replyList, "截图在这里。"), replyList);
        View pictured = StandIn.row(replyList, "截图在这里。");
        assertTrue(pictured.findViewById(R.id.ivImage).isShown());
        assertTrue(StandIn.whole(pictured)
                && StandIn.top(pictured) + pictured.getHeight() <= StandIn.top(page.findViewById(R.id.bottomLayout)));
        StandIn.screenshot(page.getWindow().getDecorView(), "comment-reply-picture.png");

        // the picture tapped opens full screen, in the screen's middle with black above and below
        StandIn.tap(pictured.findViewById(R.id.ivImage));
        ImageViewerActivity viewer = StandIn.opened(page, ImageViewerActivity.class);
        View screen = viewer.getWindow().getDecorView();
        StandIn.await(() -> centred(screen), screen);
        StandIn.screenshot(screen, "comment-picture-viewer.png");
    }

    /** Whether the screen shows the picture at its middle and black above and below it. */
    private static boolean centred(View screen) {
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        int middle = screen.getWidth() / 2;
        return drawn.getPixel(middle, screen.getHeight() / 2) == PICTURE
                && drawn.getPixel(middle, screen.getHeight() / 8) == Color.BLACK
                && drawn.getPixel(middle, screen.getHeight() * 7 / 8) == Color.BLACK;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCommentKeptOnLeavingComesBackAsTheDraft() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setClassid("107");

        // the game page's comment button
        CommentUtils.INSTANCE.checkCanComment(host, game);
        PublishActivity first = publishScreen(host);
        ((EditText) first.findViewById(R.id.etTitle)).setText("新手心得");
        ((EditText) first.findViewById(R.id.editor)).setText("前期跟着主线走，升级很快。");
        first.onBackPressed();
        CommonDialog keep = StandIn.waitForDialog(CommonDialog.class);
        StandIn.tap(keep.findViewById(R.id.btnCommit));
        StandIn.await(first::isFinishing);

        CommentUtils.INSTANCE.checkCanComment(host, game);
        PublishActivity again = publishScreen(host);
        View root = again.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(root, "新手心得")
                && String.valueOf(((EditText) again.findViewById(R.id.editor)).getText()).contains("前期跟着主线走，升级很快。"), root);
        StandIn.screenshot(root, "comment-draft.png");

        // a picture added with the write screen's picture button shows in the editor
        StandIn.tap(again.findViewById(R.id.ivImage));
        StandIn.pickPicture(again, PICTURE);
        View editor = again.findViewById(R.id.editor);
        StandIn.await(() -> StandIn.whole(editor) && draws(editor, PICTURE), root);
    }

    /**
     * A touch on the editor's picture that a scrolling parent takes over (cancelled) leaves the
     * picture in place and the editor's styles working: bold then typed text is bold.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCancelledTouchOnThePictureLeavesBoldWorking() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setClassid("107");
        CommentUtils.INSTANCE.checkCanComment(host, game);
        PublishActivity publish = publishScreen(host);
        HMStyleEditText editor = publish.findViewById(R.id.editor);
        StandIn.tap(publish.findViewById(R.id.ivImage));
        StandIn.pickPicture(publish, PICTURE);
        StandIn.await(() -> StandIn.whole(editor) && draws(editor, PICTURE), publish.getWindow().getDecorView());

        HMImageSpan picture = editor.getText().getSpans(0, editor.length(), HMImageSpan.class)[0];
        int at = editor.getText().getSpanStart(picture);
        Layout layout = editor.getLayout();
        float x = editor.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at) + picture.imageWidth / 2f;
        float y = editor.getTotalPaddingTop() - editor.getScrollY() + layout.getLineTop(layout.getLineForOffset(at)) + picture.totalHeight / 2f;
        long now = SystemClock.uptimeMillis();
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_CANCEL, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(picture.isDragging());

        editor.setSelection(editor.length());
        StandIn.tap(publish.findViewById(R.id.ivBold));
        editor.getText().insert(editor.getSelectionEnd(), "加粗");
        int end = editor.length();
        assertTrue(Arrays.stream(editor.getText().getSpans(end - 2, end, HMBoldSpan.class))
                .anyMatch(bold -> editor.getText().getSpanStart(bold) <= end - 2 && editor.getText().getSpanEnd(bold) >= end));
    }

    /**
     * The UP post screen (UpPostCommentActivity, as a game's pictures page opens it after its
     * check): each comment kept on leaving is its own draft, counted in its 草稿箱 when it opens again,
     * and listed there; one deleted there leaves the other.
     */
    @Test
    public void aCommentKeptOnTheUpPostScreenIsInItsDrafts() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setClassid("107");
        game.setTitle("星辰物语");
        for (String kept : new String[] {"主线第三章的谜题很有意思。", "支线的钓鱼玩法也不错。"}) {
            UpPostCommentActivity.Companion.start(host, 103, "1", game, null, null, null);
            UpPostCommentActivity first = StandIn.opened(host, UpPostCommentActivity.class);
            ((EditText) first.findViewById(R.id.etContent)).setText(kept);
            first.onBackPressed();
            StandIn.tap(StandIn.waitForDialog(CommonDialog.class).findViewById(R.id.btnCommit));
            StandIn.await(first::isFinishing);
        }

        UpPostCommentActivity.Companion.start(host, 103, "1", game, null, null, null);
        UpPostCommentActivity again = StandIn.opened(host, UpPostCommentActivity.class);
        TextView count = again.findViewById(R.id.tvCount);
        StandIn.await(() -> count.getVisibility() == View.VISIBLE && "2".contentEquals(count.getText()));
        StandIn.tap(again.findViewById(R.id.tvDrafts));
        UpDraftActivity drafts = StandIn.opened(again, UpDraftActivity.class);
        StandIn.waitForText(drafts, "主线第三章的谜题很有意思。");

        // one deleted there (管理, the draft chosen, 删除) leaves the list and the post screen's count, the other stays
        View screen = drafts.getWindow().getDecorView();
        StandIn.tap(StandIn.shown(screen, "管理"));
        StandIn.tap(StandIn.row(screen, "主线第三章的谜题很有意思。"));
        StandIn.tap(drafts.findViewById(R.id.tvDel));
        StandIn.await(() -> "1".contentEquals(count.getText()) && !StandIn.texts(screen).contains("主线第三章的谜题很有意思。")
                && StandIn.texts(screen).contains("支线的钓鱼玩法也不错。"), screen);
    }

    /** Whether the view, drawn, shows the colour down its middle. */
    private static boolean draws(View view, int colour) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        for (int y = 0; y < drawn.getHeight(); y++) {
            if (drawn.getPixel(drawn.getWidth() / 2, y) == colour) {
                return true;
            }
        }
        return false;
    }

    /** A reply with more replies than its row shows: its 展开2条回复 lists the rest. */
    @Test
    public void aRepliesExpandListsItsFurtherReplies() throws Exception {
        Activity host = StandIn.startedApp();
        BeanGame card = new BeanGame();
        card.setId("4");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        CommonGameDetail2Activity detail = StandIn.opened(host, CommonGameDetail2Activity.class);
        // its writer's worn badge shows beside the name, and its tap opens the writer's badge page
        ImageView badge = StandIn.row(communityTab(detail).getView(), "轻功连招手感很棒。").findViewById(R.id.ivBadge);
        StandIn.await(() -> badge.isShown() && badge.getDrawable() != null);
        StandIn.tap(badge);
        StandIn.waitForText(StandIn.opened(detail, BadgeUserActivity.class), "初入江湖");
        StandIn.tap(StandIn.row(communityTab(detail).getView(), "轻功连招手感很棒。"));
        GameCommentDetailsActivity page = StandIn.opened(detail, GameCommentDetailsActivity.class);
        View list = page.findViewById(R.id.recyclerView);
        StandIn.await(() -> StandIn.texts(list).contains("展开2条回复"), list);
        StandIn.tap(StandIn.find(list, "展开2条回复"));
        StandIn.await(() -> StandIn.texts(list).containsAll(List.of("第四条回复：轻功加点优先。", "第五条回复：已收藏。", "收起")), list);
        // 倒序 lists the newer of the comment's two replies first
        StandIn.tap(page.findViewById(R.id.tvReverseOrder));
        StandIn.await(() -> StandIn.texts(list).contains("同感，二段跳也很顺。")
                && StandIn.texts(list).indexOf("同感，二段跳也很顺。") < StandIn.texts(list).indexOf("求一份轻功连招表。"), list);
    }

    /** An emoji chosen from the reply box's emoji panel shows in the box and in the sent reply. */
    @Test
    public void anEmojiPutIntoAReplyShowsInTheBoxAndTheReply() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        CommonGameDetail2Activity detail = gamePage(host);
        StandIn.tap(StandIn.row(communityTab(detail).getView(), "画面很好，剧情也不错。"));
        GameCommentDetailsActivity page = StandIn.opened(detail, GameCommentDetailsActivity.class);
        // the bar's 评论 takes taps once the comment's reply has bound the bar (the like's count)
        StandIn.await(() -> page.findViewById(R.id.tvBottomComment).isShown() && ((TextView) page.findViewById(R.id.tvLike)).length() > 0);
        StandIn.tap(page.findViewById(R.id.tvBottomComment));
        CommentNewDialog box = StandIn.waitForDialog(CommentNewDialog.class);
        StandIn.tap(box.findViewById(R.id.ivSelectEmoji));
        RecyclerView emoji = box.findViewById(R.id.emojiList);
        StandIn.await(() -> emoji.getChildCount() > 0, box.getWindow().getDecorView());
        StandIn.tap(emoji.getChildAt(0));
        assertTrue(box.findViewById(R.id.ivEmojiImage).isShown());
        ((EditText) box.findViewById(R.id.etReply)).setText("赞一个");
        StandIn.tap(box.findViewById(R.id.tvReply));
        View list = page.findViewById(R.id.recyclerView);
        ((AppBarLayout) page.findViewById(R.id.mAppBarLayout)).setExpanded(false, false);
        StandIn.await(() -> StandIn.onScreen(list, "赞一个") && StandIn.row(list, "赞一个").findViewById(R.id.ivImage).isShown(), list);
    }

    /** The player's own comment deleted on its page (its ⋯, 删除, then 删除 again) leaves the game's community list. */
    @Test
    public void anOwnCommentDeletedLeavesTheCommunityList() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        CommonGameDetail2Activity detail = gamePage(host);
        Fragment comments = communityTab(detail);
        StandIn.tap(StandIn.row(comments.getView(), "画面很好，剧情也不错。"));
        GameCommentDetailsActivity page = StandIn.opened(detail, GameCommentDetailsActivity.class);
        StandIn.await(() -> page.findViewById(R.id.ivMore).isShown());
        StandIn.tap(page.findViewById(R.id.ivMore));
        StandIn.tap(StandIn.waitForDialog(CommentDetailEditDialog.class).findViewById(R.id.tvDel));
        StandIn.tap(StandIn.waitForDialog(CommentDelConfirmDialog.class).findViewById(R.id.tvDel));
        StandIn.await(() -> page.isFinishing() && !StandIn.texts(comments.getView()).contains("画面很好，剧情也不错。"), comments.getView());
    }

    /** The game's page, as a game card opens it. */
    private static CommonGameDetail2Activity gamePage(Activity host) {
        BeanGame card = new BeanGame();
        card.setId("1");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        return StandIn.opened(host, CommonGameDetail2Activity.class);
    }

    /** The page's community tab, selected, once its comments are listed. */
    private static Fragment communityTab(CommonGameDetail2Activity detail) {
        StandIn.await(() -> detail.getInfoFragment() instanceof CommonGameDetailSimpleFragment
                && ((CommonGameDetailSimpleFragment) detail.getInfoFragment()).pagerAdapter.getCount() > 1);
        CommonGameDetailSimpleFragment page = (CommonGameDetailSimpleFragment) detail.getInfoFragment();
        int community = -1;
        for (int i = 0; i < page.pagerAdapter.getCount(); i++) {
            if (detail.getString(R.string.community).contentEquals(page.pagerAdapter.getPageTitle(i))) {
                community = i;
            }
        }
        page.viewPager.setCurrentItem(community);
        Fragment comments = page.pagerAdapter.getItem(community);
        StandIn.await(() -> comments.getView() != null && !StandIn.listedGames(comments.getView()).isEmpty());
        return comments;
    }

    /** The write step the comment button's check opens (PostCommentNewActivity.start starts PublishActivity). */
    private static PublishActivity publishScreen(Activity from) {
        Intent write = StandIn.await("the write screen", () -> shadowOf(from).getNextStartedActivity());
        assertEquals(PublishActivity.class.getName(), write.getComponent().getClassName());
        return Robolectric.buildActivity(PublishActivity.class, write).setup().get();
    }
}
