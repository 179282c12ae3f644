/*
 * Holds the RecyclerView rvList and the title text view of item_chip_mine_modular, and creates the
 * binding by inflating the layout or by attaching to an existing root. Every route reaches a
 * ViewDataBinding helper with R.layout.item_chip_mine_modular. The overloads without a component
 * use DataBindingUtil's default one. ItemChipMineModularBindingImpl finds the two views by id and
 * passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_chip_mine_modular.
 */
public abstract class ItemChipMineModularBinding extends ViewDataBinding {
    /**
     * Nothing here sets an adapter on this list.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView title;

    /**
     * The implementation passes slot 1 as rvList and slot 2 as title, matching the order of these
     * parameters.
     */
    protected ItemChipMineModularBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.title = title;
    }

    @NonNull
    public static ItemChipMineModularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot controls whether the view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineModularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChipMineModularBinding>inflateInternal(inflater, R.layout.item_chip_mine_modular, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChipMineModularBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the component overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineModularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemChipMineModularBinding>inflateInternal(inflater, R.layout.item_chip_mine_modular, null, false, component);
    }

    public static ItemChipMineModularBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChipMineModularBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of item_chip_mine_modular.
        return (ItemChipMineModularBinding) bind(component, view, R.layout.item_chip_mine_modular);
    }
}
