/*
 * Binds the address field and the three buttons of SetWebAppDialog by id after the base binding,
 * and clears them on unbind. Every lookup is required, so a layout that lacks any of these ids, or
 * holds a view of another type there, fails at bind time.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetWebAppDialog_ViewBinding extends BaseDialog_ViewBinding {
    public SetWebAppDialog target;

    @UiThread
    public SetWebAppDialog_ViewBinding(SetWebAppDialog target) {
        // Searches from the dialog window's decor view when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetWebAppDialog_ViewBinding(SetWebAppDialog target, View source) {
        super(target, source);
        this.target = target;

        target.edtUrl = Utils.findRequiredViewAsType(source, R.id.edtUrl, "field 'edtUrl'", EditText.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btnCommit, "field 'btnCommit'", Button.class);
        target.btnDebug = Utils.findRequiredViewAsType(source, R.id.btnDebug, "field 'btnDebug'", TextView.class);
    }

    @Override
    public void unbind() {
        SetWebAppDialog target = this.target;
        // target is nulled before the fields, so calling unbind twice throws instead of running on
        // a cleared binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtUrl = null;
        target.btnCancel = null;
        target.btnCommit = null;
        target.btnDebug = null;

        super.unbind();
    }
}
