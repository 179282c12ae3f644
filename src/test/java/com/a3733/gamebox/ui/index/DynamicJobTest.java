package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 动态 (action 1010): its title bar's 发布 opens the page to post one. */
@RunWith(RobolectricTestRunner.class)
public class DynamicJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void publishOpensThePostPage() {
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
        StandIn.waitForText(StandIn.opened(dynamic, Dynamic2SquareDetailActivity.class), "蜀国阵容前期最稳，关羽张飞先练起来。");
    }
}
