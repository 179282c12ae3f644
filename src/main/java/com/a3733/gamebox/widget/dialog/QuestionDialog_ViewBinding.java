/*
 * Connects QuestionDialog's four annotated view fields to views in its layout and clears them
 * again on unbind. The one-argument form searches the dialog window's decor view. Each required
 * lookup fails with an error naming the field if the id is absent or the view is of another type.
 */
package com.a3733.gamebox.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class QuestionDialog_ViewBinding implements Unbinder {
    public QuestionDialog target;

    @UiThread
    public QuestionDialog_ViewBinding(QuestionDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionDialog_ViewBinding(QuestionDialog target, View source) {
        this.target = target;

        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        target.etEdit = Utils.findRequiredViewAsType(source, R.id.etEdit, "field 'etEdit'", EditText.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionDialog target = this.target;
        // unbind works only once: nulling target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTips = null;
        target.tvAction = null;
        target.etEdit = null;
        target.rootLayout = null;
    }
}
