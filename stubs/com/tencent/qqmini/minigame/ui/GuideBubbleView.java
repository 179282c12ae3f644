// Stand-in for the QQ mini-game SDK: a guide bubble (text with an arrow at a side and
// offset).
package com.tencent.qqmini.minigame.ui;

import android.content.Context;
import android.widget.TextView;

public class GuideBubbleView extends TextView {
    private int arrowSide;
    private int arrowOffsetDp;

    public GuideBubbleView(Context context) {
        super(context);
    }

    /** Arrow side (1 top, 2 right, 3 bottom) and its offset in dp (name as the code calls it). */
    public void qm_a(int side, int offsetDp) {
        arrowSide = side;
        arrowOffsetDp = offsetDp;
    }

    public void setContent(CharSequence text) {
        setText(text);
    }
}
