/*
 * Finds clService and the three views used by the toolbar fade in a XiaoHaoRecycleActivity, and
 * gives clService, tvHistory and ivBack debounced click listeners that all call the activity's
 * onClick. unbind clears the fields and the listeners, and only one call is allowed.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoRecycleActivity_ViewBinding implements Unbinder {
    public XiaoHaoRecycleActivity target;

    /**
     * tvHistory and ivBack have no fields on the activity, so these references are the only way
     * unbind can reach them to remove their listeners.
     */
    public View clServiceView;
    public View tvHistoryView;
    public View ivBackView;

    @UiThread
    public XiaoHaoRecycleActivity_ViewBinding(XiaoHaoRecycleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoHaoRecycleActivity_ViewBinding(final XiaoHaoRecycleActivity target, View source) {
        this.target = target;

        View view;
        // Any required view missing from source throws at once, with the quoted description in the
        // message.
        view = Utils.findRequiredView(source, R.id.clService, "field 'clService' and method 'onClick'");
        target.clService = view;
        clServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        target.viewToolbarBg = Utils.findRequiredView(source, R.id.viewToolbarBg, "field 'viewToolbarBg'");
        target.viewToolbarLine = Utils.findRequiredView(source, R.id.viewToolbarLine, "field 'viewToolbarLine'");
        // Found only for its click listener and never assigned to the activity.
        view = Utils.findRequiredView(source, R.id.tvHistory, "method 'onClick'");
        tvHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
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
        XiaoHaoRecycleActivity target = this.target;
        // Throws on a second call, because target is nulled below on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clService = null;
        target.viewStatusBar = null;
        target.viewToolbarBg = null;
        target.viewToolbarLine = null;

        clServiceView.setOnClickListener(null);
        clServiceView = null;
        tvHistoryView.setOnClickListener(null);
        tvHistoryView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
