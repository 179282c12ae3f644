/*
 * Builds an ImagePager as an activity's whole content, with an adapter that reports zero real
 * items. It runs the main looper's pending work, then checks that the pager holds no child view.
 */
package cn.melsavio.libraries.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The looping image carousel on the home lists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImagePagerTest {

    /** A looping carousel given no images lays out with no page, and the screen stays up. */
    @Test
    public void aLoopingCarouselWithNoImagesShowsNoPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImagePager pager = new ImagePager(activity);
        activity.setContentView(pager);
        // createView would still hand back a View if asked; the only empty thing is the real count
        // of 0.
        pager.setAdapter(new ImagePager.ImagePagerAdapter() {
            @Override
            public View createView(int position) {
                return new View(activity);
            }

            @Override
            public int getRealCount() {
                return 0;
            }

            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void bindView(View v, int position) {
            }
        });
        // Runs everything posted to the main thread, including what the pager posts after
        // setAdapter, so an exception there fails the test here.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, pager.getChildCount());
    }
}
