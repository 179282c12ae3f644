package com.a3733.gamebox.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The UP dynamic list (UpDynamicFragment) sets its timeline up as below, in dp: the decoration
 * turns these into pixels through utilcode's SizeUtils, so on a 3x screen the line sits at 78 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xxhdpi")
public class TimelineDecorationTest {

    @Test
    public void upDynamicTimelineSizesGivenInDpAreDrawnInPixels() {
        TimelineDecoration td = new TimelineDecoration().setRadius(5).setXOffset(26);

        assertEquals(78f, td.xOffset, 0f);
        assertEquals(15f, td.radius, 0f);
    }
}
