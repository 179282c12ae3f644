/*
 * Shows the uninstall prompt for one package, broadcasts the removal of a different package, and
 * checks that the result callback never ran and that the prompt is still showing.
 */
package com.a3733.cwbgamebox.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The uninstall prompt for an accelerated app stays open while other apps are removed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AcceleratingInstallDialogTest {

    @Test
    public void anotherAppRemovedLeavesThePromptOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Counts the calls to the dialog's result callback; the lambda returns Unit.INSTANCE
        // because the callback is a Kotlin function type.
        AtomicInteger results = new AtomicInteger();
        AcceleratingInstallDialog dialog = new AcceleratingInstallDialog(activity, "test.portal.xingchen", () -> {
            results.incrementAndGet();
            return Unit.INSTANCE;
        });
        dialog.show();

        // The intent's data carries the removed package as "package:<name>", and that name differs
        // from the prompt's own package.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:test.other.app")));
        // Delivers the queued broadcast before the checks below run.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, results.get());
        assertTrue(dialog.isShowing());
        // Closes the prompt so its window does not stay open after the test.
        dialog.dismiss();
    }
}
