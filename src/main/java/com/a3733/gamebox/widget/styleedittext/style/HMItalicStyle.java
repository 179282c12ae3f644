/*
 * Italic toggle: createSpan yields HMItalicSpan, and matchesSpan accepts any StyleSpan with style
 * ITALIC or BOLD_ITALIC, so switching italic off over a selection also cuts bold-italic spans.
 */
package com.a3733.gamebox.widget.styleedittext.style;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import com.a3733.gamebox.widget.styleedittext.span.HMItalicSpan;

public class HMItalicStyle extends BaseHMStyle<HMItalicSpan> {

    @Override
    public boolean matchesSpan(CharacterStyle span) {
        return (span instanceof StyleSpan) && (((StyleSpan) span).getStyle() == Typeface.ITALIC || ((StyleSpan) span).getStyle() == Typeface.BOLD_ITALIC);
    }

    @Override
    public HMItalicSpan createSpan() {
        return new HMItalicSpan();
    }
}
