/*
 * Draws one line of text centered in the view, then draws the same text again in a second color.
 * The second pass is clipped to a rectangle whose width is the progress fraction of the view
 * width, so the left part of the text changes color as progress grows. Setters only store state
 * and call invalidate; onDraw recomputes the text position and the clip from those fields on every
 * pass.
 */
package com.a3733.gamebox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import cn.melsavio.libraries.util.DisplayUtils;

/**
 * 进度文本控件
 */
public class ProgressTextView extends View {

    public int textColor = Color.BLACK;
    public int progressTextColor = Color.WHITE;
    /**
     * Pixel size given to the paint; initPaint starts it at 12sp converted to pixels.
     */
    public float textSize;
    public TextPaint paint;
    public Rect textBounds = new Rect();
    public String text;

    /**
     * Read against maxProgress in onDraw: 30 of 100 on a 200px-wide view colors the leftmost 60px.
     */
    public float progress = 0;
    public float maxProgress = 100;
    public Rect progressRect = new Rect();

    public ProgressTextView(Context context) {
        super(context);
        initPaint();
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        textSize = DisplayUtils.spToPx(12);
        paint.setTextSize(textSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With no text set, nothing is drawn at all, not even the progress color.
        if (text == null)
            return;

        paint.setColor(textColor);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Baseline that centers the font's top-to-bottom box vertically: with height 40, top -30
        // and bottom 8, (40 - 8 - 30) / 2 + 30 = 31.
        int fontDY = (getMeasuredHeight() - fontMetricsInt.bottom + fontMetricsInt.top) / 2 - fontMetricsInt.top;
        canvas.drawText(text, (width - textBounds.width()) / 2, fontDY, paint);

        progressRect.left = 0;
        progressRect.top = 0;
        progressRect.right = (int) (progress / maxProgress * width);
        progressRect.bottom = height;
        // Only the part of the second pass inside progressRect shows, painted over the first; save
        // and restore keep this clip from affecting later drawing.
        canvas.save();
        canvas.clipRect(progressRect);
        paint.setColor(progressTextColor);
        canvas.drawText(text, (width - textBounds.width()) / 2, fontDY, paint);
        canvas.restore();
    }

    public void setMaxProgress(int max) {
        maxProgress = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgress(int max, int progress) {
        if (max == 0)
            return;
        // Rescales a value out of max onto maxProgress and truncates it: 20 of 50 with maxProgress
        // 100 gives 40, and 1 of 3 gives 33. A max of 0 is ignored.
        this.progress = (int) (progress * maxProgress / max);
        invalidate();
    }

    public void setProgressTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextSize(float textSize) {
        // The argument is treated as dp and converted to pixels before it reaches the paint.
        this.textSize = DisplayUtils.dpToPx(textSize);
        paint.setTextSize(this.textSize);
        invalidate();
    }
}
