/*
 * Converts between editor text and HTML while keeping Chinese characters readable.
 * decodeNumericEntities turns numeric character references in the CJK range 0x4E00 to 0x9FFF back
 * into characters. The two wrappers run it after Html.toHtml, which writes non-ASCII text as
 * decimal references, or before Html.fromHtml.
 */
package com.a3733.gamebox.widget.styleedittext;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChineseHtmlUtils {

    /**
     * Group 1 marks hex form. &#x4E2D; and &#20013; name the same code point, and both decode.
     */
    public static final Pattern numericEntityPattern =
            Pattern.compile("&#(x)?([0-9a-fA-F]+);");

    // 将 &#xXXXX; / &#NNNN; 形式的数字实体还原为真实的中文字符
    public static String decodeNumericEntities(String html) {
        Matcher m = numericEntityPattern.matcher(html);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String hex = m.group(1);
            String numStr = m.group(2);
            try {
                int codePoint;
                // Decimal text that holds hex letters, or a number too large for int, throws here
                // and the reference is kept unchanged; so is any code point outside the range,
                // such as &#x41;.
                if (hex != null) {
                    // 十六进制
                    codePoint = Integer.parseInt(numStr, 16);
                } else {
                    // 十进制
                    codePoint = Integer.parseInt(numStr);
                }

                // 判断是不是 CJK 汉字范围 (一般 0x4E00~0x9FFF)
                if (codePoint >= 0x4E00 && codePoint <= 0x9FFF) {
                    String s = new String(Character.toChars(codePoint));
                    // The replacement is one CJK character, so it contains no $ or backslash that
                    // appendReplacement would read as group syntax.
                    m.appendReplacement(sb, s);
                } else {
                    // 不是汉字，保留原样
                    m.appendReplacement(sb, m.group(0));
                }
            } catch (Exception e) {
                // 解析异常，也保留原样
                m.appendReplacement(sb, m.group(0));
            }
        }
        m.appendTail(sb);
        return sb.toString();
    }

    // 读取 HTML 时修复
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(decodeNumericEntities(html), Html.FROM_HTML_MODE_LEGACY);
    }

    // 写成 HTML 时修复
    public static String toChineseHtml(Editable editable) {
        String html = Html.toHtml(editable, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
        return decodeNumericEntities(html);
    }
}
