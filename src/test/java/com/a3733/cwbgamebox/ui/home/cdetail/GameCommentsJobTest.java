package com.a3733.cwbgamebox.ui.home.cdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.a3733.cwbgamebox.ui.gamedetail.PublishActivity;
import com.a3733.cwbgamebox.utils.CommentUtils;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.user.PostCommentNewActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The community tab of a game's page lists the players' comments on that game; a player who
 * has the game writes one from there, and it is listed first; a comment left unsent is kept as
 * the player's draft of that game and comes back when they write again.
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCommentKeptOnLeavingComesBackAsTheDraft() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanGame game = new BeanGame();
        game.setId("1");
        game.setClassid("107");

        PublishActivity first = publishScreen(host, game);
        ((EditText) first.findViewById(R.id.etTitle)).setText("新手心得");
        ((EditText) first.findViewById(R.id.editor)).setText("前期跟着主线走，升级很快。");
        first.onBackPressed();
        CommonDialog keep = StandIn.waitForDialog(CommonDialog.class);
        StandIn.tap(keep.findViewById(R.id.btnCommit));
        StandIn.await(first::isFinishing);

        PublishActivity again = publishScreen(host, game);
        View root = again.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(root, "新手心得")
                && String.valueOf(((EditText) again.findViewById(R.id.editor)).getText()).contains("前期跟着主线走，升级很快。"), root);
        StandIn.screenshot(root, "comment-draft.png");
    }

    /** The write step of a game's comment, as the game page's comment button opens it (CommentUtils.checkCanComment). */
    private static PublishActivity publishScreen(Activity host, BeanGame game) {
        CommentUtils.INSTANCE.checkCanComment(host, game);
        Intent write = StandIn.await("the write screen", () -> shadowOf(host).getNextStartedActivity());
        assertEquals(PublishActivity.class.getName(), write.getComponent().getClassName());
        return Robolectric.buildActivity(PublishActivity.class, write).setup().get();
    }
}
