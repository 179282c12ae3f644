package com.a3733.gamebox.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls sideways without end once startScroll() is called, focused or not,
 * until stopScroll().
 */
public class MarqueeTextView extends AppCompatTextView {

    public boolean scrolling;

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startScroll() {
        scrolling = true;
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setSelected(true);
    }

    /** Stops the marquee; the text stays on one line, cut off with an ellipsis. */
    public void stopScroll() {
        scrolling = false;
        setEllipsize(TextUtils.TruncateAt.END);
        setSelected(false);
    }

    @Override
    public boolean isFocused() {
        // The marquee runs only in a focused view; a started one counts as focused.
        return scrolling || super.isFocused();
    }
}
