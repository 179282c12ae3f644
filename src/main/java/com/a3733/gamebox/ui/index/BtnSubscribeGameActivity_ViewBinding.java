/*
 * Binds the subscribe-game activity's required rootView field and nulls it on unbind; without an
 * explicit root it searches the window's decor view. A second unbind throws IllegalStateException,
 * because the first one cleared the activity reference.
 */
package com.a3733.gamebox.ui.index;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BtnSubscribeGameActivity_ViewBinding implements Unbinder {

    public BtnSubscribeGameActivity activity;

    @UiThread
    public BtnSubscribeGameActivity_ViewBinding(BtnSubscribeGameActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BtnSubscribeGameActivity_ViewBinding(BtnSubscribeGameActivity activity, View source) {
        this.activity = activity;

        // Throws at bind time if the layout lacks this id.
        activity.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BtnSubscribeGameActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");

        this.activity = null;

        activity.rootView = null;
    }
}
