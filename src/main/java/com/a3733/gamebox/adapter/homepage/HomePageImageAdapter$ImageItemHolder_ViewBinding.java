/*
 * Attaches a HomePageImageAdapter.ImageItemHolder to its item layout and detaches it again. The
 * constructor finds the big and small images and the name, info and time text views in source and
 * stores them in the holder. Each lookup carries a description naming the field, used in the error
 * raised when a view is missing. unbind then clears all five fields.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class HomePageImageAdapter$ImageItemHolder_ViewBinding implements Unbinder {
    public HomePageImageAdapter.ImageItemHolder target;

    @UiThread
    public HomePageImageAdapter$ImageItemHolder_ViewBinding(HomePageImageAdapter.ImageItemHolder target, View source) {
        this.target = target;

        target.ivGameBigIcon = Utils.findRequiredViewAsType(source, R.id.ivGameBigIcon, "field 'ivGameBigIcon'", ImageView.class);
        target.ivGameSmallIcon = Utils.findRequiredViewAsType(source, R.id.ivGameSmallIcon, "field 'ivGameSmallIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvGameInfo = Utils.findRequiredViewAsType(source, R.id.tvGameInfo, "field 'tvGameInfo'", TextView.class);
        target.tvGameTime = Utils.findRequiredViewAsType(source, R.id.tvGameTime, "field 'tvGameTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageImageAdapter.ImageItemHolder target = this.target;
        // unbind works only once: after target is set to null, a repeat call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameBigIcon = null;
        target.ivGameSmallIcon = null;
        target.tvGameName = null;
        target.tvGameInfo = null;
        target.tvGameTime = null;
    }
}
