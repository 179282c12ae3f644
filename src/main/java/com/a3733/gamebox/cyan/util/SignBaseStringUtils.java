/*
 * Builds the string that gets signed: each key and value is percent-encoded, and the pairs are
 * joined in the sorted key order of a TreeMap.
 */
package com.a3733.gamebox.cyan.util;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

public class SignBaseStringUtils {
    /**
     * Takes URLEncoder's form encoding and then rewrites three cases: "*" becomes "%2A", "+"
     * becomes "%20", and "%7E" becomes "~". For example "a b*~" encodes to "a+b*%7E" and then
     * becomes "a%20b%2A~".
     */
    public static String percentEncode(String str) {
        String out = null;
        try {
            out = URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        StringBuffer buf = new StringBuffer(out.length());
        for (int i = 0; i < out.length(); i++) {
            char f = out.charAt(i);
            if ((f == '*')) {
                buf.append("%2A");
                continue;
            }
            if (f == '+') {
                buf.append("%20");
                continue;
            }
            if (
                    (f == '%') &&
                            (i + 1 < out.length()) &&
                            (out.charAt(i + 1) == '7') &&
                            (out.charAt(i + 2) == 'E')
            ) {
                buf.append('~');
                // Skips the "7E" that was just turned into "~".
                i += 2;
                continue;
            }
            buf.append(f);
        }
        return buf.toString();
    }

    /**
     * TreeMap iteration is ascending by key: {b=2, a="x y"} yields "a=x%20y&b=2"; an empty map
     * yields "".
     */
    public static String toBaseString(TreeMap<String, String> paramsMap) {
        StringBuffer strBuffer = new StringBuffer();
        for (Map.Entry<String,String> entry : paramsMap.entrySet()) {
            if(strBuffer.length() > 0) strBuffer.append("&");
            strBuffer.append(percentEncode(entry.getKey()));
            strBuffer.append("=");
            strBuffer.append(percentEncode(entry.getValue()));
        }
        // Logs the full base string at info level.
        Log.i("cyan", ">>>SignBaseString=" + strBuffer.toString());
        return strBuffer.toString();
    }
}
