/*
 * Drives the gift-code shell's MainTabActivity end to end. The home and game-library tabs must
 * show their topic sections on screen, and the library's search bar must open a search that finds
 * a typed game. The search-bar hint flipper must stand still with one hint and flip with two. The
 * mine tab's message icon must lead to sign-in when signed out; when signed in it leads to a
 * notice list, newest first, whose read marks last. Each test starts the app through
 * StandIn.startedApp before it builds the tab activity.
 */
package com.a3733.gamebox.vest.giftvest.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.bean.DefaultSearchBean;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.vest.giftvest.ui.activity.YsGiftVestMessageActivity;
import com.a3733.gamebox.vest.giftvest.ui.activity.YsGiftVestSearchActivity;
import com.a3733.gamebox.widget.MainViewFlipper;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode lays out and draws views with real sizes, which the getGlobalVisibleRect
 * checks below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GiftVestHomeFragmentTest {

    /**
     * The rule is built with the portal.shell setting giftvest; the asserts below expect the
     * gift-code shell's fragments in that configuration.
     */
    @Rule
    public final StandIn.Server server = new StandIn.Server("portal.shell", "giftvest");

    /** The gift-code shell's home and game library show their topics' sections, and its search bar opens its search. */
    @Test
    public void shellShowsItsTopicsAndOpensItsSearch() {
        StandIn.startedApp();

        // setup() takes the activity through create, start, resume and visible, so currentFragment
        // and its views exist before the first assert.
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.rgTab);
        // The shell has exactly these three tabs in this order, which the taps on child 1 (game
        // library) and child 2 (mine) rely on.
        assertEquals(Arrays.asList("首页", "游戏库", "我的"), StandIn.texts(tabs));
        assertTrue(activity.currentFragment instanceof GiftVestHomeFragment);
        View home = activity.currentFragment.getView();
        // The lambda returns null to keep polling until the home's list texts include the game,
        // then returns that snapshot for the order check.
        List<String> topic = StandIn.await("the home topic", () -> {
            List<String> texts = StandIn.texts(home, RecyclerView.class);
            return texts.contains("星辰物语") ? texts : null;
        });
        // The list itself is the failure message, so a wrong order prints every text the home
        // showed.
        assertTrue(topic.toString(), topic.indexOf("热门礼包") < topic.indexOf("星辰物语"));
        // getGlobalVisibleRect returns true only if part of the view is on screen, so a heading
        // laid out but scrolled or clipped away fails.
        assertTrue(StandIn.find(home, "热门礼包").getGlobalVisibleRect(new Rect()));
        // the tab bar stays on the phone-sized screen below the page
        assertTrue(tabs.getChildAt(1).getGlobalVisibleRect(new Rect()));

        // The tap swaps currentFragment, so the library view is read again from the new fragment
        // rather than reusing home.
        StandIn.tap(tabs.getChildAt(1));
        assertTrue(activity.currentFragment instanceof GiftVestGameLibFragment);
        View library = activity.currentFragment.getView();
        StandIn.await("the game library topic", () -> StandIn.find(library, "高分游戏"));
        assertTrue(StandIn.find(library, "高分游戏").getGlobalVisibleRect(new Rect()));

        // The first child of the vst flipper is the hint shown in the search bar; tapping it opens
        // the search page.
        StandIn.tap(((ViewGroup) library.findViewById(R.id.vst)).getChildAt(0));
        YsGiftVestSearchActivity searchPage = StandIn.opened(activity, YsGiftVestSearchActivity.class);
        ((EditText) searchPage.findViewById(R.id.mEditText)).setText("三国");
        StandIn.tap(searchPage.findViewById(R.id.btnSearch));
        // Waits for the result, since the search answers only after the tap returns.
        StandIn.waitForText(searchPage, "铁壁三国");
        assertTrue(StandIn.find(searchPage.getWindow().getDecorView(), "铁壁三国").getGlobalVisibleRect(new Rect()));
        searchPage.finish();
        activity.finish();
    }

    /** Hints set again on the shown home's search bar: one hint stands still, two flip. */
    @Test
    public void searchHintsSetAgainOnTheShownHomeFlipWhenTwoOrMore() {
        // One hint and then two are set on the same flipper, already attached to the shown home,
        // so the second call must replace the first and start flipping.
        StandIn.startedApp();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        MainViewFlipper hints = activity.currentFragment.getView().findViewById(R.id.vst);
        assertTrue(hints.isAttachedToWindow());
        hints.setData(activity, Arrays.asList(new DefaultSearchBean("星辰")), Color.GRAY, 12f, null);
        assertFalse(hints.isFlipping());
        hints.setData(activity, Arrays.asList(new DefaultSearchBean("星辰"), new DefaultSearchBean("三国")), Color.GRAY, 12f, null);
        assertTrue(hints.isFlipping());
        activity.finish();
    }

    /**
     * The mine tab's messages: signed out they ask for the sign-in; signed in they list the user's
     * notices newest first, and a notice opened is read, also when the messages are opened again.
     */
    @Test
    public void mineTabShowsTheUsersNotices() throws Exception {
        StandIn.startedApp();
        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Child 2 is the mine tab, as fixed by the tab order asserted in the first test.
        StandIn.tap(((RadioGroup) activity.findViewById(R.id.rgTab)).getChildAt(2));
        assertTrue(activity.currentFragment instanceof GiftVestMineFragment);
        View mine = activity.currentFragment.getView();
        StandIn.tap(mine.findViewById(R.id.ivMsg));
        // Signed out, the message icon starts the sign-in activity instead of the messages;
        // getNextStartedActivity takes that intent off the queue.
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Clears any intents still queued, so the later look-ups of started activities begin from
        // an empty queue.
        shadowOf(activity).clearNextStartedActivities();

        StandIn.signIn(activity);
        Thread.sleep(1000); // the mine tab's entries take one tap a second
        YsGiftVestMessageActivity messages = openMessages(activity, mine);
        View list = messages.getWindow().getDecorView();
        // The list's texts are read only once this notice has appeared, so the order check sees
        // the loaded rows.
        StandIn.waitForText(messages, "新礼包上架");
        List<String> shown = StandIn.texts(list, RecyclerView.class);
        // Newest first: the new-gift notice must come before the system notice.
        assertTrue(shown.toString(), shown.indexOf("新礼包上架") < shown.indexOf("系统通知"));
        assertTrue(StandIn.onScreen(list, "星辰物语 新手礼包已上架，快去领取吧。"));
        StandIn.screenshot(list, "giftvest-messages.png");
        View notice = StandIn.row(list, "新礼包上架");
        // An unread notice shows its red dot; tapping it must hide the dot at once on the same
        // row.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.redMessagePoint).getVisibility());
        StandIn.tap(notice);
        assertEquals(View.GONE, notice.findViewById(R.id.redMessagePoint).getVisibility());
        messages.finish();

        // The same one-tap-a-second limit on the mine tab's entries applies to opening the
        // messages a second time.
        Thread.sleep(1000);
        YsGiftVestMessageActivity again = openMessages(activity, mine);
        StandIn.waitForText(again, "新礼包上架");
        // Polled rather than asserted at once, so the check holds whenever the reopened row is
        // bound; the dot must end hidden, proving the read mark outlived the first page.
        StandIn.await(() -> StandIn.row(again.getWindow().getDecorView(), "新礼包上架")
                .findViewById(R.id.redMessagePoint).getVisibility() == View.GONE);
    }

    /**
     * Taps the mine tab's message icon and returns the message activity it started; callers sign
     * in first and keep the one-tap-a-second pace between calls.
     */
    private static YsGiftVestMessageActivity openMessages(MainTabActivity activity, View mine) {
        StandIn.tap(mine.findViewById(R.id.ivMsg));
        return StandIn.opened(activity, YsGiftVestMessageActivity.class);
    }
}
