package com.a3733.cwbgamebox.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.a3733.gamebox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The view reads its styleable by index (3 collapsedMaxLines, 23 expandText), so the attrs' order in res must give those indexes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the view needs no App
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text layout, so lineCount counts wrapped lines
public class ExpandableTextViewTest {

    @Test
    public void collapsedTextEndsWithTheExpandLabelFromXml() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.collapsedMaxLines, "2")
                .addAttribute(R.attr.expandText, "展开全部")
                .build();
        ExpandableTextView view = new ExpandableTextView(activity, attrs);
        assertEquals(2, view.getMaxLines());

        activity.setContentView(view, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 40; i++) longText.append("这是一段很长的游戏介绍文字。");
        view.setText(longText);
        ShadowLooper.idleMainLooper();

        String shown = view.getText().toString();
        assertTrue(shown, shown.endsWith("... 展开全部"));
    }
}
