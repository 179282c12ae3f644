/*
 * Bold toggle: createSpan yields HMBoldSpan, and matchesSpan accepts any StyleSpan with style BOLD
 * or BOLD_ITALIC, so switching bold off over a selection also cuts bold-italic spans.
 */
package com.a3733.gamebox.widget.styleedittext.style;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;

import com.a3733.gamebox.widget.styleedittext.span.HMBoldSpan;

public class HMBoldStyle extends BaseHMStyle<HMBoldSpan> {

    @Override
    public boolean matchesSpan(CharacterStyle span) {
        return (span instanceof StyleSpan) && ((((StyleSpan) span).getStyle() == Typeface.BOLD) || (((StyleSpan) span).getStyle() == Typeface.BOLD_ITALIC));
    }

    @Override
    public HMBoldSpan createSpan() {
        return new HMBoldSpan();
    }
}
