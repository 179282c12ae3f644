/*
 * Gives typed access to the single TextView tvContent of the item_simulator_tag layout, held in a
 * final field set by the protected constructor. The inflate overloads produce that layout with its
 * binding, and the bind overloads wrap an existing root. The overloads without a component forward
 * to the deprecated ones with DataBindingUtil's default component. ItemSimulatorTagBindingImpl
 * finds tvContent and passes it in.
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
 * Typed view holder for item_simulator_tag.
 */
public abstract class ItemSimulatorTagBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;

    /**
     * tvContent arrives already found and cast by the subclass.
     */
    protected ItemSimulatorTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemSimulatorTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in, and the parent and attach flag pass through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulatorTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSimulatorTagBinding>inflateInternal(inflater, R.layout.item_simulator_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSimulatorTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSimulatorTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates standalone, with a null parent and no attach, so the caller must place the
        // returned root.
        return ViewDataBinding.<ItemSimulatorTagBinding>inflateInternal(inflater, R.layout.item_simulator_tag, null, false, component);
    }

    public static ItemSimulatorTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSimulatorTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of binding this view as item_simulator_tag, so the view is expected to
        // be that layout's root.
        return (ItemSimulatorTagBinding) bind(component, view, R.layout.item_simulator_tag);
    }
}
