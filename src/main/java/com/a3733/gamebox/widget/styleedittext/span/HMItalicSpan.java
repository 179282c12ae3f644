/*
 * Italic style span with no state, a StyleSpan fixed to Typeface.ITALIC.
 */
package com.a3733.gamebox.widget.styleedittext.span;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class HMItalicSpan extends StyleSpan {

    public HMItalicSpan() {
        super(Typeface.ITALIC);
    }
}
