package com.a3733.gamebox.zyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.JBeanZybCircleComment;
import com.a3733.gamebox.zyb.circle.CircleZybCommentsDetailActivity;
import com.a3733.gamebox.zyb.news.NewsZybDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZybShellJobTest {

    @ClassRule
    @Rule
    public static final StandIn.Server server = new StandIn.Server("gamebox.vest", "zyb", "portal.flavor", "2").asProxy();
    private ActivityController<? extends Activity> home;
    private ActivityController<NewsZybDetailActivity> article;
    private ActivityController<CircleZybCommentsDetailActivity> post;

    /**
     * The ZYB shell's build (its vest controller, flavour 2 from the settings): the start opens
     * MainZybActivity, whose news tab shows the first game tag's articles newest first, from the
     * shell's own news host (reached through the JVM's proxy setting); an article opens with its
     * title above its comments; the circle tab shows the game's posts, the most liked first.
     */
    @Test
    public void theShellsStartOpensItsNewsFromItsOwnHost() throws Exception {
        home = StandIn.launchedHome();
        Activity shell = home.get();
        assertTrue(shell instanceof MainZybActivity);
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "排位赛季末冲分指南");

        List<String> shown = StandIn.texts(screen, RecyclerView.class);
        assertTrue(shown.toString(), shown.indexOf("排位赛季末冲分指南") < shown.indexOf("新英雄技能前瞻"));
        assertTrue(StandIn.find(screen, "排位赛季末冲分指南").getGlobalVisibleRect(new Rect()));
        StandIn.screenshot(screen, "zyb-shell.png");

        // an article opens with its comments
        StandIn.tap(StandIn.row(screen, "排位赛季末冲分指南"));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsZybDetailActivity.class.getName(), opened.getComponent().getClassName());
        article = Robolectric.buildActivity(NewsZybDetailActivity.class, opened).setup();
        StandIn.waitForText(article.get(), "冲分就靠这篇了");
        assertTrue(StandIn.find(article.get().getWindow().getDecorView(), "排位赛季末冲分指南").getGlobalVisibleRect(new Rect()));
        // its title above its comments
        assertTrue(StandIn.top(StandIn.find(article.get().getWindow().getDecorView(), "排位赛季末冲分指南"))
                < StandIn.top(StandIn.find(article.get().getWindow().getDecorView(), "冲分就靠这篇了")));
        StandIn.screenshot(article.get().getWindow().getDecorView(), "zyb-article.png");

        // the circle tab: the game's posts, the most liked first
        StandIn.tap(StandIn.find(screen, "圈子"));
        StandIn.waitForText(shell, "五杀截图留念");
        shown = StandIn.texts(screen, RecyclerView.class);
        assertTrue(shown.toString(), shown.indexOf("五杀截图留念") < shown.indexOf("今晚开黑，缺一个辅助"));
        // each post whole on the first screen, its poster's name beside the avatar
        View last = StandIn.row(screen, "今晚开黑，缺一个辅助");
        assertTrue(StandIn.onScreen(last.findViewById(R.id.tvCommentCount)));
        View avatar = last.findViewById(R.id.ivUser);
        assertTrue(StandIn.top(last.findViewById(R.id.tvUserNickname)) < StandIn.top(avatar) + avatar.getHeight());
        StandIn.screenshot(screen, "zyb-circles.png");

        // its 我的 shows none of the main app's 返利申请, 转游中心 and 小号回收, which this shell doesn't handle
        StandIn.tap(shell.findViewById(R.id.rbTab3));
        assertTrue(Arrays.asList("返利申请", "转游中心", "小号回收").stream().noneMatch(entry -> StandIn.onScreen(screen, entry)));
    }

    /**
     * A circle post opens with its comments, the newest first, under one filter bar (all comments
     * or the poster's) and the order switch, which shows them from the earliest; a post without
     * pictures or comments opens too, with no comment.
     */
    @Test
    public void aCirclePostOpensWithItsComments() throws Exception {
        home = StandIn.launchedHome();
        Activity shell = home.get();
        View screen = shell.getWindow().getDecorView();
        StandIn.waitForText(shell, "排位赛季末冲分指南");
        StandIn.tap(StandIn.find(screen, "圈子"));
        StandIn.waitForText(shell, "五杀截图留念");

        StandIn.tap(StandIn.row(screen, "五杀截图留念"));
        post = Robolectric.buildActivity(CircleZybCommentsDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        View page = post.get().getWindow().getDecorView();
        StandIn.waitForText(post.get(), "求带上分");
        List<String> shown = StandIn.texts(page, RecyclerView.class);
        assertTrue(shown.toString(), shown.indexOf("五杀截图留念") < shown.indexOf("求带上分"));
        assertEquals(Arrays.asList("求带上分", "第二天又拿了一次", "厉害了"), comments(post.get()));
        assertTrue(StandIn.onScreen(page, "求带上分"));
        assertEquals(Arrays.asList("全部评论", "只看楼主"), StandIn.texts(page, RadioGroup.class));
        assertTrue(StandIn.onScreen(page, "只看楼主"));
        TextView order = StandIn.shown(page, "最新");
        assertTrue(order != null && StandIn.top(order) < StandIn.top(StandIn.find(page, "求带上分")));
        StandIn.screenshot(page, "zyb-circle-post.png");

        StandIn.tap(order);
        StandIn.await(() -> comments(post.get()).equals(Arrays.asList("厉害了", "第二天又拿了一次", "求带上分")), page);
        assertTrue(StandIn.onScreen(page, "最早"));
        post.destroy();

        // the post without pictures, which no one commented on
        StandIn.tap(StandIn.row(screen, "今晚开黑，缺一个辅助"));
        post = Robolectric.buildActivity(CircleZybCommentsDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        StandIn.await(() -> post.get().adapter.listEmpty, post.get().getWindow().getDecorView());
        assertTrue(StandIn.onScreen(post.get().getWindow().getDecorView(), "今晚开黑，缺一个辅助"));
        assertTrue(StandIn.onScreen(post.get().getWindow().getDecorView(), "暂无评论"));
    }

    private static List<String> comments(CircleZybCommentsDetailActivity post) {
        List<String> texts = new ArrayList<>();
        for (JBeanZybCircleComment.DataBeanX item : post.adapter.getItems()) {
            if (item.getData() != null) {
                texts.add(item.getData().getContent());
            }
        }
        return texts;
    }
}
