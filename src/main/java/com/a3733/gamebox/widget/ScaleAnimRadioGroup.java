/*
 * A radio group that animates the checked child up to 1.1 times its size and the previously
 * checked one back to 1, over 200 ms each. It registers itself as the platform's checked listener
 * and keeps any caller's listener in a separate field. Each change is forwarded to that listener
 * and then reported to the Sensors Data tracker.
 */
package com.a3733.gamebox.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ScaleAnimRadioGroup extends RadioGroup implements RadioGroup.OnCheckedChangeListener {

    public static final float SCALE_CHECKED = 1.1f;
    public OnCheckedChangeListener checkedChangeListener;

    public View checkedView;

    public ScaleAnimRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must call super here, because this class's own override only stores the caller's
        // listener.
        super.setOnCheckedChangeListener(this);
    }

    public final void animateScale(View view, float from, float to) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedValue = (float) animation.getAnimatedValue();
                view.setScaleX(animatedValue);
                view.setScaleY(animatedValue);
            }
        });
        valueAnimator.start();
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // checkedView remembers the last enlarged child so it can be animated back to 1 before the
        // new one grows.
        if (checkedView != null)
            animateScale(checkedView, SCALE_CHECKED, 1f);
        // When the check is cleared the id is -1, no view is found, and nothing grows.
        View view = findViewById(checkedId);
        if (view != null) {
            animateScale(view, 1f, SCALE_CHECKED);
            checkedView = view;
        }
        if (checkedChangeListener != null)
            checkedChangeListener.onCheckedChanged(group, checkedId);
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }
}
