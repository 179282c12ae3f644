/*
 * Connects ClassifyFragment's view fields to views in an inflated layout. The constructor looks up
 * each id in source and assigns the result to the matching field, using the required-view lookups
 * with the field name as a description. unbind then nulls every field and clears target, so each
 * binding can be released only once.
 */
package com.a3733.gamebox.ui.gamehall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.ClassifyGameType;
import com.a3733.gamebox.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class ClassifyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while the binding is active; unbind sets it to null.
     */
    public ClassifyFragment target;

    @UiThread
    public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
        this.target = target;

        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
        target.ivSearch = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch'");
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
        target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tvGameType, "field 'tvGameType'", TextView.class);
        target.ivGameTypeArrowDown = Utils.findRequiredViewAsType(source, R.id.ivGameTypeArrowDown, "field 'ivGameTypeArrowDown'", ImageView.class);
        target.llGameType = Utils.findRequiredViewAsType(source, R.id.llGameType, "field 'llGameType'", LinearLayout.class);
        target.flGameType = Utils.findRequiredViewAsType(source, R.id.flGameType, "field 'flGameType'", ClassifyGameType.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifyFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootLayout = null;
        target.ivSearch = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.tvGameType = null;
        target.ivGameTypeArrowDown = null;
        target.llGameType = null;
        target.flGameType = null;
    }
}
