/*
 * Abstract data-binding class for activity_game_detail_open_account_buy_done, with two final view
 * references: a DownloadButton and a TextView. The static inflate and bind factories give the
 * layout id to ViewDataBinding, whose runtime builds the generated Impl. The Impl finds both views
 * and passes them to the protected constructor, the only place the fields are set. The
 * non-deprecated overloads call deprecated ones with DataBindingUtil's default component.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.download.DownloadButton;

/**
 * Typed view holder for activity_game_detail_open_account_buy_done.
 */
public abstract class ActivityGameDetailOpenAccountBuyDoneBinding extends ViewDataBinding {
    @NonNull
    public final DownloadButton mDownloadButton;

    @NonNull
    public final TextView tvSuccessDesc;

    /**
     * The order of the view parameters must match the slot order in which the Impl passes them
     * from its bindings array.
     */
    protected ActivityGameDetailOpenAccountBuyDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, DownloadButton mDownloadButton, TextView tvSuccessDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mDownloadButton = mDownloadButton;
        this.tvSuccessDesc = tvSuccessDesc;
    }

    @NonNull
    public static ActivityGameDetailOpenAccountBuyDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountBuyDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityGameDetailOpenAccountBuyDoneBinding>inflateInternal(inflater, R.layout.activity_game_detail_open_account_buy_done, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameDetailOpenAccountBuyDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameDetailOpenAccountBuyDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityGameDetailOpenAccountBuyDoneBinding>inflateInternal(inflater, R.layout.activity_game_detail_open_account_buy_done, null, false, component);
    }

    public static ActivityGameDetailOpenAccountBuyDoneBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout; the result is cast to this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameDetailOpenAccountBuyDoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGameDetailOpenAccountBuyDoneBinding) bind(component, view, R.layout.activity_game_detail_open_account_buy_done);
    }
}
