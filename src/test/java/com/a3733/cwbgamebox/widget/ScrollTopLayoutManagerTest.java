package com.a3733.cwbgamebox.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.cwbgamebox.widget.rvmanager.ScrollTopLayoutManager;
import com.a3733.cwbgamebox.widget.rvmanager.TotalWidthLayoutManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Category pages (ToolBoxActivity, SecondClassifyActivity...): tapping a category on the left
 * scrolls the right list so that category's section starts at the top. Game detail: the album
 * strip's "show more" reads how wide the laid-out screenshots are.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollTopLayoutManagerTest {

    private static RecyclerView.Adapter<RecyclerView.ViewHolder> items(int count, int width, int height) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(width, height);
                lp.leftMargin = 10;
                lp.rightMargin = 10;
                view.setLayoutParams(lp);
                return new RecyclerView.ViewHolder(view) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        };
    }

    private static RecyclerView attach(Activity activity, RecyclerView.LayoutManager lm, RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(lm);
        rv.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        root.addView(rv, new FrameLayout.LayoutParams(400, 500));
        activity.setContentView(root);
        rv.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 400, 500);
        return rv;
    }

    @Test
    public void smoothScrollPutsTheTargetItemAtTheTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollTopLayoutManager lm = new ScrollTopLayoutManager(activity);
        RecyclerView rv = attach(activity, lm, items(50, ViewGroup.LayoutParams.MATCH_PARENT, 100));

        rv.smoothScrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(20, lm.findFirstVisibleItemPosition());
        assertEquals(0, lm.findViewByPosition(20).getTop());
    }

    @Test
    public void totalWidthCountsLaidOutItemsWithTheirMargins() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TotalWidthLayoutManager lm = new TotalWidthLayoutManager(activity);
        lm.setOrientation(RecyclerView.HORIZONTAL);
        attach(activity, lm, items(3, 100, 100));

        assertEquals(3 * (100 + 20), lm.getTotalWidth());
    }
}
