/*
 * Connects StrategyTabFragment's rlTop, btnSearch, tabLayout and viewPager fields to views in the
 * inflated layout, and sends btnSearch clicks through a DebouncingOnClickListener to
 * target.onClick. unbind clears all four fields and the search listener, and throws if it is
 * called a second time.
 */
package com.a3733.gamebox.tab.fragment.strategy;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class StrategyTabFragment_ViewBinding implements Unbinder {
    public StrategyTabFragment target;

    /**
     * Kept so unbind can detach the click listener from the search button.
     */
    public View viewBtnSearch;

    @UiThread
    public StrategyTabFragment_ViewBinding(final StrategyTabFragment target, View source) {
        this.target = target;

        View view;
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rlTop, "field 'rlTop'", RelativeLayout.class);
        // Found as a plain View first, so the same reference is used for the field and for the
        // click listener.
        view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'onClick'");
        target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", AppCompatTextView.class);
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Utils.findRequiredViewAsType throws if the id is missing or the view has another type,
        // so the layout must contain both views.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyTabFragment target = this.target;
        // Clearing target first makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTop = null;
        target.btnSearch = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removes the listener so the view no longer holds a reference to the fragment.
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
    }
}
