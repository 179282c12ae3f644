/*
 * Exposes the three text views of item_new_or_return_task as public non-null fields and offers
 * inflate and bind factories for that layout. Each factory passes R.layout.item_new_or_return_task
 * to the data binding library. When no component is given, the factory uses the default one. The
 * concrete subclass fills the fields through the protected constructor.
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

/**
 * Typed view holder for item_new_or_return_task.
 */
public abstract class ItemNewOrReturnTaskBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    protected ItemNewOrReturnTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBtn, TextView tvDesc, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNewOrReturnTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Giving a parent lets the inflater apply that parent's layout params to the root, even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturnTaskBinding>inflateInternal(inflater, R.layout.item_new_or_return_task, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNewOrReturnTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNewOrReturnTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNewOrReturnTaskBinding>inflateInternal(inflater, R.layout.item_new_or_return_task, null, false, component);
    }

    public static ItemNewOrReturnTaskBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component. The
        // returned binding is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNewOrReturnTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNewOrReturnTaskBinding) bind(component, view, R.layout.item_new_or_return_task);
    }
}
