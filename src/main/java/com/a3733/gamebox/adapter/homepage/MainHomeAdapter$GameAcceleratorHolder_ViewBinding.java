/*
 * Looks up eight views of a MainHomeAdapter.GameAcceleratorHolder by id in the item view and
 * stores them in the holder's fields, and unbind later nulls the same fields. The constructor runs
 * once per holder on the UI thread, and unbind may be called only once after it.
 */
package com.a3733.gamebox.adapter.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.melsavio.libraries.widget.TagGroup;

import com.a3733.gamebox.R;

public class MainHomeAdapter$GameAcceleratorHolder_ViewBinding implements Unbinder {
    public MainHomeAdapter.GameAcceleratorHolder target;

    @UiThread
    public MainHomeAdapter$GameAcceleratorHolder_ViewBinding(MainHomeAdapter.GameAcceleratorHolder target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife throws if the id is absent or the view is not of
        // the given class, and the quoted field name appears in that error.
        target.rvRoot = Utils.findRequiredViewAsType(source, R.id.rvRoot, "field 'rvRoot'", RelativeLayout.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.llMore, "field 'llMore'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
        target.llCollectLayout = Utils.findRequiredViewAsType(source, R.id.llCollectLayout, "field 'llCollectLayout'", LinearLayout.class);
        target.tagGroup = Utils.findRequiredViewAsType(source, R.id.tagGroup, "field 'tagGroup'", TagGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MainHomeAdapter.GameAcceleratorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind fail at the check above
        // rather than run twice.
        this.target = null;

        // Nulling every field drops the holder's references to this item's views.
        target.rvRoot = null;
        target.llMore = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivGameIcon = null;
        target.tvGameTitle = null;
        target.llCollectLayout = null;
        target.tagGroup = null;
    }
}
