/*
 * Handles touches on a TextView containing TextClickSpans. On down it finds the span under the
 * finger, marks it pressed and selects its text. On up it runs the span's click, and on cancel it
 * only releases the press. Every event is then passed to Touch.onTouchEvent for scrolling, and
 * spanClicked records whether the last down landed on a span.
 */
package com.a3733.gamebox.widget.video;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import com.a3733.gamebox.widget.TextClickSpans;

public class TextMovementMethods extends LinkMovementMethod {
    public TextClickSpans pressedSpan;
    public boolean spanClicked;

    /**
     * Turns view coordinates into layout coordinates by removing padding and adding scroll, then
     * maps them to a line and a character offset. For example, x = 120 with 20 px left padding and
     * no scroll gives 100. Returns the first span at that offset, or null if there is none.
     */
    public final TextClickSpans findClickedSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();

        x += widget.getScrollX();
        y += widget.getScrollY();

        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        TextClickSpans[] link = buffer.getSpans(off, off, TextClickSpans.class);

        return (link.length > 0) ? link[0] : null;

    }

    public boolean isSpanClick() {
        return spanClicked;
    }

    public void setSpanClick(boolean spanClick) {
        spanClicked = spanClick;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The span stays in pressedSpan across later events until an up, cancel or other
            // ending action clears it.
            pressedSpan = findClickedSpan(widget, buffer, event);
            if (pressedSpan != null) {
                setSpanClick(true);
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan), buffer.getSpanEnd(pressedSpan));
            } else {
                setSpanClick(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (pressedSpan != null) {
                // The click runs on up whether or not the finger stayed over the span.
                pressedSpan.onClick(widget);
                pressedSpan.setPressed(false);
                pressedSpan = null;
            }
            Selection.removeSelection(buffer);
        } else {
            // Any other action also ends the press. It clicks unless the action is a cancel.
            if (pressedSpan != null) {
                if (event.getAction() != MotionEvent.ACTION_CANCEL) {
                    pressedSpan.onClick(widget);
                }
                pressedSpan.setPressed(false);
                pressedSpan = null;
            }
            Selection.removeSelection(buffer);
        }
        // The return value comes from Touch rather than from the span handling. Callers read
        // isSpanClick to learn whether a span was hit.
        return Touch.onTouchEvent(widget, buffer, event);

    }
}
