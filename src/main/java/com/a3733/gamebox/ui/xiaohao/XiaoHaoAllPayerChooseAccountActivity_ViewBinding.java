/*
 * Connects etSearch of the account-picking activity to its view, and clears it again on unbind.
 * The one-argument constructor searches the window's decor view, and findRequiredViewAsType fails
 * if the view is absent or is not an EditText. unbind nulls both etSearch and the target, so a
 * second call throws IllegalStateException.
 */
package com.a3733.gamebox.ui.xiaohao;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class XiaoHaoAllPayerChooseAccountActivity_ViewBinding implements Unbinder {
    public XiaoHaoAllPayerChooseAccountActivity target;

    @UiThread
    public XiaoHaoAllPayerChooseAccountActivity_ViewBinding(XiaoHaoAllPayerChooseAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XiaoHaoAllPayerChooseAccountActivity_ViewBinding(XiaoHaoAllPayerChooseAccountActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XiaoHaoAllPayerChooseAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
    }
}
