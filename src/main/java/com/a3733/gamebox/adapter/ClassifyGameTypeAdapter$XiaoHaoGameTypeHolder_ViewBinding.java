/*
 * Holds the binding between a game type holder and its single label view, assigned from the item
 * view and cleared on unbind.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class ClassifyGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding implements Unbinder {
    public ClassifyGameTypeAdapter.XiaoHaoGameTypeHolder target;

    @UiThread
    public ClassifyGameTypeAdapter$XiaoHaoGameTypeHolder_ViewBinding(ClassifyGameTypeAdapter.XiaoHaoGameTypeHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view has no tvXiaoHaoType or it is not a TextView,
        // so every layout given to the adapter needs this id.
        target.tvXiaoHaoType = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoType, "field 'tvXiaoHaoType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyGameTypeAdapter.XiaoHaoGameTypeHolder target = this.target;
        // A second unbind gets here because the first set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvXiaoHaoType = null;
    }
}
