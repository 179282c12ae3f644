/*
 * Fills the five views of the image-grid row holder, including the NineView that receives the
 * images, from the inflated row and clears them in unbind. Unlike the cover-style binding it has
 * no region view and no single cover image.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.NineView;

public class TransactionBuyXiaoHaoAdapter$ViewHolder_ViewBinding implements Unbinder {
    public TransactionBuyXiaoHaoAdapter.ViewHolder holder;

    @UiThread
    public TransactionBuyXiaoHaoAdapter$ViewHolder_ViewBinding(TransactionBuyXiaoHaoAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
        holder.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountInfo, "field 'tvAccountInfo'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        // Must be a NineView, since onBind calls setAdapter and setImgClickable on it; any other
        // type makes this lookup throw.
        holder.nvImg = Utils.findRequiredViewAsType(source, R.id.nvImg, "field 'nvImg'", NineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionBuyXiaoHaoAdapter.ViewHolder holder = this.holder;
        // Reached when unbind is called a second time, because the first call already nulled
        // holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvTitle = null;
        holder.llPlatform = null;
        holder.tvAccountInfo = null;
        holder.tvPrice = null;
        holder.nvImg = null;
    }
}
