package cn.melsavio.libraries.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The tag rows of game details and search history: the group asks its adapter for the tags,
 * under whichever names the adapter answers, and wraps them into rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagGroupTest {

    Context context = RuntimeEnvironment.getApplication();

    View tag(int width) {
        View v = new View(context);
        v.setLayoutParams(new TagGroup.LayoutParams(width, 40));
        return v;
    }

    void layout(TagGroup group, int width) {
        group.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        group.layout(0, 0, group.getMeasuredWidth(), group.getMeasuredHeight());
    }

    @Test
    public void tagsWrapIntoRows() {
        TagGroup group = new TagGroup(context);
        // The form the home list uses: count and view under their short names.
        group.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int a() {
                return 5;
            }

            @Override
            public View b(String tag, int position) {
                return tag(100);
            }
        });
        layout(group, 250);

        assertEquals(5, group.getChildCount());
        // Two tags of 100 fit in 250; the third starts the next row.
        assertEquals(0, group.getChildAt(1).getTop());
        assertEquals(100, group.getChildAt(1).getLeft());
        assertEquals(40, group.getChildAt(2).getTop());
        assertEquals(0, group.getChildAt(2).getLeft());
        assertEquals(80, group.getChildAt(4).getTop());
        assertEquals(120, group.getMeasuredHeight());
    }

    @Test
    public void notifyRebuildsFromTheAdapter() {
        final int[] count = {1};
        TagGroup group = new TagGroup(context);
        // The form of the search history: getTagCount and getTagView.
        group.setTagAdapter(new TagGroup.TagAdapter() {
            @Override
            public int getTagCount() {
                return count[0];
            }

            @Override
            public View getTagView(String tag, int position) {
                return tag(50);
            }
        });
        assertEquals(1, group.getChildCount());
        count[0] = 3;
        group.notifyDataSetChange();
        assertEquals(3, group.getChildCount());
    }
}
