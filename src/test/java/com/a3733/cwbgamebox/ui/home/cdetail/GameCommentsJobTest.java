package com.a3733.cwbgamebox.ui.home.cdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.PostCommentNewActivity;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The community tab of a game's page lists the players' comments on that game; a player who
 * has the game writes one from there, and it is listed first.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCommentsJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theCommunityTabListsTheGamesCommentsAndASentOne() throws Exception {
        Activity host = StandIn.startedApp();
        BeanGame card = new BeanGame();
        card.setId("1");
        card.setClassid("107");
        GameDetailActivity.start(host, card);
        CommonGameDetail2Activity detail = Robolectric.buildActivity(CommonGameDetail2Activity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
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
        assertEquals(List.of("画面很好，剧情也不错。"), StandIn.listedGames(comments.getView()));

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
        StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        ActivityController<PostCommentNewActivity> post = Robolectric.buildActivity(PostCommentNewActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        ((EditText) post.get().findViewById(R.id.editText)).setText("新门派的技能很有意思。");
        post.get().findViewById(R.id.tvPublish).performClick();
        StandIn.await(() -> post.get().isFinishing());
        post.pause().stop().destroy();

        StandIn.await(() -> StandIn.listedGames(comments.getView()).size() == 2);
        assertEquals(List.of("新门派的技能很有意思。", "画面很好，剧情也不错。"), StandIn.listedGames(comments.getView()));
        // the sent comment shows on the screen, in the tab's list, the page's header scrolled away as a user does
        ((AppBarLayout) detail.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        View root = detail.getWindow().getDecorView();
        StandIn.await(() -> {
            StandIn.frame(root);
            return StandIn.shown(comments.getView(), "新门派的技能很有意思。") != null;
        }, comments.getView());
    }
}
