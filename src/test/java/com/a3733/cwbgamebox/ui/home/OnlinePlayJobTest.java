package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.melsavio.libraries.util.ActivityUtils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.ui.etc.FullScreenWebViewActivity;
import com.a3733.gamebox.ui.etc.H5GamePipActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.util.ActionUtils;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The online-play page (action 26) shows its games that play without a download, and a signed-in
 * user's tap on the first of its head's games, the newest H5 game (小镇农场), opens it in the H5 game window;
 * the online-play list (action 1), which the app manager's instant-play tab leads to, lists them by kind.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePlayJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    public void theOnlinePlayPageShowsItsGamesAndOpensAnH5Game() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        BeanAction action = new BeanAction();
        action.setActionCode(26);
        ActionUtils.dispatchAction(host, action);
        OnlinePlaySynthesisActivity screen = StandIn.opened(host, OnlinePlaySynthesisActivity.class);
        View root = screen.getWindow().getDecorView();
        StandIn.waitForText(screen, "消灭星星");
        assertTrue(StandIn.find(root, "免下载 即点即玩").getGlobalVisibleRect(new Rect()));
        assertTrue(StandIn.find(root, "消灭星星").getGlobalVisibleRect(new Rect()));

        StandIn.tap(screen.getBinding().rv.getChildAt(0));
        Intent played = shadowOf(screen).getNextStartedActivity();
        assertEquals(H5GamePipActivity.class.getName(), played.getComponent().getClassName());
        assertEquals("http://u.portal.test/h5/nongchang", played.getStringExtra(FullScreenWebViewActivity.KEY_URL));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theInstantPlayTabLeadsToTheOnlinePlayList() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        // the download icon of the game pages and the games tab opens the app manager
        ActivityUtils.startActivity(host, AppManagerActivity.class);
        AppManagerActivity manager = StandIn.opened(host, AppManagerActivity.class);
        StandIn.tap(StandIn.find(manager.getWindow().getDecorView(), manager.getString(R.string.instant_play)));
        // no game played online yet: the tab's empty page offers the list
        View go = StandIn.await("the instant-play tab's empty page", () -> {
            View shown = manager.pagerAdapter.getItem(1).getView() == null ? null
                    : manager.pagerAdapter.getItem(1).getView().findViewById(R.id.goBtn);
            return shown != null && shown.isShown() ? shown : null;
        });
        StandIn.tap(go);
        UpIndexActivity list = StandIn.opened(manager, UpIndexActivity.class);
        View root = list.getWindow().getDecorView();
        StandIn.await(() -> StandIn.onScreen(root, "在线玩") && StandIn.onScreen(root, "H5游戏")
                && StandIn.onScreen(root, "消灭星星"), root);
        StandIn.screenshot(root, "online-play-list.png");
        // the row's games side by side, each name whole
        TextView second = StandIn.shown(root, "像素跑酷");
        assertTrue(StandIn.whole(second) && second.getPaint().measureText("像素跑酷") <= second.getWidth());
    }

    /** A page of the online-play screen paged away and back (its view built anew) leaves no window-focus check of the old view behind. */
    @Test
    public void anOnlinePlayPageBuiltAnewKeepsOneFocusCheck() throws Exception {
        Activity host = StandIn.startedApp();
        BeanAction action = new BeanAction();
        action.setActionCode(26);
        ActionUtils.dispatchAction(host, action);
        OnlinePlaySynthesisActivity screen = StandIn.opened(host, OnlinePlaySynthesisActivity.class);
        StandIn.waitForText(screen, "消灭星星");
        FragmentManager pages = screen.getSupportFragmentManager();
        Fragment page = pages.getFragments().stream().filter(f -> f instanceof OnlinePlayFragment).findFirst().get();
        int checks = focusChecks(screen);
        for (int i = 0; i < 3; i++) {
            // as a pager does with a page it pages away from and back to
            pages.beginTransaction().detach(page).commitNow();
            pages.beginTransaction().attach(page).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(checks, focusChecks(screen));
    }

    /** An online-play list of a kind the app does not know says so and is not left loading: a pull asks again. */
    @Test
    public void anUnknownListKindSaysSoAndAPullAsksAgain() throws Exception {
        Activity host = StandIn.startedApp();
        UpIndexActivity.Companion.start(host, 0, "在线玩");
        UpIndexActivity list = StandIn.opened(host, UpIndexActivity.class);
        assertEquals("类型错误", StandIn.toast());
        assertTrue(!list.isLoading());
        list.onRefresh();
        assertTrue(!list.isLoading());
    }

    private static int focusChecks(Activity screen) {
        List<?> listeners = ReflectionHelpers.getField(screen.getWindow().getDecorView().getViewTreeObserver(), "mOnWindowFocusListeners");
        return listeners == null ? 0 : listeners.size();
    }
}
