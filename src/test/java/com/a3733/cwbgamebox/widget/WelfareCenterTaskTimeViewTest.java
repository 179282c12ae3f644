/*
 * Builds the countdown view on a bare activity, gives it 3725 seconds left, lets the main looper
 * run, then reads the bound hour, minute and second views and the ticks passed to the callback.
 */
package com.a3733.cwbgamebox.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A data-binding screen: the welfare-centre countdown shows the time left in its bound views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelfareCenterTaskTimeViewTest {

    @Test
    public void countdownShowsHoursMinutesSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WelfareCenterTaskTimeView view = new WelfareCenterTaskTimeView(activity);

        // Collects each value the countdown hands to its callback, so the number of ticks can be
        // checked too.
        List<Long> ticks = new ArrayList<>();
        view.setRemainTime(3725, left -> {
            ticks.add(left);
            return Unit.INSTANCE;
        });
        // idle() runs only the tasks due now and does not move the clock, so just the first tick
        // is expected.
        shadowOf(Looper.getMainLooper()).idle();

        // 3725 seconds is 1 hour (3600), 2 minutes (120) and 5 seconds, each shown with two
        // digits.
        assertEquals("01", view.getBinding().tvHour.getText().toString());
        assertEquals("02", view.getBinding().tvMinute.getText().toString());
        assertEquals("05", view.getBinding().tvSecond.getText().toString());
        assertEquals(List.of(3725L), ticks);
        view.release();
    }
}
