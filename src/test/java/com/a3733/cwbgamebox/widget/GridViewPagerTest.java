package com.a3733.cwbgamebox.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home page's icon grid (SpClassifyGridViewHolder): 2 rows x 5 columns a page, a tap opens its action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridViewPagerTest {

    @Test
    public void twelveIconsFillTwoPagesAndATapReportsItsIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridViewPager grid = new GridViewPager(activity);
        List<Integer> loaded = new ArrayList<>();
        List<Integer> clicked = new ArrayList<>();
        grid.setDataAllCount(12).setPointIsShow(false).setRowCount(2).setColumnCount(5)
                .setImageTextLoaderInterface((view, image, text, index) -> {
                    text.setText("icon " + index);
                    loaded.add(index);
                    return null;
                })
                .setGridItemClickListener(index -> {
                    clicked.add(index);
                    return null;
                })
                .show();

        assertEquals(2, grid.getPageCount());
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < 12; i++) all.add(i);
        assertEquals(all, loaded);

        // The second page holds icons 10 and 11 in its first row.
        ViewPager pager = (ViewPager) grid.getChildAt(0);
        ViewGroup page2 = (ViewGroup) pager.getAdapter().instantiateItem(pager, 1);
        ViewGroup row = (ViewGroup) page2.getChildAt(0);
        View second = row.getChildAt(1);
        second.performClick();
        assertEquals(List.of(11), clicked);
    }
}
