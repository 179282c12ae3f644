package com.a3733.cwbgamebox.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The sandbox import's clone count: a leading zero typed before a count is dropped, the count kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SandBoxImportLayoutTest {

    @Test
    public void aZeroTypedBeforeTenKeepsTen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SandBoxImportLayout layout = new SandBoxImportLayout(activity);

        layout.getBinding().mEditText.setText("010");

        assertEquals("10", layout.getBinding().mEditText.getText().toString());
    }
}
