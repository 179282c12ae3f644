/*
 * Gives typed access to the views of the item_up_gift_bag row: an icon, several TextViews, a
 * ProgressBar and a GiftCodeButton held in tvGet. The constructor fills these final fields once
 * from views a concrete subclass has found. Callers get an instance through inflate or bind.
 * Overloads without a component forward to deprecated ones that use DataBindingUtil's default
 * component and the item_up_gift_bag layout id.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.GiftCodeButton;

/**
 * Binding class for views
 */
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ItemUpGiftBagBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvDescribe;

    // Declared as GiftCodeButton rather than TextView, so callers can use that widget's own
    // methods without a cast.
    @NonNull
    public final GiftCodeButton tvGet;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvTitle;

    // Parameters run in alphabetical field order, so the subclass must pass views in this exact
    // order. Swapping two TextViews would still compile but bind the wrong view.
    public ItemUpGiftBagBinding(Object localFieldObject, View view, int localFieldCount, ImageView ivIcon, ProgressBar progressBar, TextView tvDescribe, GiftCodeButton tvGet, TextView tvRemain, TextView tvTitle) {
        super(localFieldObject, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.progressBar = progressBar;
        this.tvDescribe = tvDescribe;
        this.tvGet = tvGet;
        this.tvRemain = tvRemain;
        this.tvTitle = tvTitle;
    }

    public static ItemUpGiftBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUpGiftBagBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpGiftBagBinding bind(@NonNull View view,
                                            @Nullable Object bindingComponent) {
        return (ItemUpGiftBagBinding) bind(bindingComponent, view, R.layout.item_up_gift_bag);
    }

    @Deprecated
    @NonNull
    public static ItemUpGiftBagBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object bindingComponent) {
        // With a null parent and attach false, the root has no parent layout params until the
        // caller adds it somewhere.
        return (ItemUpGiftBagBinding) inflateInternal(inflater, R.layout.item_up_gift_bag, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemUpGiftBagBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // A non-null parent supplies layout params even when attachToParent is false. When it is
        // true, the root is added to parent and the binding still wraps that root.
        return (ItemUpGiftBagBinding) inflateInternal(inflater, R.layout.item_up_gift_bag, parent, attachToParent, bindingComponent);
    }
}
