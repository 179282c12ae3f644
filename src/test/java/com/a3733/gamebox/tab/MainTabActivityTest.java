package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.tab.fragment.welfare.WelfareFragment;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The alternate-brand shell builds its tab bar from the server's style and switches pages with it. */
    @Test
    public void shellShowsTheServersTabsAndSwitchesPages() {
        StandIn.pointApp(server.get());
        FragmentActivity start = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandIn.loadSettings(start);

        MainTabActivity activity = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.rgTab);
        assertEquals(Arrays.asList("福利", activity.getString(R.string.strategy), "我的"), StandIn.texts(tabs));
        assertTrue(activity.currentFragment instanceof WelfareFragment);

        ((RadioButton) tabs.getChildAt(2)).performClick();
        StandIn.await(() -> activity.currentFragment instanceof MineTabFragment);
        assertTrue(activity.currentFragment.isAdded());
    }
}
