/*
 * Binds the views of LimitTimeWelfareActivity, routes clicks on the user header, the rules text
 * and the back button to its onClick, and undoes all of this in unbind. Views are looked up under
 * a root view, either one passed in or the window's decor view. The three clickable views are kept
 * in fields so that unbind can clear their listeners after it nulls the activity's fields.
 */
package com.a3733.gamebox.ui.etc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class LimitTimeWelfareActivity_ViewBinding implements Unbinder {
    public LimitTimeWelfareActivity target;

    public View llUserLayoutView;
    public View tvActivityRulesView;
    public View ivBackView;

    @UiThread
    public LimitTimeWelfareActivity_ViewBinding(LimitTimeWelfareActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LimitTimeWelfareActivity_ViewBinding(final LimitTimeWelfareActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch fails here at bind time.
        target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivUserAvatar, "field 'ivUserAvatar'", ImageView.class);
        target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tvUserNickName, "field 'tvUserNickName'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.llUserLayout, "field 'llUserLayout' and method 'onClick'");
        target.llUserLayout = Utils.castView(view, R.id.llUserLayout, "field 'llUserLayout'", LinearLayout.class);
        llUserLayoutView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before onClick, which then applies
        // its own FastClickUtils check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvActivityRules, "field 'tvActivityRules' and method 'onClick'");
        target.tvActivityRules = Utils.castView(view, R.id.tvActivityRules, "field 'tvActivityRules'", TextView.class);
        tvActivityRulesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LimitTimeWelfareActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserAvatar = null;
        target.tvUserNickName = null;
        target.llUserLayout = null;
        target.tvActivityRules = null;
        target.ivBack = null;

        // Listeners are removed from the retained views so they no longer hold the activity.
        llUserLayoutView.setOnClickListener(null);
        llUserLayoutView = null;
        tvActivityRulesView.setOnClickListener(null);
        tvActivityRulesView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
