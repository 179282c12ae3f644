/*
 * Locates the three views of item_game_detail_rebates_item by id and keeps the pending-rebind
 * state that ViewDataBinding relies on. No variable or observable field is bound, so rebinding
 * never writes to a view; it only clears the dirty bit. The constructor needs its order: the views
 * are mapped first, then the root is retagged, then everything is invalidated.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

/**
 * Binds item_game_detail_rebates_item: the root is tagged "layout/item_game_detail_rebates_item_0", the views below it are found by id.
 */
public class ItemGameDetailRebatesItemBindingImpl extends ItemGameDetailRebatesItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title goes to slot 1, tvGrant to slot 2 and tvTime to slot 3. Slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvGrant, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemGameDetailRebatesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots, one for the root and one for each of the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemGameDetailRebatesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[2]
            , (TextView) bindings[3]);
        // Slot 0 must be the LinearLayout root; the cast depends on the layout's root element.
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already read the layout tag, so clearing it here loses nothing.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a first rebind, which only clears the flags because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single invalidate-all bit while holding the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the lock so that a concurrent clear is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so there is never anything to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // This is the only effect of a rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
