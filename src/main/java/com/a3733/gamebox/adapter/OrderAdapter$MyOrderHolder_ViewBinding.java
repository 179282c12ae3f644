/*
 * Connects each view field of an OrderAdapter.MyOrderHolder to its view in a row's layout, and
 * clears those fields again when the row is released. The constructor looks up every id inside the
 * given source view with Utils.findRequiredViewAsType and stores the result in the holder field of
 * the same name; the lookup throws if a view is missing or has another type. unbind() sets all of
 * those fields, and the binding's own target, to null. One binding serves one holder, and its
 * unbind may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class OrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; it is null once unbind has run, and unbind uses this to detect a
     * second call.
     */
    public OrderAdapter.MyOrderHolder target;

    /**
     * Must run on the main thread because it reads views, and source must contain every id listed
     * below.
     */
    @UiThread
    public OrderAdapter$MyOrderHolder_ViewBinding(OrderAdapter.MyOrderHolder target, View source) {
        this.target = target;

        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvCheckFailTips = Utils.findRequiredViewAsType(source, R.id.tvCheckFailTips, "field 'tvCheckFailTips'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        // llGameDetail and rlGame are looked up as RelativeLayout, so their layout elements must
        // be RelativeLayout or a subclass, or the lookup throws.
        target.llGameDetail = Utils.findRequiredViewAsType(source, R.id.llGameDetail, "field 'llGameDetail'", RelativeLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvPtb = Utils.findRequiredViewAsType(source, R.id.tvPtb, "field 'tvPtb'", TextView.class);
        target.tvPtbTips = Utils.findRequiredViewAsType(source, R.id.tvPtbTips, "field 'tvPtbTips'", TextView.class);
        target.rlGame = Utils.findRequiredViewAsType(source, R.id.rlGame, "field 'rlGame'", RelativeLayout.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderAdapter.MyOrderHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call throws instead of clearing
        // the fields again.
        this.target = null;

        // Dropping each reference keeps the holder from holding on to the row's views after
        // unbinding.
        target.tvResult = null;
        target.tvTime = null;
        target.tvCheckFailTips = null;
        target.tvEdit = null;
        target.tvAction = null;
        target.tvChange = null;
        target.ivImg = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvServerArea = null;
        target.tvContent = null;
        target.llGameDetail = null;
        target.tvPrice = null;
        target.tvPtb = null;
        target.tvPtbTips = null;
        target.rlGame = null;
        target.platformContainer = null;
    }
}
