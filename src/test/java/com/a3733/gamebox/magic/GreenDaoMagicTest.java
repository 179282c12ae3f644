package com.a3733.gamebox.magic;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.a3733.gamebox.adapter.SearchHistoryAdapter;
import com.a3733.gamebox.api.StandIn;
import com.a3733.gamebox.ui.game.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's own database (gamebox.db through GreenDaoMagic) keeps the local search history. */
@RunWith(RobolectricTestRunner.class)
public class GreenDaoMagicTest {

    @Test
    public void searchHistoryKeepsOneRowAKeyNewestFirstAcrossARestart() throws Exception {
        StandIn.restart();
        SearchActivity search = new SearchActivity();
        search.historyDao = GreenDaoMagic.getInstance().getDaoSession().getLBeanSearchHistoryDao();
        for (String key : new String[]{"星辰", "三国", "消消乐", "星辰"}) {
            search.updateSearchHistory(key);
            Thread.sleep(2);
        }

        StandIn.restart();
        SearchHistoryAdapter shown = new SearchHistoryAdapter(Robolectric.buildActivity(Activity.class).get());
        assertEquals(3, shown.getCount());
        assertEquals("星辰", shown.getItem(0).getSearchKey());
        assertEquals("消消乐", shown.getItem(1).getSearchKey());
        assertEquals("三国", shown.getItem(2).getSearchKey());
    }
}
