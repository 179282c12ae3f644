/*
 * ButterKnife binding that assigns seven views, found by id in the source view, to the activity's
 * fields. It also wires ivBack to the activity's onClick through a DebouncingOnClickListener. The
 * one-argument constructor uses the window's decor view as the source. unbind clears the fields,
 * detaches the back-button listener, and throws if called a second time.
 */
package com.a3733.gamebox.tab.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class StrategyDetailActivity_ViewBinding implements Unbinder {
    public StrategyDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener it installs.
     */
    public View ivBackView;

    @UiThread
    public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategyDetailActivity_ViewBinding(StrategyDetailActivity activity, View source) {
        this.target = activity;

        activity.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        activity.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        activity.lvRecommend = Utils.findRequiredViewAsType(source, R.id.lvRecommend, "field 'lvRecommend'", ListView.class);
        activity.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
        activity.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        // DebouncingOnClickListener forwards the click to doClick, which calls the activity's
        // onClick, and that finishes the screen.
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
        StrategyDetailActivity target = this.target;
        // target is nulled right after this check, so any later unbind call throws here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.lvRecommend = null;
        target.svContent = null;
        target.tvRecommend = null;
        // Removing the listener stops the view from holding the anonymous listener, which refers
        // back to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
