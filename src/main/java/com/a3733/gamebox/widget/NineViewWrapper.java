/*
 * Draws a picture cell. When moreNum is above 0, a dark mask and the centred text "+moreNum" are
 * painted over the picture.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A cell of NineView. On the last cell, when there are more pictures than cells, it darkens the
 * picture and shows "+N".
 */
public class NineViewWrapper extends AppCompatImageView {

    /**
     * 0 means a plain picture; NineView sets the count of hidden pictures here.
     */
    public int moreNum;
    public final Paint maskPaint = new Paint();
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NineViewWrapper(Context context) {
        this(context, null);
    }

    public NineViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x88000000);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
    }

    public void setMoreNum(int moreNum) {
        // The cell is redrawn only when the number really changes.
        if (this.moreNum != moreNum) {
            this.moreNum = moreNum;
            invalidate();
        }
    }

    public int getMoreNum() {
        return moreNum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (moreNum > 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            // ascent is negative and descent positive, so subtracting their average from the
            // middle centres the glyphs vertically.
            float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText("+" + moreNum, getWidth() / 2f, baseline, textPaint);
        }
    }
}
