/*
 * Binds ActionAdDialog's two image fields by id, failing if a view is missing or has the wrong
 * type. The one-argument constructor searches the dialog window's decor view. unbind clears both
 * fields and the target, and a second unbind throws.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ActionAdDialog_ViewBinding implements Unbinder {
    public ActionAdDialog target;

    @UiThread
    public ActionAdDialog_ViewBinding(ActionAdDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionAdDialog_ViewBinding(ActionAdDialog target, View source) {
        this.target = target;

        target.ivAdImage = Utils.findRequiredViewAsType(source, R.id.iv_ad_image, "field 'ivAdImage'", ImageView.class);
        target.ivAdClose = Utils.findRequiredViewAsType(source, R.id.iv_ad_close, "field 'ivAdClose'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActionAdDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so any repeated call fails at the check above.
        this.target = null;

        target.ivAdImage = null;
        target.ivAdClose = null;
    }
}
