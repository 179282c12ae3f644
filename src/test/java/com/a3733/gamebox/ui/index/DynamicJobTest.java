package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.base.HMBaseAdapter;
import cn.melsavio.libraries.base.HMBaseViewHolder;
import com.a3733.gamebox.R;
import com.a3733.gamebox.adapter.Dynamic2SquareAdapter;
import com.a3733.gamebox.adapter.Dynamic2SquareDetailAdapter;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.magic.SharedPreferMagic;
import com.a3733.gamebox.magic.UserMagic;
import com.a3733.gamebox.ui.user.PostCommentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** 动态 (action 1010): its title bar's 发布 opens the page to post one; a post's page takes replies. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void publishOpensThePostPage() throws Exception {
        StandIn.signIn(StandIn.startedApp());
        DynamicMainActivity dynamic = StandIn.opened(StandIn.tapHomeEntry("动态"), DynamicMainActivity.class);
        assertTrue(StandIn.onScreen(StandIn.find(dynamic.toolbar, "动态")));
        StandIn.tap(StandIn.find(dynamic.toolbar, dynamic.getString(R.string.publish)));
        DynamicReleaseActivity release = StandIn.opened(dynamic, DynamicReleaseActivity.class);

        // the post sent is listed first on the square; a post there opens its page with its comments
        release.etContent.setText("今晚副本缺一个奶妈");
        StandIn.tap(StandIn.find(release.getWindow().getDecorView(), release.getString(R.string.publish)));
        StandIn.await(release::isFinishing);
        Dynamic2SquareFragment square = (Dynamic2SquareFragment) dynamic.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof Dynamic2SquareFragment).findFirst().get();
        square.onRefresh();
        StandIn.waitForText(dynamic, "今晚副本缺一个奶妈");
        List<String> posts = StandIn.texts(square.getView(), RecyclerView.class);
        assertTrue(posts.toString(), posts.indexOf("今晚副本缺一个奶妈") < posts.indexOf("小镇农场的收获季活动真不错"));
        StandIn.tap(StandIn.row(dynamic.getWindow().getDecorView(), "铁壁三国国战阵容求推荐"));
        Dynamic2SquareDetailActivity detail = StandIn.opened(dynamic, Dynamic2SquareDetailActivity.class);
        StandIn.waitForText(detail, "蜀国阵容前期最稳，关羽张飞先练起来。");

        // the post's 回复 opens the write screen with no rating stars: a quick comment chosen fills
        // the box, and the reply sent is listed on the post's page
        StandIn.tap(StandIn.row(detail.getWindow().getDecorView(), "铁壁三国国战阵容求推荐", R.id.btnReply).findViewById(R.id.btnReply));
        PostCommentActivity post = shownInSteps(detail);
        // the quick comments come in a reply; their rows show once laid out
        steps(() -> StandIn.onScreen(post.getWindow().getDecorView(), "一起组队玩吧"));
        assertFalse(post.findViewById(R.id.ratingBar).isShown());
        StandIn.row(post.getWindow().getDecorView(), "一起组队玩吧").performClick();
        steps(() -> true);
        assertEquals("一起组队玩吧", ((EditText) post.findViewById(R.id.editText)).getText().toString());
        Thread.sleep(510);
        StandIn.find(post.toolbar, post.getString(R.string.publish)).performClick();
        steps(post::isFinishing);
        // the finished screen's window goes, as the system takes it down
        post.getWindowManager().removeViewImmediate(post.getWindow().getDecorView());
        detail.onRefresh();
        StandIn.waitForText(detail, "一起组队玩吧");
    }

    /**
     * Half a minute after a quick comment was sent (the time the write screen keeps), a game's write
     * screen, as the game's page opens it, refuses another quick comment and says the seconds left.
     */
    @Test
    public void aQuickCommentSoonAfterOneSentSaysTheSecondsLeft() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        SharedPreferMagic.getInstance().setPostCommentQuickReplay(System.currentTimeMillis() - 30_000);
        PostCommentActivity.start(host, "1", "test.portal.paopao", 0, true);
        PostCommentActivity post = shownInSteps(host);
        post.findViewById(R.id.btnQuickComm).performClick();
        // read without idling: the write screen asks for a layout on every layout change, so an
        // unbounded idle there may never end
        steps(() -> String.valueOf(StandIn.latestToast()).endsWith("秒后再发表评论"));
        assertTrue(StandIn.latestToast(), StandIn.latestToast().matches("请(8[0-9]|90)秒后再发表评论"));
        // the screen left, its window goes, as the system takes it down
        post.finish();
        post.getWindowManager().removeViewImmediate(post.getWindow().getDecorView());
    }

    /** On the 关注 tab, unfollowing two followed authors in turn unfollows each of them. */
    @Test
    public void twoFollowedAuthorsAreUnfollowedInTurn() throws Exception {
        StandIn.signIn(StandIn.startedApp(), "svip01");
        DynamicMainActivity dynamic = StandIn.opened(StandIn.tapHomeEntry("动态"), DynamicMainActivity.class);
        dynamic.viewPager.setCurrentItem(1, false);
        DynamicFollowedFragment followed = (DynamicFollowedFragment) dynamic.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof DynamicFollowedFragment).findFirst().get();
        View list = followed.getView();
        // with no one followed yet, the recommended players are followed from their rows
        for (String author : List.of("玩家一号", "华为玩家")) {
            StandIn.await(() -> StandIn.find(list, author) != null, list);
            StandIn.tap(StandIn.row(list, author, R.id.rlUserAttention).findViewById(R.id.rlUserAttention));
            StandIn.await(() -> !dynamic.getString(R.string.follow).contentEquals(
                    ((TextView) StandIn.row(list, author, R.id.tvUserAttention).findViewById(R.id.tvUserAttention)).getText()), list);
        }
        followed.onRefresh();
        StandIn.await(() -> StandIn.find(list, "铁壁三国国战阵容求推荐") != null && StandIn.find(list, "小镇农场的收获季活动真不错") != null, list);
        // each post's 已关注 unfollows its own author
        for (String post : List.of("铁壁三国国战阵容求推荐", "小镇农场的收获季活动真不错")) {
            View row = StandIn.row(list, post, R.id.rlUserAttention);
            StandIn.tap(row.findViewById(R.id.rlUserAttention));
            StandIn.await(() -> dynamic.getString(R.string.follow).contentEquals(
                    ((TextView) row.findViewById(R.id.tvUserAttention)).getText()), list);
        }
    }

    /**
     * On the 关注 tab, a player followed from the players row above the posts is unfollowed by the
     * next tap on it, even after another player was followed and unfollowed there.
     */
    @Test
    public void aPlayerFollowedInThePlayersRowIsUnfollowedAfterAnotherWasTapped() throws Exception {
        StandIn.signIn(StandIn.startedApp(), "svip01");
        DynamicMainActivity dynamic = StandIn.opened(StandIn.tapHomeEntry("动态"), DynamicMainActivity.class);
        dynamic.viewPager.setCurrentItem(1, false);
        DynamicFollowedFragment followed = (DynamicFollowedFragment) dynamic.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof DynamicFollowedFragment).findFirst().get();
        View list = followed.getView();
        StandIn.await(() -> StandIn.find(list, "玩家一号") != null, list);
        StandIn.tap(StandIn.row(list, "玩家一号", R.id.rlUserAttention).findViewById(R.id.rlUserAttention));
        StandIn.await(() -> !dynamic.getString(R.string.follow).contentEquals(
                ((TextView) StandIn.row(list, "玩家一号", R.id.tvUserAttention).findViewById(R.id.tvUserAttention)).getText()), list);
        followed.onRefresh();
        StandIn.await(() -> list.findViewById(R.id.attentionView) != null
                && StandIn.find(list.findViewById(R.id.attentionView), "华为玩家") != null, list);
        View players = list.findViewById(R.id.attentionView);
        View first = player(players, "华为玩家");
        View second = player(players, "新手玩家");
        TextView label = first.findViewById(R.id.tvUserAttention);
        StandIn.tap(first.findViewById(R.id.rlUserAttention));
        StandIn.await(() -> !"关注".contentEquals(label.getText()), players);
        // another player followed and unfollowed in the row
        StandIn.tap(second.findViewById(R.id.rlUserAttention));
        StandIn.await(() -> !"关注".contentEquals(((TextView) second.findViewById(R.id.tvUserAttention)).getText()), players);
        StandIn.tap(second.findViewById(R.id.rlUserAttention));
        StandIn.await(() -> "关注".contentEquals(((TextView) second.findViewById(R.id.tvUserAttention)).getText()), players);
        StandIn.tap(first.findViewById(R.id.rlUserAttention));
        StandIn.await(() -> "关注".contentEquals(label.getText()), players);
    }

    /** On the 关注 tab with no one followed, a player followed from its row still shows followed when the row is bound again. */
    @Test
    public void aRecommendedPlayerFollowedStaysFollowedWhenItsRowIsBoundAgain() throws Exception {
        StandIn.signIn(StandIn.startedApp(), "svip01");
        DynamicMainActivity dynamic = StandIn.opened(StandIn.tapHomeEntry("动态"), DynamicMainActivity.class);
        dynamic.viewPager.setCurrentItem(1, false);
        DynamicFollowedFragment followed = (DynamicFollowedFragment) dynamic.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof DynamicFollowedFragment).findFirst().get();
        View list = followed.getView();
        StandIn.await(() -> StandIn.find(list, "玩家一号") != null, list);
        View row = StandIn.row(list, "玩家一号", R.id.rlUserAttention);
        TextView label = row.findViewById(R.id.tvUserAttention);
        StandIn.tap(row.findViewById(R.id.rlUserAttention));
        StandIn.await(() -> dynamic.getString(R.string.followed).contentEquals(label.getText()), list);
        // the row scrolled off screen and back
        bindAgain(row);
        assertEquals(dynamic.getString(R.string.followed), label.getText().toString());
    }

    /**
     * On the 关注 tab, a post's author unfollowed from the post, and a player followed in the players
     * row above the posts, keep their new state when their rows are bound again.
     */
    @Test
    public void aFollowChangedOnThePostsKeepsWhenTheRowsAreBoundAgain() throws Exception {
        StandIn.signIn(StandIn.startedApp(), "svip01");
        DynamicMainActivity dynamic = StandIn.opened(StandIn.tapHomeEntry("动态"), DynamicMainActivity.class);
        dynamic.viewPager.setCurrentItem(1, false);
        DynamicFollowedFragment followed = (DynamicFollowedFragment) dynamic.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof DynamicFollowedFragment).findFirst().get();
        View list = followed.getView();
        for (String author : List.of("玩家一号", "华为玩家")) {
            StandIn.await(() -> StandIn.find(list, author) != null, list);
            StandIn.tap(StandIn.row(list, author, R.id.rlUserAttention).findViewById(R.id.rlUserAttention));
            StandIn.await(() -> !dynamic.getString(R.string.follow).contentEquals(
                    ((TextView) StandIn.row(list, author, R.id.tvUserAttention).findViewById(R.id.tvUserAttention)).getText()), list);
        }
        followed.onRefresh();
        StandIn.await(() -> StandIn.find(list, "铁壁三国国战阵容求推荐") != null && list.findViewById(R.id.attentionView) != null
                && StandIn.find(list.findViewById(R.id.attentionView), "新手玩家") != null, list);
        View post = StandIn.row(list, "铁壁三国国战阵容求推荐", R.id.rlUserAttention);
        TextView postLabel = post.findViewById(R.id.tvUserAttention);
        StandIn.tap(post.findViewById(R.id.rlUserAttention));
        StandIn.await(() -> dynamic.getString(R.string.follow).contentEquals(postLabel.getText()), list);
        bindAgain(post);
        assertEquals(dynamic.getString(R.string.follow), postLabel.getText().toString());

        View players = list.findViewById(R.id.attentionView);
        TextView playerLabel = player(players, "新手玩家").findViewById(R.id.tvUserAttention);
        StandIn.tap(player(players, "新手玩家").findViewById(R.id.rlUserAttention));
        StandIn.await(() -> !"关注".contentEquals(playerLabel.getText()), players);
        View top = players;
        while (!(top.getParent() instanceof RecyclerView)) {
            top = (View) top.getParent();
        }
        bindAgain(top);
        assertEquals("已关注", ((TextView) player(players, "新手玩家").findViewById(R.id.tvUserAttention)).getText().toString());
    }

    /** Binds a list row again from its item, as when it scrolls off screen and back. */
    private static void bindAgain(View row) {
        RecyclerView list = (RecyclerView) row.getParent();
        HMBaseViewHolder holder = (HMBaseViewHolder) list.getChildViewHolder(row);
        ((HMBaseAdapter<?>) list.getAdapter()).onBindViewHolder(holder, holder.getAdapterPosition());
    }

    /** The item of the players row that shows the name. */
    private static View player(View players, String name) {
        View item = StandIn.find(players, name);
        while (item.findViewById(R.id.rlUserAttention) == null) {
            item = (View) item.getParent();
        }
        return item;
    }

    @Test
    public void aPostWhoseFirstPageHasNoCommentListShowsItsEmptyRow() throws Exception {
        Dynamic2SquareDetailAdapter adapter = new Dynamic2SquareDetailAdapter(StandIn.startedApp(), "回复");
        // a fresh load whose answer carries no comment list
        adapter.addItems(new JBeanCommentList.DataBean(), Dynamic2SquareDetailAdapter.ADD_ATTENTION);
        assertEquals(2, adapter.getItems().size());
    }

    /** A square row that showed the user's own post, bound again to another author's post, offers to follow that author. */
    @Test
    public void aSquareRowReusedFromTheUsersOwnPostOffersToFollowTheNextAuthor() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        List<JBeandDynamic.DataBean.Dynamic2SquareBean> posts = new ArrayList<>();
        for (String author : List.of(UserMagic.getInstance().getUserId(), "999")) {
            JBeandDynamic.DataBean.Dynamic2SquareBean post = new JBeandDynamic.DataBean.Dynamic2SquareBean();
            post.setUser(new JBeandDynamic.DataBean.Dynamic2SquareBean.UserBean());
            post.getUser().setUserId(Integer.parseInt(author));
            posts.add(post);
        }
        Dynamic2SquareAdapter adapter = new Dynamic2SquareAdapter(host);
        adapter.addItems(posts, true);
        HMBaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(host), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.rlUserAttention).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.rlUserAttention).getVisibility());
    }

    /**
     * The write screen the activity started, shown without idling the main looper: the screen's
     * onLayoutChange asks for a layout on every layout, so an idle may never end there.
     */
    private static PostCommentActivity shownInSteps(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(PostCommentActivity.class.getName(), started.getComponent().getClassName());
        PostCommentActivity post = Robolectric.buildActivity(PostCommentActivity.class, started).create().start().postCreate(null).resume().get();
        post.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        ReflectionHelpers.setField(Activity.class, post, "mDecor", post.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(Activity.class, post, "makeVisible");
        return post;
    }

    /** Runs the main looper's due tasks in bounded steps of 10 ms (a few hundred tasks each) until the condition holds; 15 s at most. */
    private static void steps(BooleanSupplier done) {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 15_000;
        do {
            long limit = SystemClock.uptimeMillis() + 10;
            for (int task = 0; task < 200; task++) {
                Duration next = main.getNextScheduledTaskTime();
                if (next.isZero() || next.toMillis() > limit) {
                    break;
                }
                main.runOneTask();
            }
            if (SystemClock.uptimeMillis() < limit) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(limit - SystemClock.uptimeMillis()));
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in 15 s");
            }
        } while (!done.getAsBoolean());
    }
}
