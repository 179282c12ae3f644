/*
 * Contract every editor style follows: span matching and an on/off flag, hooks for text and
 * selection changes, an insert request, drawing and touch handling; BaseHMStyle gives defaults for
 * them.
 */
package com.a3733.gamebox.widget.styleedittext.style;

import android.graphics.Canvas;
import android.text.Editable;
import android.text.style.CharacterStyle;
import android.view.MotionEvent;

public interface IHMStyle {

    boolean matchesSpan(CharacterStyle span);

    boolean isActive();

    void setActive(boolean active);

    void onTextChanged(CharSequence s, int index, int start, int count);

    void onSpanTextChanged(Editable text, int selStart, int selEnd);

    void updateSpans(Editable text, int selStart, int selEnd);

    void onInsertRequested();

    void onDraw(Canvas canvas);

    boolean onTouchEvent(MotionEvent ev);
}
