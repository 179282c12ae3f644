/*
 * Builds CharSequences for TextViews with spans: resource bitmaps drawn in place of five-character
 * placeholders, colored runs, tappable runs and a copy marker. For image text the placeholder is
 * inserted, the string may be wrapped by wrapTextToWidth so the placeholder is never split across
 * lines, and MyImageSpan then draws the bitmap centered on its line. The ClickableSpan subclasses
 * report taps to the Sensors Data tracking helper. getInstance hands out one shared instance.
 */
package com.a3733.gamebox.vest.zuhao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.a3733.gamebox.app.App;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TextImageUtils {
    public static volatile TextImageUtils instance;

    public static TextImageUtils getInstance() {
        if (instance == null) {
            instance = new TextImageUtils();
        }
        return instance;
    }

    /**
     * Prefixes "image " and puts the bitmap over indices 0 to 5, keeping the space as a gap, so
     * "abc" becomes "image abc". The bitmap comes from the application's resources, not from
     * context.
     */
    public CharSequence buildLeadingImageText(Context context, String text, int resId) {
        SpannableString sp = new SpannableString("image " + text);
        MyImageSpan span = new MyImageSpan(context, BitmapFactory.decodeResource(App.Companion.getInstance().getResources(), resId));
        sp.setSpan(span, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Appends " image" and puts the bitmap over the last five characters: "abc" becomes "abc
     * image" with the span from 4 to 9.
     */
    public CharSequence buildTrailingImageText(Context context, String text, int resId) {
        SpannableString sp = new SpannableString(text + " image");
        MyImageSpan span = new MyImageSpan(context, BitmapFactory.decodeResource(App.Companion.getInstance().getResources(), resId));
        sp.setSpan(span, text.length() + 1, text.length() + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 图片放在中间，文字需要发在图片两侧
     * 文字可以单独换行
     */
    public CharSequence buildMiddleImageText(Context context, TextView tv, String leading, String trailing, int leadingColor, int trailingColor, int resId) {
        return buildImageTextWithColor(context, tv, leading, trailing, leadingColor, trailingColor, resId, 0);
    }

    /**
     * 根据类型把图片放在文字中间、前面或后面，并分别设置图片前后文字的颜色
     *
     * @param leading      图片前文字
     * @param trailing     图片后文字
     * @param leadingColor 图片前文字颜色
     * @param trailingColor 图片后文字颜色
     * @param id       图片id
     * @param type      0：图片放在中间，两侧可以有文字
     *                 -1：图片放在最前面，后面为文字
     *                 1：图片放在最后面，前面为文字
     * @return CharSequence
     */
    public CharSequence buildImageTextWithColor(Context context, TextView tv, String leading, String trailing, int leadingColor, int trailingColor, int id, int type) {
        SpannableString sp;

        // Each branch places the five-character "[img]" placeholder where type asks and wraps the
        // whole string to the view's width.
        if (type == 0) {// img in middle
            String tmpText = leading + "[img]" + trailing;
            String text = wrapTextToWidth(tv, tmpText);
            sp = new SpannableString(text);
        } else if (type == -1) {// img to leading of style
            String tmpText = "[img]" + leading + trailing;
            String text = wrapTextToWidth(tv, tmpText);
            sp = new SpannableString(text);
        } else if (type == 1) {// img to trailing of style
            String tmpText = leading + trailing + "[img]";
            String text = wrapTextToWidth(tv, tmpText);
            sp = new SpannableString(text);
        } else {
            sp = null;
        }

        String tmpText = sp.toString();
        // Looked up after wrapping, since inserted newlines shift it.
        int index = tmpText.indexOf("[img]");

        // leadingLen ends the leading run and is found by wrapping the text before it on its own:
        // type -1 with leading "ab" gives the length of "[img]ab", which is 7, and type 1 gives 2.
        int leadingLen = -1;
        if (type == -1) {// img to leading of style
            String leadingTxt = wrapTextToWidth(tv, "[img]" + leading);
            leadingLen = leadingTxt.length();
        } else if (type == 1) {// img to trailing of style
            String leadingTxt = wrapTextToWidth(tv, leading);
            leadingLen = leadingTxt.length();
        }

        // A color of 0 leaves that run uncolored. Unwrapped, with "ab" and "cd", type 0 colors
        // 0..2 and 7..9 around the image at 2..7. Type 1 colors 0..2 and 2..4 before the image at
        // 4..9. Type -1 puts the image at 0..5 and colors 5..7 and 7..9.
        if ((leadingColor != 0) && (leading != null)) {
            if (type == -1) {// img to leading of style
                sp.setSpan(new ColorSpan(context, leadingColor), 5, leadingLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (type == 0) {// img in middle
                sp.setSpan(new ColorSpan(context, leadingColor), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {// img to trailing of style
                sp.setSpan(new ColorSpan(context, leadingColor), 0, leadingLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        Bitmap bitmap = BitmapFactory.decodeResource(App.Companion.getInstance().getResources(), id);
        MyImageSpan span = new MyImageSpan(context, bitmap);

        int spanEnd = index + 5;
        sp.setSpan(span, index, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        if ((trailingColor != 0) & (trailing != null)) {
            if (type == 1) {// img to trailing of style
                sp.setSpan(new ColorSpan(context, trailingColor), leadingLen, sp.length() - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (type == 0) {// img in middle
                sp.setSpan(new ColorSpan(context, trailingColor), spanEnd, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {// img to leading of style
                sp.setSpan(new ColorSpan(context, trailingColor), leadingLen, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return sp;
    }


    /**
     * Inserts newlines so that no line drawn with the view's paint exceeds its content width,
     * moving each paragraph's "[img]" placeholder whole to the next line when it would overflow.
     * Widths are measured on the placeholder's characters, not on the bitmap. When there is no
     * content width yet, as before layout, the input is returned unchanged.
     */
    public String wrapTextToWidth(TextView tv, String tmpText) {
        int index = tmpText.indexOf("[img]");

        Paint paint = tv.getPaint();
        int realWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();

        if (realWidth <= 0) {
            return tmpText;
        }

        StringBuilder result = new StringBuilder();

        // Carriage returns are dropped and each original line is measured on its own.
        String[] paragraphs = tmpText.replaceAll("\r", "").split("\n");
        for (String para : paragraphs) {
            index = para.indexOf("[img]");
            float width = paint.measureText(para);
            if (width <= realWidth) {
                result.append(para);
            } else {
                width = 0;
                int length = para.length();
                // Widths accumulate per character; on overflow a newline is added and that
                // character is measured again. At width 100 and 30 per character, "abcd" becomes
                // "abc\nd".
                for (int index2 = 0; index2 != length; index2++) {
                    char ch = para.charAt(index2);
                    width += paint.measureText(String.valueOf(ch));
                    if (width <= realWidth) {
                        result.append(ch);
                    } else {
                        if (index == -1) {
                            result.append("\n");
                            index2--; // Redo this character
                        } else {
                            // When the overflow falls inside the placeholder, the index2 - index
                            // placeholder characters already appended are removed and the loop
                            // resumes at the placeholder on a new line. At width 100 and 20 per
                            // character, "abc[img]" overflows at 'm' (5), so 2 characters are
                            // removed and the result is "abc\n[img]".
                            if ((index2 >= index) && (index2 < index + 5)) {
                                // Move the whole image placeholder to the next line
                                result.delete(result.length() - (index2 - index), result.length());
                                result.append("\n");
                                index2 = index - 1;
                            } else {
                                result.append("\n");
                                index2--;// Redo this character
                            }
                        }
                        width = 0;
                    }
                }
            }
            // Every paragraph ends with a newline; the last one is removed below unless the input
            // itself ended with one.
            result.append("\n");
        }

        if (!tmpText.endsWith("\n")) {
            result.deleteCharAt(result.length() - 1);
        }

        return result.toString();
    }


    /**
     * 构建可点击的文本
     *
     * @param text       总文本
     * @param clickSpans span集合，依次对应
     * @return CharSequence
     */
    public CharSequence buildClickableText(String text, MyClickSpan... clickSpans) {
        // Each MyClickSpan's text must occur in text, and only its first occurrence gets the span.
        SpannableString sp = new SpannableString(text);
        for (MyClickSpan clickSpan : clickSpans) {
            int start = text.indexOf(clickSpan.text());
            int end = start + clickSpan.text().length();
            ClickSpan span = new ClickSpan(clickSpan);
            sp.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    public interface MyClickSpan {
        String text();

        int color();

        void onClick();
    }

    /**
     * Passes taps to the wrapped MyClickSpan, then reports them, and draws the run in that span's
     * color without underline.
     */
    public class ClickSpan extends ClickableSpan {

        public MyClickSpan clickSpan;

        public ClickSpan(MyClickSpan clickSpan) {
            this.clickSpan = clickSpan;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View view) {
            clickSpan.onClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(clickSpan.color());
            ds.setUnderlineText(false);
        }
    }

    /**
     * Colors a run without underline; a tap on it is only reported to the tracking helper.
     */
    public class ColorSpan extends ClickableSpan {

        public Context context;
        public int color;

        public ColorSpan(Context context, int color) {
            this.color = color;
            this.context = context;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View view) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

    public class CopySpan extends ClickableSpan {

        public String text;
        public Context context;

        public CopySpan(Context context, String text) {
            this.text = text;
            this.context = context;
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(@NonNull View view) {

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0xfffc385d);
            ds.setUnderlineText(false);
        }
    }

    public CharSequence buildCopyText(Context context, String text1, String text2) {
        SpannableString sp = new SpannableString(text1);

        // Marks the first occurrence of "复制" in text1 with a CopySpan holding text2; text1 must
        // contain it.
        int index = text1.indexOf("复制");
        CopySpan span = new CopySpan(context, text2);
        sp.setSpan(span, index, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }

    public class MyImageSpan extends ImageSpan {

        public MyImageSpan(@NonNull Context context, @NonNull Bitmap bitmap) {
            super(context, bitmap);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            canvas.save();
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

            // Center the image vertically on the text line
            int transY = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }
}
