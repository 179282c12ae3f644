/*
 * Draws a vertical white dashed line down the left edge of the view, 2dp thick, with 6dp dashes
 * and 4dp gaps. The paint is built once in the constructor, and the path is rebuilt on every draw
 * from the measured height.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

public class DashLine extends View {
    public Paint paint;
    public Path path = new Path();

    public DashLine(Context context) {
        this(context, null);
    }

    public DashLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DashLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DisplayUtils.dpToPx(2.0F));
        PathEffect effects = new DashPathEffect(new float[]{DisplayUtils.dpToPx(6.0F), DisplayUtils.dpToPx(4.0F)}, 0);
        paint.setPathEffect(effects);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path field is reused, so it is reset first to keep segments from earlier draws from
        // piling up.
        path.reset();
        // x is 0, so the 2dp stroke is centred on the left edge and only half its width lies
        // inside the view.
        path.moveTo(0, 0);
        path.lineTo(0, getMeasuredHeight());

        canvas.drawPath(path, paint);
    }
}
