/*
 * Binds the fragment's four views to its fields by id, and clears those fields in unbind. The
 * constructor takes each view from the inflated source view and checks its type, and it fails when
 * a required view is missing. unbind works only once per binding.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class MainHomeCollectionFragment_ViewBinding implements Unbinder {
    public MainHomeCollectionFragment target;

    @UiThread
    public MainHomeCollectionFragment_ViewBinding(MainHomeCollectionFragment target, View source) {
        this.target = target;

        target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", NestedScrollView.class);
        target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.ivAdd, "field 'ivAdd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainHomeCollectionFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        target.ivBg = null;
        target.rootLayout = null;
        target.rvContainer = null;
        target.ivAdd = null;
    }
}
