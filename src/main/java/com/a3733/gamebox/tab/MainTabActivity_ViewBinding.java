/*
 * Connects MainTabActivity to its layout. The constructor looks up the root view and the
 * ScaleAnimRadioGroup tab group under a source view and assigns them to the activity's fields, and
 * unbind clears them again. The one-argument constructor searches the window's decor view. Unbind
 * may run only once, because a second call throws.
 */
package com.a3733.gamebox.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ScaleAnimRadioGroup;

public class MainTabActivity_ViewBinding implements Unbinder {
    public MainTabActivity activity;

    @UiThread
    public MainTabActivity_ViewBinding(MainTabActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MainTabActivity_ViewBinding(MainTabActivity activity, View source) {
        this.activity = activity;
        activity.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
        activity.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", ScaleAnimRadioGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainTabActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.rootView = null;
        activity.rgTab = null;
    }
}
