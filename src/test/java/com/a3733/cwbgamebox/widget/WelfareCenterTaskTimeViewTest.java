package com.a3733.cwbgamebox.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.a3733.gamebox.R;
import com.a3733.gamebox.databinding.DialogCommentBinding;
import com.a3733.gamebox.databinding.DialogCommonAdBinding;
import com.a3733.gamebox.databinding.DialogCommonAdBindingLandImpl;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A data-binding screen: the welfare-centre countdown inflates its binding through DataBindingUtil and
 * the app's mapper, and shows the time left in its bound views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WelfareCenterTaskTimeViewTest {

    @Test
    public void countdownShowsHoursMinutesSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WelfareCenterTaskTimeView view = new WelfareCenterTaskTimeView(activity);
        assertSame(view.getBinding(), DataBindingUtil.getBinding(view.getChildAt(0)));

        List<Long> ticks = new ArrayList<>();
        view.setRemainTime(3725, left -> {
            ticks.add(left);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("01", view.getBinding().tvHour.getText().toString());
        assertEquals("02", view.getBinding().tvMinute.getText().toString());
        assertEquals("05", view.getBinding().tvSecond.getText().toString());
        assertEquals(List.of(3725L), ticks);
        view.release();
    }

    @Test
    public void includedLayoutGetsItsOwnBinding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogCommentBinding binding = DialogCommentBinding.inflate(LayoutInflater.from(activity));

        assertNotNull(binding.llComment.etReply);
        assertSame(binding.llComment, DataBindingUtil.getBinding(binding.llComment.getRoot()));
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeVariantBindsThroughItsOwnTag() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogCommonAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_common_ad, null, false);

        assertEquals(DialogCommonAdBindingLandImpl.class, binding.getClass());
        assertNotNull(binding.ivImage);
    }
}
