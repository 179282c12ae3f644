/*
 * Checks TradeCancelSellDialog's two buttons in a bare Activity under the plain Application. The
 * sure button must pass true to the setUserCancelSell callback and close the dialog. The cancel
 * button must close it without calling back. The callback is a list's add method, so the list
 * records every call and its value.
 */
package com.a3733.gamebox.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cancel-sale dialog (a ButterKnife screen): its sure button reports the cancel, its cancel button closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradeCancelSellDialogTest {

    @Test
    public void sureReportsTheCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> cancelled = new ArrayList<>();
        // setUserCancelSell returns a TradeCancelSellDialog, so construction and the callback
        // chain into one expression.
        TradeCancelSellDialog dialog = new TradeCancelSellDialog(activity).setUserCancelSell(cancelled::add);
        dialog.show();

        // performClick runs the view's click listener directly, with no touch event.
        dialog.tvSure.performClick();

        // Exactly one report, carrying true; a second call or a false would fail the equality.
        assertEquals(List.of(true), cancelled);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelClosesWithoutReporting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> cancelled = new ArrayList<>();
        TradeCancelSellDialog dialog = new TradeCancelSellDialog(activity).setUserCancelSell(cancelled::add);
        dialog.show();
        // Asserted showing before the tap, so the closed state afterwards comes from the cancel
        // button.
        assertTrue(dialog.isShowing());

        dialog.tvCancel.performClick();

        assertTrue(cancelled.isEmpty());
        assertFalse(dialog.isShowing());
    }
}
