/*
 * Concrete binding for item_stars_comment that also drives the nested item_common_comment binding.
 * Construction maps five slots (root, layoutItem, the included binding, cbCheck, tvDelete),
 * registers the include as a contained binding, and marks everything dirty. It keeps two dirty
 * bits: invalidateAll sets 0x2, and a change reported by the included binding through
 * onFieldChange sets 0x1. Invalidation, pending checks, the lifecycle owner and executeBindings
 * are each forwarded to includeComment, so the two bindings refresh together.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

public class ItemStarsCommentBindingImpl extends ItemStarsCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized for the 5 binding slots. setIncludes records that the view in
        // slot 1 holds an include of item_common_comment, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1
                , new String[] {"item_common_comment"}
                , new int[] {2}
                , new int[] {R.layout.item_common_comment});
        sViewsWithIds = new SparseIntArray();
        // Only cbCheck and tvDelete are found by id, into slots 3 and 4. Slots 1 and 2 come from
        // the include entry above.
        sViewsWithIds.put(R.id.cbCheck, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
    }

    public long mDirtyFlags = -1;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemStarsCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemStarsCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: local field 0 is the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
                , (android.widget.CheckBox) bindings[3]
                , (com.a3733.gamebox.databinding.ItemCommonCommentBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Makes includeComment a child of this binding, so rebind requests from the include are
        // routed through this one.
        setContainedBinding(this.includeComment);
        this.layoutItem.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation. The include is invalidated too, so both rebind in
            // the same pass.
            mDirtyFlags = 0x2L;
        }
        includeComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags are set or the nested binding still
        // has work.
        if (includeComment.hasPendingBindings()) {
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
        // Forwarded so the included layout observes the same lifecycle as this one.
        includeComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id returns false and leaves the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onIncludeCommentChanged(((com.a3733.gamebox.databinding.ItemCommonCommentBinding) object), fieldId);
        }
        return false;
    }

    // Field id 0 means any property of the included binding changed.
    public final boolean onIncludeCommentChanged(ItemCommonCommentBinding IncludeComment, int fieldId) {
        // Sets bit 0x1 and returns true to report the change as handled. For example, flags 0x0
        // become 0x1, and 0x2 becomes 0x3.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // Clears both bits under the lock, then runs the included binding's pending work, so a
            // rebind of this item also refreshes the comment views.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeComment);
    }
}
