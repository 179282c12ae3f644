/*
 * Binds MyResActivity's notice TextView by id and clears it on unbind. unbind may run only once,
 * because a second call finds target null and throws.
 */
package com.a3733.gamebox.ui.up;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MyResActivity_ViewBinding implements Unbinder {
    public MyResActivity target;

    @UiThread
    public MyResActivity_ViewBinding(MyResActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyResActivity_ViewBinding(MyResActivity target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a TextView.
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MyResActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNotice = null;
    }
}
