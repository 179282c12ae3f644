/*
 * Keeps the clear button in the end compound slot: updateClearButton puts clearDrawable there or
 * removes it. It runs after construction, on every text change and on every focus change. A lifted
 * touch within the end drawable's width from the end edge empties the field, and the text watcher
 * then hides the button again.
 */
package cn.melsavio.libraries.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * <p>An input with a clear button at its end: the button shows while the field has focus and
 * text, and a tap on it empties the field. The button is the end drawable the layout gives, or
 * the platform's clear icon.
 */
public class ClearEditText extends AppCompatEditText {

    public Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Slot 2 of the relative drawables is the end one set by the layout.
        clearDrawable = drawables[2] != null ? drawables[2]
                : getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, context.getTheme());
        // Used only when the drawable has no bounds yet: with 40 px text it gets a 48 px square.
        int size = (int) (getTextSize() * 1.2f);
        if (clearDrawable.getBounds().isEmpty()) {
            clearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once at construction, so the end drawable from the layout stays hidden until the
        // field has focus and text.
        updateClearButton();
    }

    public void updateClearButton() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept as they are.
        setCompoundDrawablesRelative(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The tap zone is measured from the right edge: a 600 px wide field with 20 px right
            // padding and a 48 px button takes taps at x 532 and beyond.
            int left = getWidth() - getPaddingRight() - end.getBounds().width();
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            if (rtl ? event.getX() <= getPaddingLeft() + end.getBounds().width() : event.getX() >= left) {
                setText("");
                // Consuming the lift keeps the base class from handling this touch.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
