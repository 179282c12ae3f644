/*
 * Paints a soft shadow behind its children. Before drawing them, it stacks layerCount translucent
 * rounded rectangles, each grown outward by spreadPx more than the last, starting from the padded
 * content area. Where layers overlap their alpha adds up, so the shadow is darkest at the content
 * edge and fades outward. The setters change the colour, spread or corner radius and request a
 * redraw.
 */
package com.a3733.gamebox.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.R;

@SuppressLint("ResourceAsColor")
public class ShadowLayout extends FrameLayout {

    public Paint paint;
    public float cornerRadius;
    /**
     * The spread per layer, in pixels. With the default 1dp and 10 layers, the outermost layer
     * reaches 9dp beyond the padding box, so padding of about that size gives the shadow room.
     */
    public int spreadPx;

    public int layerCount = 10;

    public RectF shadowRect;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(getResources().getColor(R.color.gray220));
        cornerRadius = DisplayUtils.dpToPx(60);
        spreadPx = DisplayUtils.dpToPx(1);

        shadowRect = new RectF();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        paint.setAlpha(15);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        for (int i = 0; i < layerCount; i++) {
            // Each layer gets alpha 15 - layerCount, which is 5 out of 255 with the default count.
            // Inside the padding box all ten layers overlap, while the outermost ring gets just
            // one.
            paint.setAlpha(15 - layerCount);
            shadowRect.left = paddingLeft - i * spreadPx;
            shadowRect.top = paddingTop - i * spreadPx;
            shadowRect.right = measuredWidth - paddingRight + i * spreadPx;
            shadowRect.bottom = measuredHeight - paddingBottom + i * spreadPx;
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, paint);
        }

        // Children are drawn after the shadow, so they sit on top of it.
        super.dispatchDraw(canvas);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setPx(int px) {
        this.spreadPx = px;
        invalidate();
    }

    public void setRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }
}
