/*
 * Binds the two option views of SetSexDialog by id after the base class does its own binding, and
 * releases them again on unbind.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class SetSexDialog_ViewBinding extends BaseDialog_ViewBinding {
    public SetSexDialog target;

    @UiThread
    public SetSexDialog_ViewBinding(SetSexDialog target) {
        // Uses the dialog window's decor view as the root to search, so the dialog's layout has to
        // be in place before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetSexDialog_ViewBinding(SetSexDialog target, View source) {
        super(target, source);
        this.target = target;

        target.llMale = Utils.findRequiredViewAsType(source, R.id.llMale, "field 'llMale'", LinearLayout.class);
        target.llFemale = Utils.findRequiredViewAsType(source, R.id.llFemale, "field 'llFemale'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SetSexDialog target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llMale = null;
        target.llFemale = null;

        super.unbind();
    }
}
