/*
 * Wraps the item_chip_mine_modular_across layout, whose one named child is the RecyclerView
 * rvList, in a typed binding. Callers either inflate the layout through an inflate overload or
 * attach to an existing root through bind. Both routes end in a ViewDataBinding helper called with
 * R.layout.item_chip_mine_modular_across. The deprecated overloads take the component explicitly,
 * and the others use DataBindingUtil's default.
 */
package com.a3733.gamebox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Typed view holder for item_chip_mine_modular_across.
 */
public abstract class ItemChipMineModularAcrossBinding extends ViewDataBinding {
    /**
     * Nothing here sets an adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView rvList;

    /**
     * ItemChipMineModularAcrossBindingImpl passes bindings[1] as rvList.
     */
    protected ItemChipMineModularAcrossBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static ItemChipMineModularAcrossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineModularAcrossBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChipMineModularAcrossBinding>inflateInternal(inflater, R.layout.item_chip_mine_modular_across, root, attachToRoot, component);
    }

    @NonNull
    public static ItemChipMineModularAcrossBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemChipMineModularAcrossBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ItemChipMineModularAcrossBinding>inflateInternal(inflater, R.layout.item_chip_mine_modular_across, null, false, component);
    }

    public static ItemChipMineModularAcrossBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChipMineModularAcrossBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of this layout, because the result is cast to this type.
        return (ItemChipMineModularAcrossBinding) bind(component, view, R.layout.item_chip_mine_modular_across);
    }
}
