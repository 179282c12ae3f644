/*
 * Binds each view field of a TabMyTradeOrderAdapter.MyOrderHolder to its view in the row layout,
 * and clears those fields again on unbind. The constructor looks up every required view by id and
 * casts it to the field's type, so a missing id or wrong type fails at bind time. unbind releases
 * the holder and all its view references, and may be called once only.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TabMyTradeOrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; kept until unbind, then set to null so a second
     * unbind can detect it.
     */
    public TabMyTradeOrderAdapter.MyOrderHolder $holder;

    /**
     * Every lookup is a required one, so the row layout must contain each id with a matching view
     * type. rlGame is bound as a plain View, so no cast is made.
     */
    @UiThread
    public TabMyTradeOrderAdapter$MyOrderHolder_ViewBinding(TabMyTradeOrderAdapter.MyOrderHolder holder, View source) {
        this.$holder = holder;
        holder.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        holder.tvAction = Utils.findRequiredViewAsType(source, R.id.tvAction, "field 'tvAction'", TextView.class);
        holder.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", TextView.class);
        holder.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        holder.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
        holder.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        holder.rlGame = Utils.findRequiredView(source, R.id.rlGame, "field 'rlGame'");
        holder.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        holder.tvRealPrice = Utils.findRequiredViewAsType(source, R.id.tvRealPrice, "field 'tvRealPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TabMyTradeOrderAdapter.MyOrderHolder $holder = this.$holder;
        // A null holder means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if ($holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind call hits the check
        // above.
        this.$holder = null;
        $holder.tvResult = null;
        $holder.tvTime = null;
        $holder.tvAction = null;
        $holder.tvChange = null;
        $holder.ivImg = null;
        $holder.tvTitle = null;
        $holder.tvSubTitle = null;
        $holder.tvServerArea = null;
        $holder.tvContent = null;
        $holder.tvPrice = null;
        $holder.rlGame = null;
        $holder.platformContainer = null;
        $holder.tvRealPrice = null;
    }
}
