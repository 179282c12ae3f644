/*
 * Fills the six views of the cover-style row holder (cover image, title, platform strip, account
 * info, region and price) from the inflated row, and clears them again in unbind. Each lookup
 * throws if its id is missing or has the wrong type, so the layout must define all six.
 */
package com.a3733.gamebox.tab.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class TransactionBuyXiaoHaoAdapter$ViewHolder2_ViewBinding implements Unbinder {
    public TransactionBuyXiaoHaoAdapter.ViewHolder2 holder;

    @UiThread
    public TransactionBuyXiaoHaoAdapter$ViewHolder2_ViewBinding(TransactionBuyXiaoHaoAdapter.ViewHolder2 holder, View source) {
        this.holder = holder;

        // The quoted description is used only in the error message when the lookup fails.
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.llPlatform = Utils.findRequiredViewAsType(source, R.id.llPlatform, "field 'llPlatform'", LinearLayout.class);
        holder.tvAccountInfo = Utils.findRequiredViewAsType(source, R.id.tvAccountInfo, "field 'tvAccountInfo'", TextView.class);
        holder.tvQufu = Utils.findRequiredViewAsType(source, R.id.tvQufu, "field 'tvQufu'", TextView.class);
        holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        holder.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionBuyXiaoHaoAdapter.ViewHolder2 holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is cleared before the fields, so a second unbind call hits the null
        // check above and throws instead of running again.
        this.holder = null;

        holder.tvTitle = null;
        holder.llPlatform = null;
        holder.tvAccountInfo = null;
        holder.tvQufu = null;
        holder.tvPrice = null;
        holder.ivPic = null;
    }
}
