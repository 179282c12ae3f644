/*
 * Connects StrategyFragment's rootLayout and ivAdd fields to views in the inflated layout and
 * sends ivAdd clicks through a DebouncingOnClickListener to target.onClick. unbind undoes this by
 * clearing the fields and detaching the listener, and may be called once.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.WavesImageView;

public class StrategyFragment_ViewBinding implements Unbinder {
    public StrategyFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view.
     */
    public View viewIvAdd;

    @UiThread
    public StrategyFragment_ViewBinding(final StrategyFragment target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivAdd, "field 'ivAdd' and method 'onClick'");
        target.ivAdd = Utils.castView(view, R.id.ivAdd, "field 'ivAdd'", WavesImageView.class);
        viewIvAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.ivAdd = null;

        viewIvAdd.setOnClickListener(null);
        viewIvAdd = null;
    }
}
