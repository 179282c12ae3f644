/*
 * Generated ButterKnife binding that ButterKnife.bind(this, view) in CloseAccountDialog uses to
 * assign its five view fields from the inflated layout; unbind clears them again.
 * findRequiredViewAsType throws if an id is missing or its view has the wrong type, so the layout
 * must contain all five ids.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class CloseAccountDialog_ViewBinding implements Unbinder {

    public CloseAccountDialog target;

    @UiThread
    public CloseAccountDialog_ViewBinding(CloseAccountDialog target) {
        // With no separate source view, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloseAccountDialog_ViewBinding(CloseAccountDialog target, View source) {
        this.target = target;

        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        target.etSecurityCode = Utils.findRequiredViewAsType(source, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        target.tvSureClose = Utils.findRequiredViewAsType(source, R.id.tvSureClose, "field 'tvSureClose'", TextView.class);
        target.tvCancelClose = Utils.findRequiredViewAsType(source, R.id.tvCancelClose, "field 'tvCancelClose'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CloseAccountDialog target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbCheck = null;
        target.etSecurityCode = null;
        target.btnGetCode = null;
        target.tvSureClose = null;
        target.tvCancelClose = null;
    }

}
