/*
 * Wires the item_up_online_classify layout into its abstract binding, with no included layouts and
 * no observed fields. The two-argument constructor lets mapBindings fill a two-slot array, with
 * the root in slot 0 and tvCate in slot 1, and then casts the slots into place. mDirtyFlags,
 * guarded by synchronizing on this, is set by invalidateAll and cleared by executeBindings, which
 * has nothing else to bind.
 */
package com.a3733.gamebox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpOnlineClassifyBindingImpl extends ItemUpOnlineClassifyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvCate is placed in slot 1, right after the root in slot 0, which makes the array size
        // 2.
        sViewsWithIds.put(R.id.tvCate, 1);
    }

    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemUpOnlineClassifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemUpOnlineClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, and onFieldChange returns false for every input.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // Starts with every bit set, until the invalidateAll call below narrows the value to 0x1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, because only full invalidation can mark this binding
            // dirty.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
