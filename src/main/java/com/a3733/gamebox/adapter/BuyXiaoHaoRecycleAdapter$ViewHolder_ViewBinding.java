/*
 * Binds the five row views of a BuyXiaoHaoRecycleAdapter.ViewHolder from its item layout in the
 * constructor and clears them again in unbind. The holder field is the state that links the two
 * calls, so each binding can be unbound only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class BuyXiaoHaoRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
    public BuyXiaoHaoRecycleAdapter.ViewHolder holder;

    @UiThread
    public BuyXiaoHaoRecycleAdapter$ViewHolder_ViewBinding(BuyXiaoHaoRecycleAdapter.ViewHolder target, View source) {
        this.holder = target;

        // Each lookup throws if the id is missing or the view has a different type, and the error
        // message names the field.
        target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
        target.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoRecycleAdapter.ViewHolder target = holder;
        // A second unbind finds holder already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        holder = null;

        target.tvXiaoHao = null;
        target.tvXiaoHaoStatus = null;
        target.ivImgPic = null;
        target.tvGameTitle = null;
        target.tvSubTitle = null;
    }
}
