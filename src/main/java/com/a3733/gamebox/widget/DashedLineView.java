/*
 * Draws a horizontal dashed line across the full width of the view, in light grey with 10px dashes
 * and 10px gaps.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 虚线
 */

public class DashedLineView extends View {
    public Paint paint;

    public DashedLineView(Context context) {
        super(context);
        init();
    }

    public DashedLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(0xFFE9ECF1);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The stroke width equals the canvas height, but the line runs along y=0, so only the
        // lower half of the stroke falls inside the canvas.
        paint.setStrokeWidth(canvas.getHeight());
        // Dash and gap lengths are raw pixels, not dp, so they look shorter on denser screens; the
        // effect is rebuilt on every draw.
        DashPathEffect effect = new DashPathEffect(new float[]{10, 10}, 0);
        paint.setPathEffect(effect);
        canvas.drawLine(0, 0, canvas.getWidth(), 0, paint);
    }
}
