/*
 * Connects CouponListActivity's annotated view fields and click handlers to the views in its
 * layout, and undoes that in unbind. The constructor looks up each id under the given root and
 * casts the typed fields. It also routes tvTip and rlXiaoHao clicks to target.onClick. It must run
 * after the layout is in place and may be unbound only once.
 */
package com.a3733.gamebox.ui.coupon.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.RadiusTextView;

public class CouponListActivity_ViewBinding implements Unbinder {
    public CouponListActivity target;
    /**
     * Kept so unbind can detach the listeners set in the constructor.
     */
    public View tvTipView;
    public View rlXiaoHaoView;

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity target) {
        // Without an explicit root, lookups start from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponListActivity_ViewBinding(CouponListActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is not under source, so a layout missing any of
        // these ids fails at binding time.
        target.layoutContainer = Utils.findRequiredView(source, R.id.layoutContainer, "field 'layoutContainer'");
        target.rvContainer = Utils.findRequiredView(source, R.id.rvContainer, "field 'rvContainer'");
        target.ivClose = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.btnDesc = Utils.findRequiredView(source, R.id.btnDesc, "field 'btnDesc'");
        target.clWeekMonth = Utils.findRequiredView(source, R.id.clWeekMonth, "field 'clWeekMonth'");
        target.tvAllReceive = Utils.findRequiredViewAsType(source, R.id.tvAllReceive, "field 'tvAllReceive'", RadiusTextView.class);
        target.llAllReceive = Utils.findRequiredViewAsType(source, R.id.llAllReceive, "field 'llAllReceive'", LinearLayout.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottomLine, "field 'bottomLine'");
        target.viewStatusBar = Utils.findRequiredView(source, R.id.viewStatusBar, "field 'viewStatusBar'");
        
        tvTipView = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip' and method 'onClick'");
        target.tvTip = Utils.castView(tvTipView, R.id.tvTip, "field 'tvTip'", TextView.class);
        // DebouncingOnClickListener filters repeat clicks before onClick, which runs its own
        // FastClickUtils check as well.
        tvTipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        
        target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
        
        rlXiaoHaoView = Utils.findRequiredView(source, R.id.rlXiaoHao, "field 'rlXiaoHao' and method 'onClick'");
        target.rlXiaoHao = Utils.castView(rlXiaoHaoView, R.id.rlXiaoHao, "field 'rlXiaoHao'", RelativeLayout.class);
        rlXiaoHaoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutContainer = null;
        target.rvContainer = null;
        target.ivClose = null;
        target.btnDesc = null;
        target.clWeekMonth = null;
        target.tvAllReceive = null;
        target.llAllReceive = null;
        target.bottomLine = null;
        target.viewStatusBar = null;
        target.tvTip = null;
        target.tvXiaoHao = null;
        target.rlXiaoHao = null;

        // Clearing the listeners stops the views from holding on to this binding and its activity.
        tvTipView.setOnClickListener(null);
        tvTipView = null;
        rlXiaoHaoView.setOnClickListener(null);
        rlXiaoHaoView = null;
    }
}
