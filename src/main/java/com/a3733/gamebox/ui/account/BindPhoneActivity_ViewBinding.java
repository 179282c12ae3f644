/*
 * Connects the seven view fields of BindPhoneActivity to their views, looked up by id under a root
 * view and checked against each field's class. unbind later clears those fields and the held
 * activity. A second unbind fails instead of running twice.
 */
package com.a3733.gamebox.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GetCodeButton;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    public BindPhoneActivity activity;

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity activity) {
        // Uses the window's decor view as the root, so every id must exist in the activity's
        // current layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BindPhoneActivity_ViewBinding(BindPhoneActivity activity, View view) {
        this.activity = activity;

        // Fails if the id is missing or the view is not of the given class, naming the quoted
        // field in the message.
        activity.btnDeletePhone = Utils.findRequiredViewAsType(view, R.id.btnDeletePhone, "field 'btnDeletePhone'", ImageView.class);
        activity.etPhone = Utils.findRequiredViewAsType(view, R.id.etPhone, "field 'etPhone'", EditText.class);
        activity.etSecurityCode = Utils.findRequiredViewAsType(view, R.id.etSecurityCode, "field 'etSecurityCode'", EditText.class);
        activity.btnGetCode = Utils.findRequiredViewAsType(view, R.id.btnGetCode, "field 'btnGetCode'", GetCodeButton.class);
        activity.btnOk = Utils.findRequiredViewAsType(view, R.id.btnOk, "field 'btnOk'", Button.class);
        activity.tvCountryCode = Utils.findRequiredViewAsType(view, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
        activity.llCountryArea = Utils.findRequiredViewAsType(view, R.id.llCountryArea, "field 'llCountryArea'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BindPhoneActivity activity = this.activity;
        // A null here means unbind already ran, so a second call throws.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the activity reference before clearing the fields, marking the binding as used.
        this.activity = null;

        activity.btnDeletePhone = null;
        activity.etPhone = null;
        activity.etSecurityCode = null;
        activity.btnGetCode = null;
        activity.btnOk = null;
        activity.tvCountryCode = null;
        activity.llCountryArea = null;
    }
}
