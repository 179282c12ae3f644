package com.a3733.gamebox.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import com.a3733.cwbgamebox.ui.home.cdetail.CommonGameDetail2Activity;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.HttpApi;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanMySelfFunction;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanPlayerRecommendList;
import com.a3733.gamebox.bean.cy.JBeanCommentList;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.index.MakeWishActivity;
import com.a3733.gamebox.ui.user.MyRecommendListActivity;
import com.a3733.gamebox.util.ActionUtils;
import com.a3733.gamebox.widget.dialog.InputTextMsgDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The player-recommendation module (action 1020) lists the players' recommendations, newest first;
 * its publish button searches the game to recommend and opens the recommendation's page for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRecommendJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server().asProxy();

    @Test
    public void thePlayersRecommendationsAreListed() throws Exception {
        Activity host = StandIn.startedApp();
        PlayerRecommendActivity screen = StandIn.opened(StandIn.tapHomeEntry("玩家推荐"), PlayerRecommendActivity.class);
        StandIn.await(() -> !screen.listAdapter.getItems().isEmpty());
        List<String> shown = new ArrayList<>();
        for (JBeanPlayerRecommendList.DataBean.DataList item : screen.listAdapter.getItems()) {
            shown.add(item.getGame().getTitle() + ": " + item.getContent());
        }
        assertEquals(List.of("方块迷宫: 关卡设计很巧妙，适合碎片时间。", "剑影江湖: 打击感一流，武侠迷必玩。"), shown);
        // a finger on its text, off any link, opens it as its row does
        StandIn.touch(StandIn.row(screen.getWindow().getDecorView(), "关卡设计很巧妙，适合碎片时间。").findViewById(R.id.tvContent));
        StandIn.opened(screen, RecommendDetailActivity.class);
        // its game card tapped opens the game's page, not the recommendation's
        StandIn.tap(StandIn.row(screen.getWindow().getDecorView(), "关卡设计很巧妙，适合碎片时间。").findViewById(R.id.ivGameIcon));
        StandIn.opened(screen, CommonGameDetail2Activity.class);
        // one tapped opens its page, under its recommender's name
        StandIn.tap(StandIn.row(screen.getWindow().getDecorView(), "关卡设计很巧妙，适合碎片时间。"));
        RecommendDetailActivity page = StandIn.opened(screen, RecommendDetailActivity.class);
        StandIn.waitForText(page, "玩家一号");
        // liked by a signed-in player, it opens again liked
        StandIn.signIn(host);
        StandIn.tap(page.findViewById(R.id.ivStarMin));
        StandIn.settle();
        RecommendDetailActivity again = Robolectric.buildActivity(RecommendDetailActivity.class, page.getIntent()).setup().get();
        StandIn.await(again.findViewById(R.id.ivStarMin)::isSelected);
        // a comment sent from its box is listed on it opened again, under 玩家评论（1）, and not in the community of game 1, which shares its id
        StandIn.tap(again.findViewById(R.id.etContent));
        View box = StandIn.waitForDialog(InputTextMsgDialog.class).getWindow().getDecorView();
        assertEquals(host.getString(R.string.please_enter_comments), String.valueOf(StandIn.views(box, EditText.class).get(0).getHint()));
        StandIn.views(box, EditText.class).get(0).setText("推荐得很准，已经下载了。");
        StandIn.tap(StandIn.find(box, "发送"));
        StandIn.await(() -> "评论成功".equals(StandIn.toast()));
        RecommendDetailActivity commented = Robolectric.buildActivity(RecommendDetailActivity.class, page.getIntent()).setup().get();
        StandIn.waitForText(commented, "推荐得很准，已经下载了。");
        StandIn.Answer<JBeanCommentList> community = new StandIn.Answer<>();
        HttpApi.getInstance().loadCommentsOrdered("103", "1", "2", 1, 20, commented, community);
        assertTrue(StandIn.texts(commented).contains("玩家评论（1）") && community.await().bean.getData().getCmtSum() == 1);
        // its text loads in the header's web view, as tall as the text: the game card whole, high on the page
        StandIn.await(() -> shadowOf(commented.contentWebView).getLastLoadDataWithBaseURL() != null);
        assertTrue("关卡设计很巧妙，适合碎片时间。".equals(shadowOf(commented.contentWebView).getLastLoadDataWithBaseURL().data)
                && StandIn.whole(commented.itemLayout) && StandIn.top(commented.itemLayout) < commented.getWindow().getDecorView().getHeight() / 4);

        // another player's 我的发布 (the Mine tab's tile) lists none of them: only the user's own posts
        StandIn.signIn(host, "svip01");
        ActionUtils.dispatchMySelfFunction(host, new BeanMySelfFunction(15));
        MyRecommendListActivity mine = StandIn.opened(host, MyRecommendListActivity.class);
        StandIn.waitForText(mine, "这里空空噢");
        assertTrue(mine.adapter.getItems().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void publishingSearchesTheGameToRecommend() throws Exception {
        StandIn.signIn(StandIn.startedApp());
        PlayerRecommendActivity screen = StandIn.opened(StandIn.tapHomeEntry("玩家推荐"), PlayerRecommendActivity.class);
        StandIn.tap(screen.findViewById(R.id.ivPublish));
        Intent next = StandIn.await("the game search", () -> shadowOf(screen).getNextStartedActivity());
        assertEquals(PublishSearchActivity.class.getName(), next.getComponent().getClassName());
        PublishSearchActivity search = Robolectric.buildActivity(PublishSearchActivity.class, next).setup().get();
        View root = search.getWindow().getDecorView();

        ((EditText) search.findViewById(R.id.etSearch)).setText("星辰");
        StandIn.await(() -> StandIn.onScreen(root, "星辰物语"), root);
        StandIn.screenshot(root, "publish-search.png");
        StandIn.tap(StandIn.row(root, "星辰物语"));
        WebViewActivity page = StandIn.opened(search, WebViewActivity.class);
        // the page for the game loads from the game host
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("http://game.game-host.example/h5/game_recommend/index?game_id=1", url);
        StandIn.screenshot(page.getWindow().getDecorView(), "recommend-write.png");

        // a word no game has, searched: its 我要许愿 opens the wish form, and the wish sent is taken
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("无此游戏");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.await(() -> StandIn.onScreen(root, "我要许愿"), root);
        StandIn.tap(StandIn.shown(root, "我要许愿"));
        Activity wish = StandIn.opened(search, MakeWishActivity.class);
        ((EditText) wish.findViewById(R.id.input_GameName)).setText("无此游戏");
        StandIn.tap(wish.findViewById(R.id.rl_submit));
        StandIn.await(() -> wish.isFinishing() && "许愿成功".equals(StandIn.toast()));
    }

    /** Each time the player is back on the list it loads again from its first page: a recommendation published meanwhile is listed first. */
    @Test
    public void backOnTheListARecommendationPublishedMeanwhileIsListedFirst() throws Exception {
        StandIn.signIn(StandIn.startedApp());
        ActivityController<PlayerRecommendActivity> list = StandIn.openedController(StandIn.tapHomeEntry("玩家推荐"), PlayerRecommendActivity.class);
        PlayerRecommendActivity screen = list.get();
        StandIn.await(() -> screen.listAdapter.getItems().size() == 2);
        list.pause().resume();
        StandIn.settle();
        StandIn.Answer<JBeanBase> published = new StandIn.Answer<>();
        HttpApi.getInstance().addGameRecommend(screen, "1", 1, "", "剧情很用心，画面也精致。", published);
        assertEquals(Integer.valueOf(1), published.await().code);

        list.pause().resume();
        StandIn.await(() -> screen.listAdapter.getItems().size() == 3);
        assertEquals("剧情很用心，画面也精致。", screen.listAdapter.getItems().get(0).getContent());
    }
}
