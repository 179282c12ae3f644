/*
 * Wires the fragment's annotated views and click handler: the constructor finds each view in
 * source by id, casts it, stores it on the fragment, and gives the two clickable views a listener
 * that calls onClick. unbind reverses all of it.
 */
package com.a3733.gamebox.ui.game;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

public class GameDetailGiftFragment_ViewBinding implements Unbinder {
    public GameDetailGiftFragment target;

    /**
     * Kept so unbind can remove the click listeners.
     */
    public View viewTvTip;
    public View viewRlXiaoHao;

    @UiThread
    public GameDetailGiftFragment_ViewBinding(final GameDetailGiftFragment target, View source) {
        this.target = target;

        View view;
        // Throws with the description string if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onClick'");
        target.tvTip = Utils.castView(view, R.id.tvTip, "field 'tvTip'", TextView.class);
        viewTvTip = view;
        // Clicks pass through ButterKnife's debouncing before reaching onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvXiaoHao = Utils.findRequiredViewAsType(source,
                R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rlXiaoHao, "field 'rlXiaoHao' and method 'onClick'");
        target.rlXiaoHao = Utils.castView(view, R.id.rlXiaoHao, "field 'rlXiaoHao'", RelativeLayout.class);
        viewRlXiaoHao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source,
                R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GameDetailGiftFragment target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTip = null;
        target.tvXiaoHao = null;
        target.rlXiaoHao = null;
        target.tabLayout = null;

        // Removing the listeners stops the views from holding a reference to the fragment.
        viewTvTip.setOnClickListener(null);
        viewTvTip = null;
        viewRlXiaoHao.setOnClickListener(null);
        viewRlXiaoHao = null;
    }
}
