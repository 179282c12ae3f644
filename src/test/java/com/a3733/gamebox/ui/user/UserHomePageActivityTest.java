package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.JBeandDynamic;
import com.a3733.gamebox.tab.fragment.community.CommunityTabFragment;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserHomePageActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /**
     * The community tab's square lists the players' posts newest first; a poster's avatar opens
     * their home page with how many they follow, their fans and their posts; the fans count lists them.
     */
    @Test
    public void squareOpensAPostersHomePage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CommunityTabFragment.newInstance(false)).commitNow();
        View screen = host.getWindow().getDecorView();
        List<String> square = StandIn.await("the square", () -> {
            List<String> texts = StandIn.texts(screen, RecyclerView.class);
            return texts.contains("铁壁三国国战阵容求推荐") ? texts : null;
        });
        assertTrue(square.toString(), square.indexOf("小镇农场的收获季活动真不错") < square.indexOf("铁壁三国国战阵容求推荐"));

        View post = StandIn.row(screen, "铁壁三国国战阵容求推荐");
        StandIn.tap(post.findViewById(R.id.ivUserAvatar));
        UserHomePageActivity page = StandIn.opened(host, UserHomePageActivity.class);
        View shown = page.getWindow().getDecorView();
        StandIn.waitForText(page, "铁壁三国国战阵容求推荐");
        assertEquals("1000", page.userId);
        assertEquals("0", ((TextView) shown.findViewById(R.id.tvFollowNum)).getText().toString());
        assertEquals("1", ((TextView) shown.findViewById(R.id.tvFansNum)).getText().toString());
        assertTrue(StandIn.find(shown, "铁壁三国国战阵容求推荐").getGlobalVisibleRect(new Rect()));
        assertFalse(StandIn.texts(shown).contains("小镇农场的收获季活动真不错"));
        // the fans count opens the player's fans
        StandIn.tap(shown.findViewById(R.id.btnFans));
        StandIn.waitForText(StandIn.opened(page, FansListActivity.class), "玩家一号");
        page.finish();
    }

    /** A player's home page whose first page lists posts stays open for a further page. */
    @Test
    public void homePageLoadsMoreAfterAPageOfPosts() {
        UserHomePageActivity page = openHomePage();
        assertTrue(page.recyclerView.loadMoreEnabled);
        page.finish();
    }

    /** A player's home page loading its second page keeps the player's card alone at the top. */
    @Test
    public void secondPageAddsNoSecondPlayerCard() {
        UserHomePageActivity page = openHomePage();
        page.onLoadMore();
        StandIn.await(() -> page.pageIndex == 3);
        int cards = 0;
        for (JBeandDynamic.DataBean.Dynamic2SquareBean item : page.userHomePageAdapter.getItems()) {
            cards += item.getId() == 0 ? 1 : 0;
        }
        assertEquals(1, cards);
        assertEquals(0, page.userHomePageAdapter.getItem(0).getId());
        page.finish();
    }

    /** Player 1000's home page, its first page of posts shown. */
    private static UserHomePageActivity openHomePage() {
        UserHomePageActivity page = Robolectric.buildActivity(UserHomePageActivity.class,
                new Intent(StandIn.host(), UserHomePageActivity.class)
                        .putExtra(UserHomePageActivity.USER_ID_KEY, "1000")
                        .putExtra(UserHomePageActivity.USER_FROM_KEY, "1")).setup().get();
        StandIn.waitForText(page, "铁壁三国国战阵容求推荐");
        StandIn.await(() -> page.pageIndex == 2);
        return page;
    }
}
