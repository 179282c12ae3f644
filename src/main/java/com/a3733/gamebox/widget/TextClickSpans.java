/*
 * Abstract clickable span that subclasses complete by implementing onClick; the public pressed
 * flag is read on every redraw of the span.
 */
package com.a3733.gamebox.widget;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public abstract class TextClickSpans extends ClickableSpan implements View.OnClickListener {
    public boolean pressed;

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (pressed) {
            ds.bgColor = Color.parseColor("#B5B5B5");
        } else {
            ds.bgColor = 0x00000000;
        }
        ds.setColor(Color.parseColor("#697A9F"));//设置字体颜色
        ds.setUnderlineText(false); //去掉下划线
    }
}
