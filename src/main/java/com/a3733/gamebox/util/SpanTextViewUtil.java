/*
 * Builds styled text for TextViews. One path appends a tag to a title and lets the TextView
 * measure it. It shortens the text when the last line is ellipsized and swaps the tag for an image
 * of a rounded label drawn from an off-screen view. The other methods mark every occurrence of
 * given phrases with ClickableSpans that only recolour the text and remove its underline.
 */
package com.a3733.gamebox.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.melsavio.libraries.util.DisplayUtils;

import java.util.List;

public class SpanTextViewUtil {

    /**
     * Empty originalText leaves the TextView untouched; an empty tag shows just the plain text.
     */
    public static void setEllipsizedTextWithTag(Context context, TextView tv, String originalText, String tag, int color, String tagTextColor) {
        if (TextUtils.isEmpty(originalText)) return;
        if (TextUtils.isEmpty(tag)) {
            tv.setText(originalText);
            return;
        }

        // Posted so the work runs after the TextView has been laid out, because applyEllipsizedTag
        // reads its Layout and line count.
        tv.post(() -> applyEllipsizedTag(originalText, tag, tv, context, color, tagTextColor));
    }

    public static void applyEllipsizedTag(String originalText, String tag, TextView tv, Context context, int color, String tagTextColor) {
        try {
            // The plain text is set first so the TextView measures with the tag included; if
            // anything below throws, such as Color.parseColor on a bad colour string, this plain
            // text stays shown.
            String currentText = originalText + tag;
            tv.setText(currentText);

            Layout layout = tv.getLayout();
            int lineCount = tv.getLineCount();
            int lastLineIndex = lineCount - 1;

            // Number of characters the TextView hid behind its ellipsis on the last line, 0 when
            // everything fits.
            int ellipsisCount = layout.getEllipsisCount(lastLineIndex);

            if (ellipsisCount > 0) {
                // Cuts off the hidden characters and the tag, then appends seven dots. Example:
                // originalText "ABCDEFGHIJ", tag "NEW" and 4 hidden characters give 13 - 4 - 3 =
                // 6, so the result is "ABCDEF......." (13 characters).
                currentText = currentText.substring(0, currentText.length() - ellipsisCount - tag.length()) + ".......";
            }

            // The label is drawn by laying out a throwaway LinearLayout holding a TextView and
            // taking a bitmap from its drawing cache.
            LinearLayout linearLayout = new LinearLayout(context);
            TextView labelTagView = new TextView(context);
            labelTagView.setText(tag);
            labelTagView.setBackgroundDrawable(DrawableUtil.createSolidRounded(color, DisplayUtils.dpToPx(3)));
            labelTagView.setTextSize(11);
            labelTagView.setTextColor(Color.parseColor(tagTextColor));
            labelTagView.setIncludeFontPadding(false);
            labelTagView.setPadding(DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(2), DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(2));
            labelTagView.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = DisplayUtils.dpToPx(4);
            layoutParams.bottomMargin = DisplayUtils.dpToPx(3);
            linearLayout.addView(labelTagView, layoutParams);
            linearLayout.setDrawingCacheEnabled(true);
            // UNSPECIFIED specs let the label take its natural size; layout then uses the measured
            // width plus 6 dp, leaving room for the 4 dp left margin.
            linearLayout.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            linearLayout.layout(0, 0, labelTagView.getMeasuredWidth() + DisplayUtils.dpToPx(6), labelTagView.getMeasuredHeight());
            // The bitmap is taken before destroyDrawingCache releases the cache on the next line.
            Bitmap bitmap = Bitmap.createBitmap(linearLayout.getDrawingCache());
            linearLayout.destroyDrawingCache();
            ImageSpan imageSpan = new ImageSpan(context, bitmap);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(currentText);
            // The image replaces the last tag.length() characters; without truncation those are
            // the tag itself, while in the truncated example above they are the last three dots.
            spannableStringBuilder.setSpan(imageSpan, currentText.length() - tag.length(),
                    currentText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(spannableStringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each round finds the phrase in what is left of the text and spans it at that index plus
     * offset, the count of characters already consumed, then drops everything through the match.
     * Example: "a b a" with "a" gives span 0–1, offset 1 and remainder " b a", then span 4–5,
     * offset 5 and an empty remainder. Matches never overlap, so "aaa" with "aa" gets one span.
     */
    public static SpannableString createClickableSpan(String text, String clickPhrase, int color) {
        SpannableString spanString = new SpannableString(text);
        int offset = 0;
        while (text.contains(clickPhrase)) {
            spanString.setSpan(new ClickableSpan() {
                                   @Override
                                   public void onClick(View widget) {

                                   }

                                   @Override
                                   public void updateDrawState(@NonNull TextPaint ds) {
                                       super.updateDrawState(ds);
                                       ds.setColor(color);
                                       ds.setUnderlineText(false);
                                   }
                               }, text.indexOf(clickPhrase) + offset,
                    text.indexOf(clickPhrase) + offset + clickPhrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            offset += text.indexOf(clickPhrase) + clickPhrase.length();
            text = text.substring(text.indexOf(clickPhrase) + clickPhrase.length());
        }
        return spanString;
    }

    public static SpannableString createClickableSpans(String originalText, List<String> clickPhrases, int color) {
        SpannableString spanString = new SpannableString(originalText);
        // Each phrase is searched again from the full original text with a fresh offset, so spans
        // of different phrases may overlap.
        for (int i = 0; i < clickPhrases.size(); i++) {
            String clickPhrase = clickPhrases.get(i);
            String textWithoutClickable = originalText;
            int offset = 0;
            while (textWithoutClickable.contains(clickPhrase)) {
                spanString.setSpan(new ClickableSpan() {
                                       @Override
                                       public void onClick(View widget) {

                                       }

                                       @Override
                                       public void updateDrawState(@NonNull TextPaint ds) {
                                           super.updateDrawState(ds);
                                           ds.setColor(color);
                                           ds.setUnderlineText(false);
                                       }
                                   }, textWithoutClickable.indexOf(clickPhrase) + offset,
                        textWithoutClickable.indexOf(clickPhrase) + offset + clickPhrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                offset += textWithoutClickable.indexOf(clickPhrase) + clickPhrase.length();
                textWithoutClickable = textWithoutClickable.substring(textWithoutClickable.indexOf(clickPhrase) + clickPhrase.length());
            }
        }
        return spanString;
    }

    public static SpannableString createColoredClickableSpans(String originalText, List<String> clickPhrases, List<Integer> colors) {
        SpannableString spanString = new SpannableString(originalText);
        for (int j = 0; j < clickPhrases.size(); j++) {
            String clickPhrase = clickPhrases.get(j);
            String textWithoutClickable = originalText;
            int offset = 0;
            while (textWithoutClickable.contains(clickPhrase)) {
                // Copy of j for the inner class, which can capture only effectively final locals;
                // colors needs an entry at every phrase index and is read each time the span is
                // drawn.
                int finalJ = j;
                spanString.setSpan(new ClickableSpan() {
                                       @Override
                                       public void onClick(View widget) {

                                       }

                                       @Override
                                       public void updateDrawState(@NonNull TextPaint ds) {
                                           super.updateDrawState(ds);
                                           ds.setColor(colors.get(finalJ));
                                           ds.setUnderlineText(false);
                                       }
                                   }, textWithoutClickable.indexOf(clickPhrase) + offset,
                        textWithoutClickable.indexOf(clickPhrase) + offset + clickPhrase.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                offset += textWithoutClickable.indexOf(clickPhrase) + clickPhrase.length();
                textWithoutClickable = textWithoutClickable.substring(textWithoutClickable.indexOf(clickPhrase) + clickPhrase.length());
            }
        }
        return spanString;
    }
}
