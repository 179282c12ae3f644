/*
 * Draws a text label over a ribbon-shaped background: a rounded body in the primary colour, a
 * folded corner darkened by a translucent layer and a triangle at the right edge. init fixes the
 * sizes and the padding that keeps the text inside the body, and onDraw paints the shape before
 * the text whenever plainStyle is false. setColor returns to the ribbon with a new colour, while
 * the two normal-style methods turn the background off and change only the text size.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

public class IndexTagView extends AppCompatTextView {

    public Paint paint;
    public Path path;
    public RectF rect;
    public float[] cornerRadii;

    public boolean plainStyle;

    public int color;
    public int cornerRadius;
    public int arrowWidth;
    public int arrowHeight;

    public IndexTagView(Context context) {
        super(context);
        init();
    }

    public IndexTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        path = new Path();
        rect = new RectF();
        color = getResources().getColor(R.color.colorPrimary);
        cornerRadius = DisplayUtils.dpToPx(3);
        arrowWidth = DisplayUtils.dpToPx(20);
        arrowHeight = DisplayUtils.dpToPx(8);
        // Right padding of arrowWidth plus arrowHeight keeps text out of the triangle strip; top
        // and bottom padding are three corner radii each.
        setPadding(arrowWidth / 2, cornerRadius * 3,
                arrowWidth + arrowHeight, cornerRadius * 3);

        setTextSize(14);

        // The radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the left corners are rounded and the right side meets the triangle square.
        cornerRadii = new float[]{
                cornerRadius, cornerRadius,
                0, 0,
                0, 0,
                cornerRadius, cornerRadius
        };
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!plainStyle) {
            int width = getWidth();
            int height = getHeight();

            // 左侧圆角矩形主体
            rect.left = 0;
            rect.top = 0;
            // The body stops arrowWidth short of the right edge; the fold and triangle below fill
            // that strip.
            rect.right = width - arrowWidth;
            rect.bottom = height;

            path.reset();
            path.addRoundRect(rect, cornerRadii, Path.Direction.CCW);
            paint.setColor(color);
            canvas.drawPath(path, paint);

            // 右上角折角：先铺底色，再叠加半透明黑色
            path.reset();
            path.moveTo(width - arrowWidth, 0);
            path.lineTo(width - arrowHeight, 0);
            path.lineTo(width - cornerRadius, arrowHeight);
            path.lineTo(width - arrowWidth, arrowHeight);
            path.close();
            canvas.drawPath(path, paint);

            paint.setColor(0x66000000);
            canvas.drawPath(path, paint);

            // 右侧三角形
            path.reset();
            path.moveTo(width - arrowWidth, 0);
            path.lineTo(width - arrowHeight, 0);
            path.lineTo(width - arrowWidth, height);
            path.close();
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }

        // The super call comes last so the text is painted over the shape.
        super.onDraw(canvas);
    }

    public void setColor(int color) {
        this.color = color;
        plainStyle = false;
        invalidate();
    }

    public void setNormalBySjwStyle() {
        plainStyle = true;
        invalidate();
        setTextSize(18);
    }

    public void setNormalStyle() {
        plainStyle = true;
        invalidate();
        setTextSize(16);
    }
}
