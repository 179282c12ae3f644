/*
 * Attaches a binding to an inflated item_chip_mine_modular_list root. mapBindings returns three
 * slots (the root, title and icon). Slots 1 and 2 go to the superclass and slot 0 stays here as
 * the root LinearLayout. No variables or observed fields are declared, so the binding cycle only
 * sets and clears one dirty bit.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

/**
 * Binds item_chip_mine_modular_list: the root is tagged "layout/item_chip_mine_modular_list_0".
 */
public class ItemChipMineModularListBindingImpl extends ItemChipMineModularListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title maps to slot 1 and icon to slot 2.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.icon, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemChipMineModularListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChipMineModularListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a first pass that updates nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // true is returned for any id, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
