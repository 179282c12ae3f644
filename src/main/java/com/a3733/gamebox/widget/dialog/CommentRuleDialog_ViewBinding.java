/*
 * Generated ButterKnife binding for CommentRuleDialog that assigns tvConfirm from the source view
 * and clears it on unbind. A missing or wrongly typed tvConfirm view makes construction throw.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class CommentRuleDialog_ViewBinding implements Unbinder {
    public CommentRuleDialog target;

    @UiThread
    public CommentRuleDialog_ViewBinding(CommentRuleDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentRuleDialog_ViewBinding(CommentRuleDialog target, View source) {
        this.target = target;

        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentRuleDialog target = this.target;
        // Guards against a second unbind once target has been set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvConfirm = null;
    }
}
