/*
 * Holds one typed view, ll, from item_sp_sandbox_ad, together with static inflate and bind entry
 * points. The short overloads supply DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones. Those pass R.layout.item_sp_sandbox_ad to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build the concrete subclass that fills ll.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_sp_sandbox_ad.
 */
public abstract class ItemSpSandboxAdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;

    /**
     * The sole view argument is stored in a final field, so it cannot change for the life of the
     * binding.
     */
    protected ItemSpSandboxAdBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
    }

    /**
     * attachToRoot true adds the new tree to root. False only borrows root's layout params and
     * leaves attaching to the caller.
     */
    @NonNull
    public static ItemSpSandboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpSandboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSpSandboxAdBinding>inflateInternal(inflater, R.layout.item_sp_sandbox_ad, root, attachToRoot, component);
    }

    /**
     * Behaves like the four-argument form with a null parent and attachToRoot false.
     */
    @NonNull
    public static ItemSpSandboxAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpSandboxAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSpSandboxAdBinding>inflateInternal(inflater, R.layout.item_sp_sandbox_ad, null, false, component);
    }

    /**
     * Expects a view that is the root of an item_sp_sandbox_ad tree, because the mapping is picked
     * by that layout id.
     */
    public static ItemSpSandboxAdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSpSandboxAdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSpSandboxAdBinding) bind(component, view, R.layout.item_sp_sandbox_ad);
    }
}
