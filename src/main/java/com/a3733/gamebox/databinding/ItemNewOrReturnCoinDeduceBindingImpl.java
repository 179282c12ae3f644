/*
 * Creates the concrete binding for item_new_or_return_coin_deduce. mapBindings walks the inflated
 * tree and fills a six-slot array: the root goes in slot 0 and the five views with ids go in slots
 * 1 to 5. The private constructor casts those slots in the order the parent class expects. The
 * layout has no variables or expressions, so the dirty flag is the only state. The constructor's
 * invalidateAll sets that flag and schedules a rebind, and executeBindings only clears it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binds item_new_or_return_coin_deduce: the root is tagged "layout/item_new_or_return_coin_deduce_0", the views below it are found by id.
 */
public class ItemNewOrReturnCoinDeduceBindingImpl extends ItemNewOrReturnCoinDeduceBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and these slot numbers must match the
        // casts in the private constructor. Adding a view therefore needs three changes together:
        // a new slot here, a larger count passed to mapBindings, and a new cast.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.toExp, 2);
        sViewsWithIds.put(R.id.tvBtn, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemNewOrReturnCoinDeduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemNewOrReturnCoinDeduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has found it. setRootTag then records this
        // binding on the root view, so later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
}
