/*
 * Presents the title text view and the icon image view of item_chip_mine_modular_list as typed
 * fields. It also offers static inflate and bind factories, which all pass
 * R.layout.item_chip_mine_modular_list to a ViewDataBinding helper. Overloads without a component
 * fill in DataBindingUtil's default. ItemChipMineModularListBindingImpl finds both views by id and
 * hands them to the protected constructor.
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
 * Typed view holder for item_chip_mine_modular_list.
 */
public abstract class ItemChipMineModularListBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the bindings array.
     */
    @NonNull
    public final TextView title;

    /**
     * Filled from slot 2 of the bindings array.
     */
    @NonNull
    public final ImageView icon;


    /**
     * Stores both views as given. Passing them in the wrong order would not compile, because their
     * types differ.
     */
    protected ItemChipMineModularListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
    }

    @NonNull
    public static ItemChipMineModularListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is used; attachToRoot controls whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineModularListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChipMineModularListBinding>inflateInternal(inflater, R.layout.item_chip_mine_modular_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChipMineModularListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not applied from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineModularListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChipMineModularListBinding>inflateInternal(inflater, R.layout.item_chip_mine_modular_list, null, false, component);
    }

    public static ItemChipMineModularListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChipMineModularListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of item_chip_mine_modular_list, because the result is cast to
        // this type.
        return (ItemChipMineModularListBinding) bind(component, view, R.layout.item_chip_mine_modular_list);
    }
}
