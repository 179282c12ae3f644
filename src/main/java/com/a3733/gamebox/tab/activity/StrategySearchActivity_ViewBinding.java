/*
 * Wires StrategySearchActivity's views and click handlers and removes them on unbind. The cancel
 * text calls onClick, which finishes the activity. The delete button calls onClickDelete, which
 * empties the search field; that fires the activity's text watcher, which refreshes with a blank
 * keyword and clears the results. The clicked views are kept in fields so unbind can detach their
 * listeners.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class StrategySearchActivity_ViewBinding implements Unbinder {
    public StrategySearchActivity target;

    /**
     * Held only so unbind can remove this view's click listener.
     */
    public View viewTvCancel;
    public View viewBtnDeleteSearch;

    @UiThread
    public StrategySearchActivity_ViewBinding(StrategySearchActivity target) {
        // The single-argument form searches from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategySearchActivity_ViewBinding(final StrategySearchActivity target, View source) {
        this.target = target;

        View view;
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // The description string names both the field and the method, and it is used in the
        // exception thrown if the view is missing.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        viewTvCancel = view;
        // The debouncing listener filters repeated clicks in quick succession before calling
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The delete button has no field on the activity; only its click method is bound.
        view = Utils.findRequiredView(source, R.id.btnDeleteSearch, "method 'onClickDelete'");
        viewBtnDeleteSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickDelete(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategySearchActivity target = this.target;
        // Calling unbind twice throws, because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.etSearch = null;
        target.tvCancel = null;

        // The listeners are removed so the views no longer call back into the released activity.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewBtnDeleteSearch.setOnClickListener(null);
        viewBtnDeleteSearch = null;
    }
}
