/*
 * Bold style span with no state, a StyleSpan fixed to Typeface.BOLD.
 */
package com.a3733.gamebox.widget.styleedittext.span;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public class HMBoldSpan extends StyleSpan {

    public HMBoldSpan() {
        super(Typeface.BOLD);
    }
}
