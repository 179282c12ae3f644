/*
 * Keeps one character style in step with an Editable's selection: while active, updateSpans covers
 * the selection with one span of spanClass, which applySpan merges with any spans touching either
 * end; while inactive, it cuts spans accepted by matchesSpan out of the selection. The active flag
 * picks the branch, and updateSpans can flip it itself. Subclasses supply createSpan and
 * matchesSpan; the other hooks do nothing here.
 */
package com.a3733.gamebox.widget.styleedittext.style;

import android.graphics.Canvas;
import android.text.Editable;
import android.text.style.CharacterStyle;
import android.view.MotionEvent;

import java.lang.reflect.ParameterizedType;

@SuppressWarnings("all")
public abstract class BaseHMStyle<E> implements IHMStyle {

    /**
     * Read only through isActive, so a subclass that overrides isActive decides the branch of
     * updateSpans on its own.
     */
    public boolean active;

    // Span class taken from the subclass's generic type argument
    public Class<E> spanClass = (Class<E>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void updateSpans(Editable text, int selStart, int selEnd) {
        if (isActive()) {
            Object[] spans = text.getSpans(selStart, selEnd, spanClass);
            // Only spans[0] is checked: if it already covers the selection nothing changes,
            // otherwise applySpan merges.
            if (selEnd > selStart) {
                Object span = spans.length > 0 ? spans[0] : null;
                if (span != null) {
                    int spanStart = text.getSpanStart(span);
                    int spanEnd = text.getSpanEnd(span);
                    if (spanStart <= selStart && spanEnd >= selEnd) {
                        return;
                    }
                }
                applySpan(text, selStart, selEnd, spanClass);
            } else {
                if (spans.length > 0) {
                    Object span = spans[0];
                    int start = text.getSpanStart(span);
                    // Of the spans touching the caret, the one with the greatest start is kept.
                    for (Object s : spans) {
                        int sStart = text.getSpanStart(s);
                        if (sStart > start) {
                            start = sStart;
                            span = s;
                        }
                    }

                    // An empty span is dropped and the style switched off
                    if (text.getSpanStart(span) >= text.getSpanEnd(span)) {
                        text.removeSpan(span);
                        setActive(false);
                    }
                }
            }
        } else {
            if (selEnd > selStart) {
                // Each matching span is removed and its parts outside the selection are recreated:
                // a span over 2..10 with selection 4..6 becomes 2..4 and 6..10. Flag 0x22 is
                // Spanned.SPAN_EXCLUSIVE_INCLUSIVE, so text typed at a piece's end joins it.
                CharacterStyle[] spans = text.getSpans(selStart, selEnd, CharacterStyle.class);
                for (CharacterStyle span : spans) {
                    if (matchesSpan(span)) {
                        int spanStart = text.getSpanStart(span);
                        int spanEnd = text.getSpanEnd(span);
                        text.removeSpan(span);
                        if (spanStart < selStart) {
                            text.setSpan(createSpan(), spanStart, selStart, 0x22);
                        }
                        if (spanEnd > selEnd) {
                            text.setSpan(createSpan(), selEnd, spanEnd, 0x22);
                        }
                    }
                }
            } else if (selEnd != selStart) {
                // Reached only when selEnd is below selStart; a non-empty span there switches the
                // style back on.
                Object[] spans = text.getSpans(selStart, selEnd, spanClass);
                Object span = spans.length > 0 ? spans[0] : null;
                if (span != null && text.getSpanStart(span) < text.getSpanEnd(span)) {
                    setActive(true);
                }
            }
        }
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    public abstract E createSpan();

    /**
     * Replaces every spanClass span in the range with one span that also absorbs spans touching
     * start or end: spans 0..3 and 7..9 with start 2 and end 8 become one span 0..9.
     */
    public final void applySpan(Editable text, int start, int end, Class<E> spanClass) {
        Object[] startSpans = text.getSpans(start, start, spanClass);
        Object startSpan = startSpans.length > 0 ? startSpans[0] : null;
        Object[] endSpans = text.getSpans(end, end, spanClass);
        Object endSpan = endSpans.length > 0 ? endSpans[0] : null;
        // Bounds are read before removeSpans because a detached span reports -1; they are used
        // only when that span is non-null.
        int startSpanStart = text.getSpanStart(startSpan);
        int endSpanEnd = text.getSpanEnd(endSpan);
        removeSpans(text, start, end, spanClass);
        if (startSpan != null && endSpan != null) {
            text.setSpan(createSpan(), startSpanStart, endSpanEnd, 0x22);
        } else if (startSpan != null) {
            text.setSpan(createSpan(), startSpanStart, end, 0x22);
        } else if (endSpan != null) {
            text.setSpan(createSpan(), start, endSpanEnd, 0x22);
        } else {
            text.setSpan(createSpan(), start, end, 0x22);
        }
    }

    @Override
    public boolean matchesSpan(CharacterStyle span) {
        return false;
    }

    public final void removeSpans(Editable text, int start, int end, Class<E> spanClass) {
        // Clamped to 0..length so out-of-range bounds are tolerated.
        Object[] spans = text.getSpans(Math.max(start, 0), Math.min(end, text.length()), spanClass);
        for (Object span : spans) {
            text.removeSpan(span);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int index, int start, int count) {

    }

    @Override
    public void onSpanTextChanged(Editable text, int selStart, int selEnd) {

    }


    @Override
    public void onInsertRequested() {

    }

    @Override
    public void onDraw(Canvas canvas) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return true;
    }
}
