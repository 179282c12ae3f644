/*
 * A text span that hides the characters it covers and draws its own label text centred over a
 * drawable background, such as a small badge placed inline in a TextView. The constructors convert
 * fixed dp and sp sizes to pixels, measure the label, and create the paint. getSize reports the
 * width the span takes in the line, and draw lays the background and label into that width,
 * centring both vertically on the line's font height. With empty text the constructors return
 * early, so getSize yields 0 and draw does nothing.
 */
package com.a3733.gamebox.widget.floorview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import cn.melsavio.libraries.util.DisplayUtils;

//跟随文字背景
public class BackgroundDrawableSpan extends ReplacementSpan {
    /**
     * Background drawn behind the label; when null, only the text is drawn.
     */
    public Drawable drawable;
    /**
     * Starts at 17dp and is used as the width of one-character labels; draw() overwrites it with
     * the background height.
     */
    public float singleCharWidth;
    public float leftMargin;
    public float rightMargin;
    public float textWidth;
    public float textSizePx;
    public float padding;
    public float heightPadding;
    public Paint textPaint;
    public Context context;
    public String text;

    public BackgroundDrawableSpan(Context context, int rid, String text) {
        // An early return leaves context and textPaint null, so setTextColor, setTextSize and
        // setRightMarginDpValue must only be called on a span built with non-empty text.
        if (TextUtils.isEmpty(text))
            return;

        initFields(context, rid, text);
        textWidth = measureTextWidth(text);
        initPaint();
    }

    public BackgroundDrawableSpan(Context context, Drawable drawable, String text) {
        if (TextUtils.isEmpty(text))
            return;

        // A resource id of 0 skips the resource lookup, and the drawable is assigned directly
        // afterwards.
        initFields(context, 0, text);
        textWidth = measureTextWidth(text);
        initPaint();

        this.drawable = drawable;
    }

    /**
     * textSizePx must already be set, so initFields has to run first. For 2+ chars the width is
     * the glyph bounds plus padding on both sides, e.g. 40px bounds and 6px padding give 52px. A
     * single char uses singleCharWidth instead.
     */
    public final float measureTextWidth(String text) {
        if (text.length() > 1) {
            Rect rect = new Rect();
            Paint p = new Paint();
            p.setTextSize(textSizePx);
            p.getTextBounds(text, 0, text.length(), rect);
            return rect.width() + 2 * padding;
        } else {
            return singleCharWidth;
        }
    }

    public final void initFields(Context context, int rid, String text) {
        this.context = context.getApplicationContext();
        if (rid != 0)
            this.drawable = context.getResources().getDrawable(rid);
        this.text = text;
        // Example at density and scaled density 2: single char 34px, margins 4px each, text 18px,
        // padding 6px.
        singleCharWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17, this.context.getResources().getDisplayMetrics());
        leftMargin = rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, this.context.getResources().getDisplayMetrics());
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, this.context.getResources().getDisplayMetrics());
        padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3, this.context.getResources().getDisplayMetrics());
    }

    public final void initPaint() {
        textPaint = new TextPaint();
        textPaint.setColor(0xFF000000);
        textPaint.setTextSize(textSizePx);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param canvas  绘制的画布
     * @param text    要绘制的文字
     * @param start   文字开始的位置
     * @param end     文字结束的位置
     * @param x       绘制的文字x坐标
     * @param top     文字的top坐标
     * @param y       文字baseline的y坐标位置
     * @param bottom  文字的bottom坐标
     * @param paint   绘制的核心
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (textPaint == null)
            return;
        // These metrics come from the host TextView's paint, not from textPaint, so centring
        // follows the surrounding line.
        Paint.FontMetrics f = paint.getFontMetrics();
        //计算文字高度
        float fontHeight = f.descent - f.ascent;
        //文字大小加上内边距得到背景高度
        float textHeight = textPaint.getTextSize() + padding + heightPadding;
        //单字宽度与背景高度一致
        singleCharWidth = textHeight;
        //让背景在文字高度内垂直居中
        int newtop = (int) (y + (fontHeight - textHeight) / 2 + f.ascent);

        if (null != drawable) {
            // The right edge stops at leftMargin + textWidth + padding, so rightMargin from
            // getSize stays empty after the box.
            drawable.setBounds(
                    (int) (x + leftMargin),//left
                    newtop,//top
                    (int) (x + leftMargin + textWidth + padding),//right
                    (int) (newtop + textHeight)//bottom
            );
            drawable.draw(canvas);
        }

        if (this.text != null) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            // This centres textPaint's top-to-bottom box within the background height
            // (singleCharWidth now equals textHeight) and then shifts down by -top to get the
            // baseline.
            float baseline = newtop + (singleCharWidth - (metrics.bottom - metrics.top)) / 2 - metrics.top;

            // The label is always this.text; the CharSequence passed in by the layout is ignored.
            canvas.drawText(this.text,
                    //测量好的文本宽度一半+ 前面空出的一半位置 + 计算后的左边位置
                    x + leftMargin + (textWidth) / 2 + (padding) / 2,
                    //让baseline居中
                    baseline,
                    //定义好Paint
                    textPaint);

        }

    }

    //获取确切的宽度 当我们控件测量时候最大最小值测量
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left untouched, so the span never changes the line height. Example: 52 + 4 + 4 + 6
        // = 66px.
        return (int) (textWidth + rightMargin + leftMargin + padding);
    }

    public void setHeightPatting(float heightPadding) {
        this.heightPadding = heightPadding;
    }

    /**
     * The value is stored as pixels with no conversion, and textWidth includes padding only when
     * measured again, which happens only in setTextSize.
     */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setRightMarginDpValue(int rightMargin) {
        this.rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMargin, context.getResources().getDisplayMetrics());
    }

    public void setTextColor(@ColorInt int color) {
        textPaint.setColor(color);
    }

    /**
     * 设置文字大小
     * @param px sp
     */
    public void setTextSize(int px) {
        // Per its doc the argument is in sp; the width is measured again so getSize follows the
        // new size.
        textSizePx = DisplayUtils.spToPx(px);
        textPaint.setTextSize(textSizePx);
        textWidth = measureTextWidth(text);
    }

}
