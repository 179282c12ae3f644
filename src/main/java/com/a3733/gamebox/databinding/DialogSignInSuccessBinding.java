/*
 * Exposes thirteen views of dialog_sign_in_success as typed final fields. They include the close
 * image, several LinearLayout containers, a ClockInMsgView and eight TextViews. Static inflate
 * methods build the tree from R.layout.dialog_sign_in_success, and bind methods wrap an existing
 * tree. Each overload ends in ViewDataBinding with that layout id. A subclass looks up the views
 * and passes them to the constructor in a fixed order.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.cwbgamebox.widget.ClockInMsgView;

/**
 * Typed view holder for dialog_sign_in_success.
 */
public abstract class DialogSignInSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llGold;

    /**
     * Typed as ClockInMsgView rather than as a plain View, so callers can use its own methods
     * without a cast.
     */
    @NonNull
    public final ClockInMsgView llMsgContent;

    @NonNull
    public final LinearLayout llNoVip;

    @NonNull
    public final LinearLayout llSvipGold;

    @NonNull
    public final LinearLayout llVip;

    @NonNull
    public final TextView tvExp;

    @NonNull
    public final TextView tvGold;

    @NonNull
    public final TextView tvOpenSvip;

    @NonNull
    public final TextView tvRewardTip;

    @NonNull
    public final TextView tvSvipGold;

    @NonNull
    public final TextView tvSvipTake;

    @NonNull
    public final TextView tvTake;

    /**
     * The thirteen views must arrive in exactly this order. The subclass reads them from bindings
     * slots 1 to 13 in the same sequence, and any reordering would put views into the wrong fields
     * or fail a cast.
     */
    protected DialogSignInSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llGold, ClockInMsgView llMsgContent, LinearLayout llNoVip, LinearLayout llSvipGold, LinearLayout llVip, TextView tvExp, TextView tvGold, TextView tvOpenSvip, TextView tvRewardTip, TextView tvSvipGold, TextView tvSvipTake, TextView tvTake) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llGold = llGold;
        this.llMsgContent = llMsgContent;
        this.llNoVip = llNoVip;
        this.llSvipGold = llSvipGold;
        this.llVip = llVip;
        this.tvExp = tvExp;
        this.tvGold = tvGold;
        this.tvOpenSvip = tvOpenSvip;
        this.tvRewardTip = tvRewardTip;
        this.tvSvipGold = tvSvipGold;
        this.tvSvipTake = tvSvipTake;
        this.tvTake = tvTake;
    }

    @NonNull
    public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the tree is added to root. Otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<DialogSignInSuccessBinding>inflateInternal(inflater, R.layout.dialog_sign_in_success, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // A one-argument form that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller adds the root view later.
        return ViewDataBinding.<DialogSignInSuccessBinding>inflateInternal(inflater, R.layout.dialog_sign_in_success, null, false, component);
    }

    public static DialogSignInSuccessBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSignInSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding by R.layout.dialog_sign_in_success and casts it to this class.
        return (DialogSignInSuccessBinding) bind(component, view, R.layout.dialog_sign_in_success);
    }
}
