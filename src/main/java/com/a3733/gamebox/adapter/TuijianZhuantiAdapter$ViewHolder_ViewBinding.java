/*
 * Looks up the topic image holder's two spacer views and image view under a source view and
 * assigns them, then clears them on unbind. A second unbind throws because target is already null.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TuijianZhuantiAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TuijianZhuantiAdapter.ViewHolder target;

    @UiThread
    public TuijianZhuantiAdapter$ViewHolder_ViewBinding(TuijianZhuantiAdapter.ViewHolder target, View source) {
        this.target = target;

        target.paddingLeft = Utils.findRequiredView(source, R.id.paddingLeft, "field 'paddingLeft'");
        target.paddingRight = Utils.findRequiredView(source, R.id.paddingRight, "field 'paddingRight'");
        // Only imageView is checked against a class. Any of the three views missing from the
        // layout fails with a message naming the field.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TuijianZhuantiAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paddingLeft = null;
        target.paddingRight = null;
        target.imageView = null;
    }
}
