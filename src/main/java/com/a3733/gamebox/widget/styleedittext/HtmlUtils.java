/*
 * Builds HTML from editor text with each newline as a <br> tag. Newlines become a placeholder
 * before Html.toHtml, so they are not turned into paragraph markup, and the placeholder becomes
 * <br> afterwards.
 */
package com.a3733.gamebox.widget.styleedittext;

import android.text.Editable;
import android.text.SpannableStringBuilder;

public class HtmlUtils {

    public static final String BR_PLACEHOLDER = "@@BR@@";
    public static final String BR_TAG = "<br>";

    public static void replaceNewlines(SpannableStringBuilder ssb) {
        for (int i = 0; i < ssb.length(); ) {
            if (ssb.charAt(i) == '\n') {
                ssb.replace(i, i + 1, BR_PLACEHOLDER);
                // Jumps past the inserted placeholder so scanning resumes after it; a, newline, b
                // becomes a@@BR@@b.
                i += BR_PLACEHOLDER.length();
            } else {
                i++;
            }
        }
    }

    public static String placeholderToBr(String html) {
        return html.replaceAll(BR_PLACEHOLDER, BR_TAG);
    }

    public static String toHtml(Editable editable) {
        if (editable == null || editable.length() == 0) {
            return "";
        }
        // 转换
        SpannableStringBuilder ssb = new SpannableStringBuilder(editable);
        replaceNewlines(ssb);
        String html = ChineseHtmlUtils.toChineseHtml(ssb);
        return placeholderToBr(html);
    }
}
