/*
 * Connects six views of a small-account row to an AccountSaleChooseXiaohaoAdapter.ViewHoler and
 * releases them. The row has name, info, id, recharge and status texts plus the platform icon
 * container. The constructor finds each view by id in the row, and unbind sets every one of those
 * fields back to null.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseXiaohaoAdapter$ViewHoler_ViewBinding implements Unbinder {
    public AccountSaleChooseXiaohaoAdapter.ViewHoler holder;

    @UiThread
    public AccountSaleChooseXiaohaoAdapter$ViewHoler_ViewBinding(AccountSaleChooseXiaohaoAdapter.ViewHoler target, View source) {
        // The holder reference is what unbind clears. A null value means the binding was already
        // released.
        this.holder = target;

        target.tvXiaohao = Utils.findRequiredViewAsType(source, R.id.tvXiaohao, "field 'tvXiaohao'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tvID, "field 'tvID'", TextView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tvRecharge, "field 'tvRecharge'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.llPlatformContainer = Utils.findRequiredViewAsType(source, R.id.llPlatformContainer, "field 'llPlatformContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleChooseXiaohaoAdapter.ViewHoler holder = this.holder;
        if (holder == null) {
            // A repeated unbind fails here, because holder was already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so the binding never points at a
        // half-cleared holder.
        this.holder = null;

        holder.tvXiaohao = null;
        holder.tvInfo = null;
        holder.tvID = null;
        holder.tvRecharge = null;
        holder.tvStatus = null;
        holder.llPlatformContainer = null;
    }
}
