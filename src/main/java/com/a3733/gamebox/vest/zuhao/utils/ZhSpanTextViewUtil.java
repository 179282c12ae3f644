/*
 * Shows body text followed by a tag image, trimming the body when the view ellipsizes its last
 * line. setEllipsizedText handles empty input and posts applyTagSpan to the view's queue, so the
 * measuring runs when the view can have a layout. applyTagSpan first sets the plain text to read
 * the ellipsis count. It then renders the tag through an offscreen LinearLayout into a bitmap and
 * sets that bitmap as an ImageSpan over the text's final characters.
 */
package com.a3733.gamebox.vest.zuhao.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melsavio.libraries.util.DisplayUtils;

import com.a3733.gamebox.util.DrawableUtil;

public class ZhSpanTextViewUtil {

    /**
     * 设置标签
     *
     * @param context   上下文
     * @param tv        TextView
     * @param content   正文内容
     * @param tag       标签文本
     * @param shapeType 类型
     * @param textColor 标签文本颜色
     */
    public static void setEllipsizedText(Context context, TextView tv, String content, String tag, int shapeType, String textColor) {
        // Empty content leaves the view untouched; an empty tag shows the content alone.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            tv.setText(content);
            return;
        }
        tv.post(() -> applyTagSpan(content, tag, tv, context, shapeType, textColor));
    }

    /**
     * 应用标签样式到文本中
     *
     * @param content    正文内容
     * @param tag      标签文本
     * @param tv       TextView
     * @param context  上下文
     * @param shapeType 类型
     * @param textColor  标签文本颜色
     */
    public static void applyTagSpan(String content, String tag, TextView tv, Context context, int shapeType, String textColor) {
        try {
            String fullText = content + tag;
            tv.setText(fullText);
            Layout layout = tv.getLayout();
            int ellipsisCount = layout.getEllipsisCount(tv.getLineCount() - 1);
            // When the text is ellipsized, the hidden characters and the tag length are cut and
            // seven dots are appended, while the span below still covers the last tag.length()
            // characters. For example, 20 characters plus the tag "NEW" with 5 hidden leaves 23 -
            // 5 - 3 = 15 characters, plus the dots gives 22. The image then covers 19 to 22,
            // leaving four dots visible.
            if (ellipsisCount > 0) {
                fullText = fullText.substring(0, fullText.length() - ellipsisCount - tag.length());
                fullText += ".......";
            }
            LinearLayout customLayout = new LinearLayout(context);
            TextView customTv = new TextView(context);
            customTv.setText(tag);
            customTv.setBackgroundDrawable(DrawableUtil.createRoundedDrawable(0, DisplayUtils.dpToPx(8f), DisplayUtils.dpToPx(1f), shapeType));
            customTv.setTextSize(12f);
            customTv.setTextColor(Color.parseColor(textColor));
            customTv.setIncludeFontPadding(false);
            customTv.setPadding(DisplayUtils.dpToPx(6f), DisplayUtils.dpToPx(2f), DisplayUtils.dpToPx(6f), DisplayUtils.dpToPx(2f));
            customTv.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            lp1.leftMargin = DisplayUtils.dpToPx(4f);
            lp1.bottomMargin = DisplayUtils.dpToPx(3f);
            customLayout.addView(customTv, lp1);
            customLayout.setDrawingCacheEnabled(true);
            customLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            // Laid out 6dp wider than the measured tag, so the 4dp left margin fits inside the
            // bitmap.
            customLayout.layout(0, 0,
                    customTv.getMeasuredWidth() + DisplayUtils.dpToPx(6f),
                    customTv.getMeasuredHeight());
            Bitmap drawingCache = customLayout.getDrawingCache();
            // Copied before the cache is destroyed so the span keeps its own bitmap.
            Bitmap bitmap = Bitmap.createBitmap(drawingCache);
            customLayout.destroyDrawingCache();
            ImageSpan span = new ImageSpan(context, bitmap);
            SpannableStringBuilder builder = new SpannableStringBuilder(fullText);
            builder.setSpan(span, fullText.length() - tag.length(), fullText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
