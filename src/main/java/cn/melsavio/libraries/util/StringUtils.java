/*
 * Static string helpers for an Android app: Unicode and Java escape decoding, compact count
 * formatting with 万, 亿 or w units, file sizes, HTML tag whitelisting and paragraph flattening,
 * random strings, list joining, lenient integer parsing and fixed-length splitting. No state is
 * kept between calls. formatHtmlParagraphs runs its input through sanitizeHtml before jsoup parses
 * it. The string variants of the count formatters go through parseIntOrZero, so unparsable text
 * prints as 0. The short methods at the end forward to these formatters under the names callers
 * use.
 */
package cn.melsavio.libraries.util;

import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class StringUtils {

    /**
     * 将 Unicode 转译成明码
     *
     * @param str
     * @return
     */
    public static String unescapeUnicode(String str) {
        // Every backslash-u escape with four hex digits is collected first and replaced
        // afterwards. A repeated escape is replaced everywhere on its first pass, so its later
        // list entries find nothing left to replace.
        List<String> list = new ArrayList<>();
        Pattern p = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
        Matcher m = p.matcher(str);
        while (m.find()) {
            list.add(m.group());
        }
        for (int i = 0; i < list.size(); i++) {
            // substring(2, 6) skips the backslash and the u and reads the four hex digits as one
            // UTF-16 char, so digits 0041 become A.
            char value = (char) Integer.parseInt(list.get(i).substring(2, 6), 16);
            str = str.replace(list.get(i), String.valueOf(value));
        }
        return str;
    }

    /**
     * 将Java转义字符转成正常字符
     */
    public static String unescapeJava(String str) {
        // Scans once, left to right. A backslash followed by u reads exactly four hex digits. A
        // backslash followed by t, r, n or f yields that control character. A backslash followed
        // by any other character yields that character alone, so a doubled backslash becomes one
        // backslash. A backslash at the very end is kept as it is.
        int sz = str.length();
        StringBuilder out = new StringBuilder(sz);
        int i = 0;
        while (i < sz) {
            char ch = str.charAt(i++);
            if (ch == '\\' && i < sz) {
                ch = str.charAt(i++);
                if (ch == 'u') {
                    int value = 0;
                    for (int j = 0; j < 4; j++) {
                        // Running out of input in the middle of an escape feeds 0 here, which
                        // matches no hex range and so raises IllegalArgumentException, as any
                        // non-hex digit does.
                        char hex = i < sz ? str.charAt(i++) : 0;
                        if (hex >= '0' && hex <= '9') {
                            // Each digit shifts the total left by four bits, so the digits 0, 0,
                            // 4, 1 build 0x41.
                            value = (value << 4) + hex - '0';
                        } else if (hex >= 'A' && hex <= 'F') {
                            value = (value << 4) + 10 + hex - 'A';
                        } else if (hex >= 'a' && hex <= 'f') {
                            value = (value << 4) + 10 + hex - 'a';
                        } else {
                            throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }
                    }
                    ch = (char) value;
                } else if (ch == 't') {
                    ch = '\t';
                } else if (ch == 'r') {
                    ch = '\r';
                } else if (ch == 'n') {
                    ch = '\n';
                } else if (ch == 'f') {
                    ch = '\f';
                }
            }
            out.append(ch);
        }
        return out.toString();
    }

    /**
     * 格式化小数
     *
     * @param num     数字
     * @param pattern 模式
     */
    public static String formatDecimal(double num, String pattern) {
        // A new DecimalFormat per call uses the default locale's symbols and half-even rounding;
        // an invalid pattern throws IllegalArgumentException.
        DecimalFormat df = new DecimalFormat(pattern);
        return df.format(num);
    }

    /**
     * 消除无效小数位
     *
     * @param num 数字
     */
    public static String formatMaybeDecimal(double num) {
        // A whole number prints without a decimal point (3.0 gives 3); anything else keeps one
        // rounded decimal, so 2.46 gives 2.5.
        if (Math.round(num) - num == 0) {
            return String.valueOf((long) num);
        } else {
            return formatDecimal(num, "0.0");
        }
    }

    /**
     * 
     * 根据小数点后数位多少，自动决定保留一二位小数  
     * @param num
     * @return
     */
    public static String formatAdaptiveDecimal(double num){
        // Picks the shortest of zero, one or two decimals that holds the value: 4.0 gives 4, 1.5
        // gives 1.5 and 1.25 gives 1.25. A value with more digits, such as 1.256, is rounded to
        // two and gives 1.26.
        if(num % 1 == 0) {  
            return String.valueOf((long) num);  
        } else if(num * 10 % 1 ==0) {  
            return formatDecimal(num, "0.0");  
        } else {  
            return formatDecimal(num, "0.00");  
        }  
    }
    
    /**
     * 转义 HTML，仅保留白名单中的标签  
     * 
     * @param text
     * @return
     */
    public static String sanitizeHtml(String text) {  
        // Null yields an empty string rather than an exception.
        if (text == null) {  
            return "";  
        }  
        String[] allowedTags = {  
            "b", "i", "u", "br", "p", "div", "span", "strong",  
            "em", "font", "a", "img", "ul", "ol", "li",  
            "table", "tr", "td", "th", "h1", "h2", "h3", "h4",  
            "h5", "h6", "code", "pre"  
        };  
        // Every angle bracket is escaped first, so any tag that the loop below does not restore is
        // left as escaped text.
        String result = text  
            .replace("<", "&lt;")  
            .replace(">", "&gt;");  
        // Attribute list for a restored opening tag. Each attribute name may not begin with on. A
        // quoted or bare value may hold no ampersand and no run of the letters s c r i p t, even
        // with whitespace between them. A tag whose attributes fail these checks does not match
        // and stays escaped.
        String attrs = "((?:\\s+(?!on)[\\w-]+(?:\\s*=\\s*(?:\"(?![^\"]*s\\s*c\\s*r\\s*i\\s*p\\s*t)[^\"&]*\"|'(?![^']*s\\s*c\\s*r\\s*i\\s*p\\s*t)[^'&]*'|(?![^\\s&]*s\\s*c\\s*r\\s*i\\s*p\\s*t)[^\\s\"'`=&]+))?)*)";
        for (String tag : allowedTags) {  
            // The inline (?i) flag sits after the tag-name group, so the tag name must be
            // lowercase while attributes match in either case. Closing tags are restored only in
            // the exact lowercase form. Group 3 carries an optional trailing slash, so a
            // self-closing br keeps it.
            result = result  
            .replaceAll("&lt;(" + tag + ")(?i)" + attrs + "\\s*(/?)&gt;", "<$1$2$3>")  
            .replace("&lt;/" + tag + "&gt;", "</" + tag + ">");  
        }  
        return result;  
    }

    /**
     * 大数字格式化定制版
     *
     * @param number
     * @return
     */
    public static String formatChineseCount(int number) {
        // Works in BigDecimal so that dividing by 10000 or 100000000 is exact, because a power of
        // ten always divides without rounding. The quotient's string is then cut at its first
        // decimal digit.
        BigDecimal wan = new BigDecimal("10000");
        BigDecimal yi = new BigDecimal("100000000");
        BigDecimal bn = new BigDecimal(number);

        String result = "";
        String unit = "";
        StringBuilder sb = new StringBuilder();
        // Values below 10000, including zero and negatives, are printed unchanged and result stays
        // empty, so the unit step below is skipped.
        if (bn.compareTo(wan) < 0) {//bn小于一万 
            sb.append(bn.toString());
        } else if (bn.compareTo(wan) == 0 || bn.compareTo(wan) == 1 && bn.compareTo(yi) == -1) {//bn大于等于一万小于一亿
            result = bn.divide(wan).toString();
            unit = "w";
        } else if (bn.compareTo(yi) == 0 || bn.compareTo(yi) == 1) {//大于等于一亿
            result = bn.divide(yi).toString();
            unit = "亿";
        }
        // Truncates rather than rounds. 19999 becomes 1.9999, kept as 1.9w. 100500 becomes 10.05,
        // whose first decimal is 0, so the point is dropped and it prints 10w. 10000 divides to 1
        // with no point and prints 1w.
        if (!"".equals(result)) {
            int index = result.indexOf(".");
            if (index != -1) {
                if (!result.substring(index + 1, index + 2).equals("0")) {
                    result = result.substring(0, index + 2);//取小数点后一位
                } else {
                    result = result.substring(0, index);//删除小数点后0利于前台判断
                }
            }

            sb.append(result);
            sb.append(unit);
        }
        if (sb.length() == 0) {
            return "0";
        } else {
            return sb.toString();
        }
    }

    /**
     * html字符串显示与样式控制 特殊用途
     *
     * @param htmlStr
     * @return
     */
    public static Spanned toSpannedHtml(String htmlStr) {
        // Null or empty input returns an empty SpannedString instead of reaching Html.fromHtml.
        if (TextUtils.isEmpty(htmlStr)) {
            return new SpannedString("");
        }
        return Html.fromHtml(htmlStr);
    }

    /**
     * 文字变大数时的格式化
     *
     * @param number
     * @return 10000以下原值, 万及以上以 X.X万 格式输出，亿及以上以 X.X亿 格式输出
     */
    public static String formatLargeNumber(double number) {
        // Negative input is clamped to 0. Below 10000 the value is rounded to a whole number with
        // no unit, so 9999.6 prints 10000. From 10000 it is divided once and shown with at most
        // one decimal and 万. A quotient still at or above 10000 is divided again and labelled 亿.
        // Example: 123456 gives 12.3456, printed as 12.3万.
        if (number < 0) number = 0;
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(0);
        String unit = "";
        if (number >= 10000) {
            number /= 10000;
            df.setMaximumFractionDigits(1);
            unit = "万";
            if (number >= 10000) {
                number /= 10000;
                unit = "亿";
            }
        }
        // Strips comma grouping that the default locale may insert, so a 亿 figure of 1234.5 prints
        // without a separator.
        return df.format(number).replace(",", "") + unit;
    }

    /**
     * @see #formatLargeNumber(double)
     */
    public static String formatLargeNumberString(String number) {
        // Text that fails Integer.parseInt, including null and decimals such as 1.5, is formatted
        // as 0.
        return formatLargeNumber(parseIntOrZero(number));
    }

    /**
     * 格式化数字，并添加 w 单位
     *
     * @param number Integer number原始数字
     * @return String, 10000以下为原始数字加w; 10000及以上除以10000后保留一位小数加w，如 1w, 1.2w, 11w
     */
    public static String formatTenThousand(double number) {
        // Uses the same rounding as formatLargeNumber, but with a single step and a w suffix on
        // every result: 500 gives 500w, 12000 gives 1.2w and 110000 gives 11w.
        if (number < 0) number = 0;
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(0);
        if (number >= 10000) {
            number /= 10000;
            df.setMaximumFractionDigits(1);
        }
        return df.format(number).replace(",", "") + "w";
    }

    /**
     * 格式化文件大小
     *
     * @param size
     * @return 字节size，小于1024返回原值加B; 1KB, 1.2MB, 999.2GB, 1.21TB
     */
    public static String formatFileSize(double size) {
        // Each step divides by 1024 and sets the decimals: none for B and KB, one for MB, two for
        // GB and TB. Example: 1536 is 1.5 KB, rounded half-even to 2KB, while 1572864 is exactly
        // 1.5MB.
        if (size < 0) size = 0;
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(0);
        String unit = "B";
        if (size >= 1024) {
            size /= 1024;
            unit = "KB";
            if (size >= 1024) {
                size /= 1024;
                unit = "MB";
                df.setMaximumFractionDigits(1);
                if (size >= 1024) {
                    size /= 1024;
                    unit = "GB";
                    df.setMaximumFractionDigits(2);
                    if (size >= 1024) {
                        size /= 1024;
                        unit = "TB";
                    }
                }
            }
        }
        // Unlike the count formatters, grouping separators are not removed here, so a TB figure of
        // 1000 or more carries the locale's separator.
        return df.format(size) + unit;
    }

    /**
     * 按长度生成随机字符串
     * @param length
     * @return
     */
    public static String randomString(int length){
    // nextInt(62) gives indexes 0 to 61, matching the 62 characters of this alphabet. A length of
    // 0 or less returns an empty string.
    String str="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random=new Random();
        StringBuffer sb=new StringBuffer();
        for(int i=0;i<length;i++){
            int number=random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }
    
    /** 
     * 拼接字符串
     * @param s 字符串集合
     * @return 拼接后的字符串
     */
    public static String concatenate(List<String> s){
        // Null or empty lists give an empty string; a null element is appended as the text null.
        if (null == s || s.size() < 1) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i =0;i< s.size();i++) {
                sb.append(s.get(i));
        }
        return new String(sb);
    }


    /**
     * 将集合转换成字符串
     * @param list
     * @return
     */
    public static String listToString(List<String> list) {
        // Follows the List toString layout: null gives the text null, an empty list gives [], and
        // elements are joined with a comma and a space, as in [a, b].
        if (list == null) return "null";
        if (list.size() == 0) return "[]";

        StringBuilder sb = new StringBuilder();
        sb.append('[');
        sb.append(list.get(0));
        for (int i = 1; i < list.size(); ++i) {
            sb.append(",").append(" ").append(list.get(i));
        }

        sb.append(']');
        return sb.toString();
    }

    /**
     * @see Integer#parseInt(String)
     */
    public static int parseIntOrZero(String str) {
        // Integer.parseInt throws NumberFormatException for null, blank, decimal or out-of-range
        // text. Any such failure leaves the result at 0, so a real 0 and a failed parse look the
        // same.
        int result = 0;

        try {
            result = Integer.parseInt(str);
        } catch (NumberFormatException e) {
        }
        return result;
    }

    /**
     * @see Long#parseLong(String)
     */
    public static long parseLongOrZero(String str) {
        // Same rule as parseIntOrZero, for long: unparsable text gives 0.
        long result = 0;

        try {
            result = Long.parseLong(str);
        } catch (NumberFormatException e) {
        }
        return result;
    }


    /**
     * 展开HTML字符串里的<p>段落，段落之间以<br>分隔
     * @param html
     * @return
     */
    public static String formatHtmlParagraphs(String html) {
        // Only tags that survive sanitizeHtml reach jsoup. Pretty printing is off, so the body
        // HTML comes back without added line breaks or indentation.
        Document doc = Jsoup.parse(sanitizeHtml(html));
        Document.OutputSettings outputSettings = new Document.OutputSettings().prettyPrint(false);
        doc.outputSettings(outputSettings);
        Elements ps = doc.select("p");

        // Each paragraph except the last gets a br inserted after it and is then unwrapped, so its
        // children replace it. Inserting before unwrapping puts the br right after the paragraph's
        // content, so two paragraphs holding a and b become a<br>b.
        for (int i = 0; i < ps.size(); i++) {
            if (i != ps.size() - 1) {
                ps.get(i).after("<br>");
            }
            ps.get(i).unwrap();
        }

        return doc.body().html();
    }

    /**
     * 给 TextView 的文字添加删除线
     * @param textView
     */
    public static void applyStrikethrough(TextView textView) {
        // setFlags replaces the paint's whole flag set with these two, so any other flag set on it
        // earlier is cleared.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static List<String> splitByLength(String s, int length) {
        // A length below 1 returns null rather than a list. A string shorter than length,
        // including an empty one, comes back as a single element. Otherwise full chunks are cut
        // first and any remainder is added last: abcdefg with length 3 gives abc, def and g.
        if (length < 1) return null;
        List<String> list = new ArrayList<String>();

        int size = s.length();

        int minSize = size / length;
        if (minSize < 1) {
            list.add(s);
            return list;
        }
        for (int i = 0; i < minSize; i++) {
            list.add(s.substring(i * length, (i + 1) * length));
        }

        int rest = size % length;
        if (rest > 0) {
            list.add(s.substring(length * minSize));
        }
        return list;
    }

    // Other names the callers use for the formatters above.

    public static String formatCount(int number) {
        // The int widens to double, so these aliases produce formatLargeNumber's 万 and 亿 output,
        // not formatChineseCount's.
        return formatLargeNumber(number);
    }

    public static String formatNumber(int number) {
        return formatLargeNumber(number);
    }

    public static String formatCountText(String number) {
        return formatLargeNumberString(number);
    }

    public static String formatNumberText(String number) {
        return formatLargeNumberString(number);
    }

    public static String formatSize(double size) {
        return formatFileSize(size);
    }

    public static Spanned fromHtml(String html) {
        return toSpannedHtml(html);
    }

    public static int p(String str) {
        return parseIntOrZero(str);
    }
}
