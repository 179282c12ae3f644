/*
 * Connects a row view's child views to the fields of a MyStarsPickUpAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by id in the given source view and casts it to
 * the field's type. unbind then drops the holder reference and nulls every field the constructor
 * set. It must follow construction and may run only once.
 */
package com.a3733.gamebox.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GameStatusTradeView;

public class MyStarsPickUpAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind and is null afterwards, which is how a repeated unbind
     * is detected.
     */
    public MyStarsPickUpAdapter.ViewHolder target;

    @UiThread
    public MyStarsPickUpAdapter$ViewHolder_ViewBinding(MyStarsPickUpAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if an id is absent from source or its view has another type,
        // the call fails with an exception that names the field through the quoted description.
        target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.tvServerArea = Utils.findRequiredViewAsType(source, R.id.tvServerArea, "field 'tvServerArea'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.platformContainer = Utils.findRequiredViewAsType(source, R.id.platformContainer, "field 'platformContainer'", LinearLayout.class);
        target.ivStatusTrade = Utils.findRequiredViewAsType(source, R.id.ivStatusTrade, "field 'ivStatusTrade'", GameStatusTradeView.class);
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.ivGameIcon, "field 'ivGameIcon'", ImageView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.ivRoleStatus = Utils.findRequiredViewAsType(source, R.id.ivRoleStatus, "field 'ivRoleStatus'", ImageView.class);
        // The field name and the layout id differ here: tvDelete is found under tv_delete.
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyStarsPickUpAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbCheck = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.tvServerArea = null;
        target.tvInfo = null;
        target.platformContainer = null;
        target.ivStatusTrade = null;
        target.ivGameIcon = null;
        target.tvPrice = null;
        target.ivRoleStatus = null;
        target.tvDelete = null;
    }
}
