package com.a3733.cwbgamebox.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import cn.melsavio.libraries.magic.RxBus;

import com.a3733.cwbgamebox.event.MainTabCheckEvent;
import com.a3733.cwbgamebox.widget.dialog.CommonAdDialog;
import com.a3733.gamebox.R;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.user.ClockInActivity;
import com.a3733.gamebox.util.NewNewIndexDialogController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home tab's pop-ups: back on the home tab, a signed-in user who has not checked in today gets
 * the day's pop-up of the home tab's place (7), whose picture leads to the check-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopUpJobTest {

    @Rule
    public final StandIn.Server server = new StandIn.Server();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void backOnTheHomeTabTheDaysPopUpLeadsToTheCheckIn() throws Exception {
        Activity host = StandIn.startedApp();
        StandIn.signIn(host);
        // the pop-ups shown are recorded as a new process holds them
        NewNewIndexDialogController.getInstance().reset();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RxBus.getDefault().post(new MainTabCheckEvent(MainActivity.TAB_GAME));
        RxBus.getDefault().post(new MainTabCheckEvent(MainActivity.TAB_HOME));

        CommonAdDialog popUp = StandIn.waitForDialog(CommonAdDialog.class);
        View shown = popUp.getWindow().getDecorView();
        assertTrue(StandIn.onScreen(shown, "3天内不再提示"));
        // the picture most of the screen's width, its close button below it
        View picture = popUp.findViewById(R.id.ivImage);
        assertTrue(StandIn.onScreen(picture) && picture.getWidth() > shown.getWidth() / 2);
        assertTrue(StandIn.onScreen(popUp.findViewById(R.id.ivClose)));
        StandIn.screenshot(shown, "home-pop-up.png");
        StandIn.tap(popUp.findViewById(R.id.ivImage));
        assertEquals(ClockInActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(popUp.isShowing());
    }
}
