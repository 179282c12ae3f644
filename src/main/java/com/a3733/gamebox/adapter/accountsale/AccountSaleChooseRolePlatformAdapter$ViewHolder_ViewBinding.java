/*
 * Connects the name text, icon and check box of a platform row to an
 * AccountSaleChooseRolePlatformAdapter.ViewHolder and releases them again. The constructor finds
 * each view by id in the row, and unbind sets the same three fields back to null.
 */
package com.a3733.gamebox.adapter.accountsale;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;

public class AccountSaleChooseRolePlatformAdapter$ViewHolder_ViewBinding implements Unbinder {
    public AccountSaleChooseRolePlatformAdapter.ViewHolder holder;

    @UiThread
    public AccountSaleChooseRolePlatformAdapter$ViewHolder_ViewBinding(AccountSaleChooseRolePlatformAdapter.ViewHolder target, View source) {
        // Storing the holder lets unbind reach its fields. Its null state tells whether the
        // binding has already been cleared.
        this.holder = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSaleChooseRolePlatformAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            // Calling unbind twice ends here, since the first call nulled holder.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.tvName = null;
        holder.ivIcon = null;
        holder.checkBox = null;
    }
}
