/*
 * Connects AddStrategyActivity to its layout. The constructor finds the follow TextView under the
 * source view (the window's decor view for the one-argument form) and assigns it to tvFollow. It
 * routes the view's clicks through a debouncing listener to activity.onClick. Unbind clears the
 * field and detaches the listener; it may run only once, because a second call throws.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AddStrategyActivity_ViewBinding implements Unbinder {
    public AddStrategyActivity activity;
    /**
     * Kept apart from the activity field so unbind can still remove the click listener after
     * tvFollow has been cleared.
     */
    public View tvFollowView;

    @UiThread
    public AddStrategyActivity_ViewBinding(AddStrategyActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AddStrategyActivity_ViewBinding(AddStrategyActivity activity, View source) {
        this.activity = activity;
        View view;
        view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClick'");
        activity.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextView.class);
        tvFollowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddStrategyActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.tvFollow = null;

        tvFollowView.setOnClickListener(null);
        tvFollowView = null;
    }
}
