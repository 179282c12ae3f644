/*
 * Binds XiaoHaoRecycleSearchActivity's etSearch field to its view by id. The one-argument
 * constructor searches the window's decor view. unbind nulls the field and the stored target, and
 * a repeated unbind throws IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoRecycleSearchActivity_ViewBinding implements Unbinder {
    public XiaoHaoRecycleSearchActivity target;

    @UiThread
    public XiaoHaoRecycleSearchActivity_ViewBinding(XiaoHaoRecycleSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoHaoRecycleSearchActivity_ViewBinding(XiaoHaoRecycleSearchActivity target, View source) {
        this.target = target;

        // A missing view or one that is not an EditText is reported by findRequiredViewAsType
        // using the field name given here.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoHaoRecycleSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
    }
}
