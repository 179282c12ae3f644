/*
 * Looks up the four views of BtnGameMoreListActivity by id into its fields and nulls them on
 * unbind. The one-argument constructor searches the window's decor view. A required view that is
 * missing or of the wrong type fails at bind time.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.HMEmptyLayout;

import com.a3733.gamebox.R;

public class BtnGameMoreListActivity_ViewBinding implements Unbinder {
    public BtnGameMoreListActivity target;

    @UiThread
    public BtnGameMoreListActivity_ViewBinding(BtnGameMoreListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BtnGameMoreListActivity_ViewBinding(BtnGameMoreListActivity target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", HMEmptyLayout.class);
        target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    }

    /**
     * Clears the target before nulling the fields, so a second call throws the "already cleared"
     * error rather than touching a finished activity again.
     */
    @Override
    @CallSuper
    public void unbind() {
        BtnGameMoreListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.radioGroup = null;
        target.emptyLayout = null;
        target.content = null;
    }
}
