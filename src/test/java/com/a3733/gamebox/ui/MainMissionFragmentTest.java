/*
 * Checks that MainMissionFragment keeps its webView field pointing at the live view after a detach
 * and attach, which makes the fragment manager tear down and rebuild the fragment's view while the
 * same fragment instance stays in place.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMissionFragmentTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    /** The mission page's view destroyed and made again (taken off and put back) keeps its views bound. */
    @Test
    public void aPageWhoseViewIsMadeAgainKeepsItsViews() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        MainMissionFragment fragment = new MainMissionFragment();
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Detach destroys the view but keeps the instance, and attach runs view creation again, so
        // both commits are needed to reach a second view.
        fm.beginTransaction().detach(fragment).commitNow();
        fm.beginTransaction().attach(fragment).commitNow();

        assertNotNull(fragment.webView);
        // assertSame compares identity, so a non-null field still holding the first, destroyed
        // WebView would fail here.
        assertSame(fragment.getView().findViewById(R.id.webView), fragment.webView);
    }
}
