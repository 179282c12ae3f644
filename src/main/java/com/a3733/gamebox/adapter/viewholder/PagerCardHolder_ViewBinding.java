/*
 * Finds the header tag and the ViewPager in a PagerCardHolder's item view and stores them in its
 * fields. It throws if either id is absent or has another class. unbind sets both fields to null
 * and rejects a repeat call.
 */
package com.a3733.gamebox.adapter.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.IndexTagView;

public class PagerCardHolder_ViewBinding implements Unbinder {

    public PagerCardHolder target;

    @UiThread
    public PagerCardHolder_ViewBinding(PagerCardHolder target, View source) {
        this.target = target;

        target.tvHeaderTag = Utils.findRequiredViewAsType(source, R.id.tvHeaderTag, "field 'tvHeaderTag'", IndexTagView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PagerCardHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a second unbind hits the check above.
        this.target = null;

        target.tvHeaderTag = null;
        target.pager = null;
    }
}
