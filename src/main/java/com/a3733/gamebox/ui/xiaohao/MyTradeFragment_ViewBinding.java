/*
 * Binds MyTradeFragment's tabLayout field to the view with id tabLayout and clears that field
 * again on unbind.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class MyTradeFragment_ViewBinding implements Unbinder {
    public MyTradeFragment target;

    @UiThread
    public MyTradeFragment_ViewBinding(MyTradeFragment target, View source) {
        this.target = target;

        // Throws if R.id.tabLayout is missing or is not a TabLayout; the message names the field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTradeFragment target = this.target;
        // target is cleared on the first call, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
