/*
 * Converts strings to and from four-hex-digit escapes of UTF-16 code units, and wraps characters
 * outside an allowed set as "[emoji:hex]" markers.
 */
package com.a3733.gamebox.cyan.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnicodeUtil {
    //转成unicode
    public static String escapeUnicode(String content) {
        if(content==null)content="";
        StringBuffer sb = new StringBuffer(1000);
        sb.setLength(0);
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            sb.append("\\u");
            String t = Integer.toHexString(c >>> 8); /*
                                                     * 高位需要补上00 再加上位
												             */
            if (t.length() == 1)
                sb.append("0");
            sb.append(t);
            t = Integer.toHexString(c & 0xFF); /*
                                                * 低位需要补上00 再加上位
												             */
            if (t.length() == 1)
                sb.append("0");
            sb.append(t);
        }
        return new String(sb);
    }

    public static String toHexString(String content) {
        if(content==null)content="";
        StringBuffer sb = new StringBuffer(1000);
        sb.setLength(0);
        for (int i = 0; i < content.length(); i++) {
            char c = content.charAt(i);
            String t = Integer.toHexString(c >>> 8); /*
                                                     * 高位需要补上00 再加上位
												             */
            if (t.length() == 1)
                sb.append("0");
            sb.append(t);
            t = Integer.toHexString(c & 0xFF); /*
                                                * 低位需要补上00 再加上位
												             */
            if (t.length() == 1)
                sb.append("0");
            sb.append(t);
        }
        return new String(sb);
    }

    public static String encodeEmoji(String input) {
        // The negated class matches any single code point that is not in 0x2e80-0x9fff, not a word
        // character, not whitespace and not one of the listed ASCII or full-width punctuation
        // marks.
        Pattern p = Pattern.compile("[^(\u2e80-\u9fff\\w\\s`~!@#\\$%\\^&\\*\\(\\)_+\\-？（）——=\\[\\]{}\\|;。，、《》”：；“！……’:‘\"<,>\\.?/\\\\*')]");
        Matcher m = p.matcher(input);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // A supplementary code point matches as one unit, so both of its chars are encoded:
            // U+1F600 becomes "[emoji:d83dde00]". The hex digits contain no "$" or "\", so
            // appendReplacement copies them literally.
            m.appendReplacement(sb, "[emoji:" + toHexString(m.group(0)) + "]");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    //转成中文
    public static String unescapeUnicode(String dataStr) {
        if(dataStr==null) dataStr = "";
        if(dataStr.indexOf("\\u")==-1) return dataStr;
        StringBuffer sb = new StringBuffer(1000);
        int start = 0;
        int end = 0;
        System.out.println(dataStr.length());
        // Runs only while at least six chars remain, so a shorter tail is dropped.
        while (start<dataStr.length()-5) {
            end = start + 6;
            String charStr = dataStr.substring(start,end).substring(2);
            char letter = 0;
            int n = 0;
            for (int i = 0; i < charStr.length(); i++) {
                int a = charStr.charAt(i);
                // Lowercase 'a' to 'f' (97 to 102) map to 10 to 15, and any other char is taken as
                // a digit minus '0'. For "4e2d" that gives 4*4096 + 14*256 + 2*16 + 13 = 20013,
                // which is 0x4e2d.
                switch (a) {
                    case 97:
                        a = 10;
                        break;
                    case 98:
                        a = 11;
                        break;
                    case 99:
                        a = 12;
                        break;
                    case 100:
                        a = 13;
                        break;
                    case 101:
                        a = 14;
                        break;
                    case 102:
                        a = 15;
                        break;
                    default:
                        a = a - 48;
                }
                n += a * (int) Math.pow(16, charStr.length() - i - 1);
            }
            letter = (char) n;
            sb.append(letter);
            start = end;
        }
        return sb.toString();
    }
}
