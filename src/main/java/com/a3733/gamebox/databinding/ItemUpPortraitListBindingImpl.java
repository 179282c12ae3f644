/*
 * Wires the item_up_portrait_list views into ItemUpPortraitListBinding and keeps the included
 * layout_up_index_top binding in step with this one. The two-argument constructor asks mapBindings
 * for a three-slot array, and the three-argument constructor casts the slots into the parent's
 * fields. mDirtyFlags, guarded by synchronizing on this, records pending work. It is set by
 * invalidateAll and by changes reported by layoutTop, read by hasPendingBindings, and cleared by
 * executeBindings before it rebinds layoutTop.
 */
package com.a3733.gamebox.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemUpPortraitListBindingImpl extends ItemUpPortraitListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the included layout_up_index_top binding, and 2 is the
        // RecyclerView rv.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"layout_up_index_top"}, new int[]{1}, new int[]{R.layout.layout_up_index_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }

    /**
     * Bit 0x1 means layoutTop reported a change, and the value 2 means a full invalidation. Zero
     * means nothing is pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemUpPortraitListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemUpPortraitListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for layoutTop, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (com.a3733.gamebox.databinding.LayoutUpIndexTopBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Every bit is set here until the invalidateAll call below resets the value to 2.
        this.mDirtyFlags = -1L;
        // Makes this binding the container of layoutTop, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutTop);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The included top layout is invalidated too, so a full rebind also refreshes the views
        // inside it.
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in layoutTop counts as pending here, because executeBindings runs it.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included top layout follows the same lifecycle.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutTop((com.a3733.gamebox.databinding.LayoutUpIndexTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutTop(com.a3733.gamebox.databinding.LayoutUpIndexTopBinding LayoutTop, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id returns false and leaves the
        // flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No expressions are bound for rv or the root, so the only work after clearing the flags
        // is rebinding layoutTop.
        executeBindingsOn(layoutTop);
    }
}
