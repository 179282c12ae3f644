/*
 * Connects the three views of a game row to an AccountSaleChooseGameAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by id in the row and stores it in the holder's
 * field, and unbind clears those same fields.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseGameAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AccountSaleChooseGameAdapter.ViewHolder holder;

    @UiThread
    public AccountSaleChooseGameAdapter$ViewHolder_ViewBinding(AccountSaleChooseGameAdapter.ViewHolder target, View source) {
        // The holder is kept so unbind can later find the fields to clear. A non-null value also
        // marks the binding as live.
        this.holder = target;

        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
        target.tvAccountNum = Utils.findRequiredViewAsType(source, R.id.tvAccountNum, "field 'tvAccountNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleChooseGameAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            // A second call to unbind fails here, because the first call already set holder to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.ivGameIcon = null;
        holder.tvGameName = null;
        holder.tvAccountNum = null;
    }
}
