/*
 * UnderlineSpan subtype with no state and no behaviour of its own.
 */
package com.a3733.gamebox.widget.styleedittext.span;

import android.text.style.UnderlineSpan;

public class HMUnderlineSpan extends UnderlineSpan {
    public HMUnderlineSpan() {
    }
}
