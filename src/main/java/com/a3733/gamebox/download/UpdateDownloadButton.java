/*
 * Draws a pill-shaped progress button: a light green track, a darker green fill for progress, and
 * optional centred white text. The setters for max, progress and text store the value and call
 * invalidate, so onDraw repaints. A progress of -1 fills the whole button. The click flag is only
 * stored and read back; this class never uses it.
 */
package com.a3733.gamebox.download;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

public class UpdateDownloadButton extends View {

    public int max = 100;
    /**
     * -1 is the initial value and means no progress, which is drawn as a fully filled button.
     */
    public int progress = -1;
    public String text;
    public boolean clickable = true;

    public Paint fillPaint;
    public Paint textPaint;

    public UpdateDownloadButton(@NonNull Context context) {
        super(context);
        initPaints(context);
    }

    public UpdateDownloadButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public static float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }

    public final void initPaints(Context context) {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(0xff3cd279);
        fillPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(0xffffffff);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public boolean isClick() {
        return clickable;
    }

    public void setClick(boolean b) {
        this.clickable = b;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        // The corner radius is the shorter side, so both ends are as round as the shape allows.
        final int min = Math.min(getMeasuredWidth(), getMeasuredHeight());

        fillPaint.setColor(0xff77e0a1);
        RectF inRectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(inRectF, min, min, fillPaint);

        fillPaint.setColor(0xff3cd279);
        if (progress == -1) {
            inRectF = new RectF(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(inRectF, min, min, fillPaint);
        } else {
            // Adding 0f forces float division, so 40 of 100 gives 0.4.
            float progressRate = (getProgress() + 0f) / getMax();

            // The fill starts min pixels left of the view, so its left rounded end lies off the
            // canvas. Its right edge follows progress, e.g. a width of 300 at 0.4 ends at x 120.
            inRectF = new RectF(-min, 0, getWidth() * progressRate, getHeight());
            canvas.drawRoundRect(inRectF, min, min, fillPaint);
        }

        if (text != null) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Offset from the vertical centre to the baseline that centres the glyph box. With top
            // -20 and bottom 5, (25 / 2) - 5 = 7.5, so a 40-pixel-high view draws at baseline
            // 27.5.
            float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            float baseline = getMeasuredHeight() / 2 + distance;
            // The x value is the centre of the view because textPaint uses Align.CENTER.
            canvas.drawText(text, getMeasuredWidth() / 2, baseline, textPaint);
        }
    }
}
