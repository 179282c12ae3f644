/*
 * Gives typed access to five views of the item_simulator_save layout: the ImageViews ivAvatar and
 * ivIcon, and the TextViews tvMySign, tvName and tvTitle. All five are final and set once in the
 * protected constructor. The inflate overloads inflate the layout and return its binding, and the
 * bind overloads wrap an already inflated root. Overloads without a component pass
 * DataBindingUtil's default component on to their deprecated variants.
 * ItemSimulatorSaveBindingImpl locates the views and supplies them.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_simulator_save.
 */
public abstract class ItemSimulatorSaveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvMySign;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order must match the subclass call: two ImageViews and then three TextViews,
     * exactly as listed here.
     */
    protected ItemSimulatorSaveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivIcon, TextView tvMySign, TextView tvName, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivIcon = ivIcon;
        this.tvMySign = tvMySign;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSimulatorSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, and root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulatorSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Hands the layout id to the base class, which performs the inflation and returns the
        // binding typed for this class.
        return ViewDataBinding.<ItemSimulatorSaveBinding>inflateInternal(inflater, R.layout.item_simulator_save, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulatorSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulatorSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached and parent
        // layout params are not applied.
        return ViewDataBinding.<ItemSimulatorSaveBinding>inflateInternal(inflater, R.layout.item_simulator_save, null, false, component);
    }

    public static ItemSimulatorSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSimulatorSaveBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of item_simulator_save, because that layout id is passed
        // along and the result is cast to this type.
        return (ItemSimulatorSaveBinding) bind(component, view, R.layout.item_simulator_save);
    }
}
