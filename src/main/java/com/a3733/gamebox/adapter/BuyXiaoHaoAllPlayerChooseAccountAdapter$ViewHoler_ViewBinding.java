/*
 * Binds the four views of a choose-account row into the ViewHoler's fields when constructed and
 * clears them again in unbind; the holder reference is kept only between those two calls.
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

public class BuyXiaoHaoAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; unbind sets it to null, and that is how a second unbind is
     * detected and rejected.
     */
    public BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target;

    @UiThread
    public BuyXiaoHaoAllPlayerChooseAccountAdapter$ViewHoler_ViewBinding(BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target, View source) {
        this.target = target;

        // Each lookup fails if the layout has no view with that id or the view is of another
        // class, naming the field in the message.
        target.tvXiaoHao = Utils.findRequiredViewAsType(source, R.id.tvXiaoHao, "field 'tvXiaoHao'", TextView.class);
        target.tvXiaoHaoStatus = Utils.findRequiredViewAsType(source, R.id.tvXiaoHaoStatus, "field 'tvXiaoHaoStatus'", TextView.class);
        target.ivImgPic = Utils.findRequiredViewAsType(source, R.id.ivImgPic, "field 'ivImgPic'", ImageView.class);
        target.tvGameTitle = Utils.findRequiredViewAsType(source, R.id.tvGameTitle, "field 'tvGameTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyXiaoHaoAllPlayerChooseAccountAdapter.ViewHoler target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvXiaoHao = null;
        target.tvXiaoHaoStatus = null;
        target.ivImgPic = null;
        target.tvGameTitle = null;
    }
}
