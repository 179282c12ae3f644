package cn.melsavio.libraries.widget.convenientbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home banner: pages made by the holder creator, looping over the items, turning on its
 * own while shown, and telling listeners the item's place in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConvenientBannerTest {

    static class Holder implements CBViewHolder<String> {
        TextView view;

        @Override
        public View createView(Context context) {
            view = new TextView(context);
            return view;
        }

        // Filled under one of the names the app's holders use.
        @Override
        public void updateView(Context context, int position, String item) {
            view.setText(item);
        }
    }

    @Test
    public void pagesLoopAndTurnWhileShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConvenientBanner<String> banner = new ConvenientBanner<>(activity);
        activity.setContentView(banner);

        List<Integer> selected = new ArrayList<>();
        banner.setPages(new CBViewHolderCreator<String>() {
            @Override
            public CBViewHolder<String> createHolder() {
                return new Holder();
            }
        }, Arrays.asList("a", "b", "c")).startTurning(5000)
                .addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        selected.add(position);
                    }
                });

        ViewPager pager = banner.getViewPager();
        assertTrue(pager.getAdapter().getCount() > 3);
        assertEquals(0, banner.getCurrentItem());

        // Backwards from the first item is the last one.
        pager.setCurrentItem(pager.getCurrentItem() - 1, false);
        assertEquals(Arrays.asList(2), selected);

        ShadowLooper.idleMainLooper(5000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, banner.getCurrentItem());

        // Hidden, it stops.
        banner.onShownChanged(false);
        ShadowLooper.idleMainLooper(10000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(0, banner.getCurrentItem());
    }
}
