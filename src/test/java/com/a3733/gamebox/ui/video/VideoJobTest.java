package com.a3733.gamebox.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.download.DownloadButton;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;
import com.a3733.gamebox.widget.dialog.VideoBottomSheetDialog;
import com.like.LikeButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The video module (action 1021) pages through the games' videos, newest first; a like is kept
 * and shown again on the next visit; a left swipe opens the game's page; a game with an H5 url
 * shows its H5 card in place of the download row.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theVideoModuleShowsTheGamesVideos() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        VideoRecommendActivity screen = opened(host);
        BeanGame first = screen.adapter.games.get(0);
        assertEquals("泡泡消消乐", first.getTitle());
        assertEquals("http://u.portal.test/video/paopao.mp4", first.getVideoUrl());
        assertEquals("星辰物语", screen.adapter.games.get(1).getTitle());
        // The player takes what the page leaves, so the game's title shows below the video, with
        // the one download button of its download row.
        View page = page(screen, 0);
        assertTrue(StandIn.find(page, "@泡泡消消乐").getGlobalVisibleRect(new Rect()));
        assertEquals(1, StandIn.views(page, DownloadButton.class).size());
        assertFalse(page.findViewById(R.id.llH5).isShown());

        // a like, shown at once and again when the module is opened anew
        LikeButton like = page.findViewById(R.id.likeBtn);
        boolean liked = like.isLiked();
        StandIn.tap(like);
        StandIn.await(() -> like.isLiked() != liked);
        assertTrue(like.getGlobalVisibleRect(new Rect()));
        VideoRecommendActivity again = opened(host);
        LikeButton shown = page(again, 0).findViewById(R.id.likeBtn);
        StandIn.await(() -> shown.isLiked() != liked);

        // a left swipe over the video opens the game's page from the right: its name, tabs and
        // download button on the screen once its detail has loaded
        View window = again.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        float x = window.getWidth() * 0.8f;
        float y = window.getHeight() / 2f;
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x - 200, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x - 200, y, 0));
        GameDetailActivity game = StandIn.opened(again, GameDetailActivity.class);
        View detail = game.getWindow().getDecorView();
        StandIn.await(() -> game.gameDetail != null && !game.findViewById(R.id.mDetailLoadLayout).isShown(), detail);
        assertTrue(StandIn.find(detail, "泡泡消消乐").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.find(detail, game.getString(R.string.introdution)).getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.views(detail, DownloadButton.class).get(0).getGlobalVisibleRect(new Rect()));

        // a reply sent in the comment sheet of 星辰物语's video shows under its comment once the sheet opens again
        screen.viewPager2.setCurrentItem(1, false);
        View second = StandIn.await("the second page", () -> page(screen, 1));
        StandIn.tap(second.findViewById(R.id.tvMessage));
        VideoBottomSheetDialog sheet = StandIn.waitForDialog(VideoBottomSheetDialog.class);
        StandIn.await(() -> StandIn.find(sheet.recyclerView, "画面很好，剧情也不错。") != null, sheet.recyclerView);
        View comment = StandIn.row(sheet.recyclerView, "画面很好，剧情也不错。");
        // a touch on the comment itself (its words) opens the reply box to it, as its 回复 does
        StandIn.touch(StandIn.find(comment, "画面很好，剧情也不错。"));
        StandIn.waitForDialog(InputTextMsgDialog.class).dismiss();
        StandIn.tap(comment.findViewById(R.id.llReply));
        InputTextMsgDialog box = StandIn.waitForDialog(InputTextMsgDialog.class);
        box.etInput.setText("同意，剧情很用心。");
        StandIn.tap(box.btnSend);
        StandIn.await(() -> "评论成功".equals(StandIn.toast()));
        sheet.dismiss();
        StandIn.tap(second.findViewById(R.id.tvMessage));
        View sheetShown = StandIn.waitForDialog(VideoBottomSheetDialog.class).getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(sheetShown, "玩家一号：同意，剧情很用心。"), sheetShown);

        // the H5 game's page: its H5 card with the one button, no download row
        screen.viewPager2.setCurrentItem(2, false);
        View h5 = StandIn.await("the third page", () -> page(screen, 2));
        assertEquals("小镇农场", screen.adapter.games.get(2).getTitle());
        assertTrue(h5.findViewById(R.id.tvTitleH5).getGlobalVisibleRect(new Rect()));
        assertFalse(h5.findViewById(R.id.layoutBtn).isShown());
        assertEquals(1, StandIn.views(h5, DownloadButton.class).size());
    }

    /** The feed opened with a game from a list shows that game first, then the recommended ones. */
    @Test
    public void theFeedOpenedWithAGameFromAListShowsItFirst() throws Exception {
        Activity host = StandIn.startedApp();
        BeanGame listed = opened(host).adapter.games.get(1);
        Intent intent = new Intent(host, VideoRecommendActivity.class);
        intent.putExtra(VideoRecommendActivity.FROM, VideoRecommendActivity.FROM_LIST);
        intent.putExtra(VideoRecommendActivity.GAME_ITEM, listed);
        host.startActivity(intent);
        VideoRecommendActivity screen = StandIn.opened(host, VideoRecommendActivity.class);
        StandIn.await(() -> screen.adapter != null && screen.adapter.getItemCount() >= 3);
        assertEquals("星辰物语", screen.adapter.games.get(0).getTitle());
        assertEquals("泡泡消消乐", screen.adapter.games.get(1).getTitle());
    }

    private static VideoRecommendActivity opened(Activity host) {
        BeanAction action = new BeanAction();
        action.setActionCode(1021);
        ActionUtils.dispatchAction(host, action);
        VideoRecommendActivity screen = StandIn.opened(host, VideoRecommendActivity.class);
        StandIn.await(() -> screen.adapter != null && screen.adapter.getItemCount() >= 3);
        StandIn.await("the first page", () -> page(screen, 0));
        return screen;
    }

    /** The laid-out page of the pager at that position, or null. */
    private static View page(VideoRecommendActivity screen, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) screen.viewPager2.getChildAt(0))
                .findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
