/*
 * Picks a LocaleStrings set from the app's current locale on first use and caches it in a public
 * static field, which later calls return as is. Chinese with country TW maps to traditional, other
 * Chinese maps to simplified, English maps to EnglishStrings, and anything else, or no context,
 * maps to DefaultStrings.
 */
package com.qiyukf.nimlib.ysf.locale;

import android.text.TextUtils;

import com.qiyukf.nimlib.NimCore;
import com.qiyukf.nimlib.ysf.locale.impl.DefaultStrings;
import com.qiyukf.nimlib.ysf.locale.impl.EnglishStrings;
import com.qiyukf.nimlib.ysf.locale.impl.SimplifiedChineseStrings;
import com.qiyukf.nimlib.ysf.locale.impl.TraditionalChineseStrings;

import java.util.Locale;

public final class StringsHolder {

    public static LocaleStrings strings;

    public static LocaleStrings getStrings() {
        if (strings != null) {
            return strings;
        }

        // Without a context the default set is cached, so a context that appears later does not
        // change the choice.
        if (NimCore.getContext() != null) {
            Locale locale = NimCore.getContext().getResources().getConfiguration().locale;
            String lang = locale.getLanguage();
            String country = locale.getCountry();
            if (TextUtils.isEmpty(lang)) {
                strings = new DefaultStrings();
            } else {
                // With language "zh", a locale such as zh_TW gives traditional strings, while
                // zh_CN or zh_HK gives simplified ones.
                if (lang.endsWith("zh")) {
                    if ("TW".equals(country)) {
                        strings = new TraditionalChineseStrings();
                    } else {
                        strings = new SimplifiedChineseStrings();
                    }
                } else if (lang.endsWith("en")) {
                    return new EnglishStrings();
                } else {
                    strings = new DefaultStrings();
                }
            }
        } else {
            strings = new DefaultStrings();
        }
        return strings;
    }
}
