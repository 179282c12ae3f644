package com.a3733.gamebox.ui;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a3733.gamebox.api.StandIn;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's top tabs "一周福利" and "下载有礼": their pages, from the stand-in's top tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeWelfarePagesTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** Taps the home tab's top tab at this position (the weekly-welfare and activity tabs show an icon only). */
    private View openHomeTab(int position) {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        StandIn.await(() -> topTabs(root) != null, root);
        // the home tab selects its first tab after a delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        topTabs(root).getTabAt(position).view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the pager's scroll moves as the screen draws its frames
        StandIn.frame(root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StandIn.frame(root);
        return root;
    }

    /** A day picked in the week shows its welfare, and taking it is answered. */
    @Test
    public void weeklyWelfareShowsADaysWelfareAndTakesIt() {
        View root = openHomeTab(2);
        StandIn.await(() -> StandIn.onScreen(root, "周末"), root);
        StandIn.tap(StandIn.find(root, "周末"));
        // the day's welfare is below the week, scrolled to as a user does
        StandIn.await(() -> {
            TextView welfare = StandIn.find(root, "周末金币");
            if (welfare != null) {
                welfare.requestRectangleOnScreen(new Rect(0, 0, welfare.getWidth(), welfare.getHeight()), true);
            }
            return StandIn.onScreen(root, "周末金币");
        }, root);

        StandIn.tap(StandIn.find(root, "领取"));
        StandIn.await(() -> "领取成功".equals(StandIn.toast()));
    }

    /** The download activity shows its prizes. */
    @Test
    public void downloadActivityShowsItsPrizes() {
        View root = openHomeTab(3);
        StandIn.await(() -> StandIn.onScreen(root, "星辰物语 新手礼包"), root);
        assertTrue(StandIn.texts(root).contains("5元代金券"));
    }

    private static TabLayout topTabs(View view) {
        if (view instanceof TabLayout && ((TabLayout) view).getTabCount() >= 4) {
            return (TabLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = topTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
