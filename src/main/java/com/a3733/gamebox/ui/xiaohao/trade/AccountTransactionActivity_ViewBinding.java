/*
 * Binds the activity's viewStatusBar field and releases it again, in ButterKnife's Unbinder
 * pattern. The constructor looks the view up in the given root, or in the window's decor view by
 * default, and unbind nulls it.
 */
package com.a3733.gamebox.ui.xiaohao.trade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountTransactionActivity_ViewBinding implements Unbinder {
    public AccountTransactionActivity activity;

    @UiThread
    public AccountTransactionActivity_ViewBinding(AccountTransactionActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AccountTransactionActivity_ViewBinding(AccountTransactionActivity activity, View source) {
        this.activity = activity;
        activity.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountTransactionActivity activity = this.activity;
        // A second unbind throws, because the activity reference is cleared on the first call.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.viewStatusBar = null;
    }
}
