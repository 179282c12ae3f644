/*
 * Typed holder for the views of the item_sandbox_my_app layout: the content container, icon, icon
 * card, update button and name text, kept as final fields. Static factories inflate or bind that
 * layout through ViewDataBinding. The shorter inflate and bind overloads fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads make the actual
 * inflateInternal or bind call and cast the result to this type.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.cwbgamebox.widget.SandBoxUpdateButton;
import com.a3733.gamebox.R;
import com.a3733.lib_hmycloud.view.MyHmyCardView;

public abstract class ItemSandboxMyAppBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MyHmyCardView ivIconLayout;
    @NonNull
    public final SandBoxUpdateButton sBoxUpdateBtn;
    @NonNull
    public final TextView tvName;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of observed
     * fields the base class tracks, and the subclass passes 0.
     */
    public ItemSandboxMyAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clContent, ImageView ivIcon, MyHmyCardView ivIconLayout
        , SandBoxUpdateButton sBoxUpdateBtn, TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.ivIcon = ivIcon;
        this.ivIconLayout = ivIconLayout;
        this.sBoxUpdateBtn = sBoxUpdateBtn;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemSandboxMyAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSandboxMyAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemSandboxMyAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSandboxMyAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sandbox_my_app, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemSandboxMyAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent, so the root view is created without parent layout params.
        return (ItemSandboxMyAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sandbox_my_app, null, false, component);
    }
    /**
     * The view must come from item_sandbox_my_app, because that layout id is passed along to
     * identify which binding to build.
     */
    public static ItemSandboxMyAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSandboxMyAppBinding bind(@NonNull View view,@Nullable Object component) {
        return (ItemSandboxMyAppBinding)ViewDataBinding.bind(component, view, R.layout.item_sandbox_my_app);
    }
}
