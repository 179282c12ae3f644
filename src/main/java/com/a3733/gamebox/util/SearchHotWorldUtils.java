/*
 * Rotates the search-box hint through the configured hot keywords. nextIndex advances a shared
 * static index, and getCurrentHint reads the keyword at that index, falling back to a string
 * resource.
 */
package com.a3733.gamebox.util;

import android.content.Context;

import com.a3733.gamebox.R;
import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.a3733.gamebox.magic.ConfigsMagic;

import java.util.List;

public class SearchHotWorldUtils {

    public static String currentHint = "";

    public static int currentIndex;

    public static int nextIndex() {
        List<BeanConfigHotSearch> hots = ConfigsMagic.getInstance().getHotSearches();
        currentIndex++;
        // Wraps to 0 after the last keyword; with an empty list the index stays at 0.
        if (currentIndex >= hots.size()) {
            currentIndex = 0;
        }
        return currentIndex;
    }

    public static String getCurrentHint(Context context) {
        currentHint = context.getString(R.string.search_the_game_you_want_to_play);
        List<BeanConfigHotSearch> hots = ConfigsMagic.getInstance().getHotSearches();
        if (hots != null && !hots.isEmpty()) {
            // An out-of-range index, or a null or empty list, keeps the default hint.
            if (currentIndex >= 0 && currentIndex < hots.size()) {
                currentHint = hots.get(currentIndex).getKeyword();
            }
        }
        return currentHint;
    }
}
