/*
 * Connects the horizontal list row to its abstract binding, including a nested binding for an
 * included layout_up_index_top. mapBindings fills five slots: 0 is the root, 1 the nested binding,
 * and 2 to 4 the views found by id. The nested binding is local field 0 and also a contained
 * binding. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * it. This class has no expressions of its own.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binds item_up_index_horizontal_list: the root is tagged "layout/item_up_index_horizontal_list_0", the views below it are found by id.
 */
public class ItemUpIndexHorizontalListBindingImpl extends ItemUpIndexHorizontalListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. setIncludes on slot 0 records that the root holds one include named
        // layout_up_index_top, whose binding is stored in slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_up_index_top"},
            new int[] {1},
            new int[] {R.layout.layout_up_index_top});
        // Views found by id take slots 2 to 4, after the include's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.llMore, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 layoutTop, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ItemUpIndexHorizontalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemUpIndexHorizontalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the nested binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (LayoutUpIndexTopBinding) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes layoutTop route its rebind requests through this binding rather than scheduling
        // its own.
        setContainedBinding(this.layoutTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set here. The nested binding is reset by its own invalidateAll on the
            // next line.
            mDirtyFlags = 0x2L;
        }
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
        // Pending work in the nested binding counts as pending for this row too.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same owner when deciding whether it may rebind.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChange(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChange(int fieldId, long flag) {
        // Only fieldId 0 dirties the row. For example, onFieldChange(0, layoutTop, 0) ORs in 0x1
        // and turns flags 0 into 1, so hasPendingBindings returns true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The own flag is cleared first, then the nested binding's work is run, because only the
        // include has anything to apply.
        executeBindingsOn(layoutTop);
    }
}
