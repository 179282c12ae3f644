/*
 * Connects a HomePageFootAdapter.GameHolder to the views inside its item layout and releases them
 * again. The constructor finds the icon, rebate and title views in source and writes them into the
 * holder's fields, and unbind nulls those fields and detaches the holder.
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

public class HomePageFootAdapter$GameHolder_ViewBinding implements Unbinder {
    public HomePageFootAdapter.GameHolder target;

    @UiThread
    public HomePageFootAdapter$GameHolder_ViewBinding(HomePageFootAdapter.GameHolder target, View source) {
        this.target = target;

        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameRebate = Utils.findRequiredViewAsType(source, R.id.tvGameRebate, "field 'tvGameRebate'", TextView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageFootAdapter.GameHolder target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGameIcon = null;
        target.tvGameRebate = null;
        target.tvGameTitle = null;
    }
}
