/*
 * Concrete binding for item_up_welfare_center_list that has no expressions of its own and only
 * forwards binding work to its two included layouts. Construction maps the view tree into a
 * four-slot array, registers both includes as contained bindings and invalidates everything, which
 * schedules a first rebind. Dirty state lives in mDirtyFlags and is read or written only under
 * this object's lock. Field-change callbacks from the includes set bits, and executeBindings
 * clears them before running the included bindings' pending work.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public class ItemUpWelfareCenterListBindingImpl extends ItemUpWelfareCenterListBinding {

    /**
     * Slot 0, the root, holds two include tags, which map to slots 1 and 2 with their layout
     * resources; the size 4 matches the slot count given to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);

        static {
            sIncludes.setIncludes(0, 
            new String[] {"include_welfare_center_index_item_top", "include_welfare_center_index_item_bottom"}, 
            new int[] {1, 2}, 
            new int[] {R.layout.include_welfare_center_index_item_top, R.layout.include_welfare_center_index_item_bottom});
        }
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            // rv is the only plain view looked up by id; it lands in slot 3.
            sViewsWithIds.put(R.id.rv, 3);
        }
    
    // 0x1: includeTop changed, 0x2: includeBottom changed, 0x4: everything invalidated
    public long mDirtyFlags = -1L;

        public ItemUpWelfareCenterListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // After mapping, the slots are: 0 the root LinearLayout, 1 the top include, 2 the
            // bottom include, 3 rv.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
    
        public ItemUpWelfareCenterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 2 local fields are the two includes, localFieldId 0 for top and 1 for bottom.
            // Arguments follow the parameter order, so bottom comes from slot 2 before top from
            // slot 1.
            super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (IncludeWelfareCenterIndexItemBottomBinding) bindings[2]
            , (IncludeWelfareCenterIndexItemTopBinding) bindings[1]
            , (RecyclerView) bindings[3]
            );
            // Removes the layout tag from the root once it has been mapped into slot 0.
            this.clContent.setTag(null);
            // As contained bindings, the includes have their rebinds driven through this binding
            // rather than scheduling their own.
            setContainedBinding(this.includeBottom);
            setContainedBinding(this.includeTop);
            // Stores this binding on the root view so that a later bind call on the same view can
            // find it.
            setRootTag(root);
            // Replaces the initial -1 with 0x4 and invalidates both includes as well.
            invalidateAll();
        }
    
    @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            // The children are invalidated too, so a full rebind also refreshes the included
            // layouts.
            includeTop.invalidateAll();
            includeBottom.invalidateAll();
            requestRebind();
        }
    
    @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // Own flags are checked first. An include can still report pending work while
                // these flags are zero.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (includeTop.hasPendingBindings()) {
                return true;
            }
            if (includeBottom.hasPendingBindings()) {
                return true;
            }
            return false;
        }
    
    @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Stores nothing and reports every variable id as set.
                return variableSet;
        }
    
    @Override
        public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
            super.setLifecycleOwner(lifecycleOwner);
            // The owner is forwarded to both includes so that anything lifecycle-aware inside them
            // follows the same owner.
            includeTop.setLifecycleOwner(lifecycleOwner);
            includeBottom.setLifecycleOwner(lifecycleOwner);
        }
    
    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Ids 0 and 1 match the local field count of 2 passed to the base constructor; any
            // other id falls through and returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeIncludeTop((IncludeWelfareCenterIndexItemTopBinding) object, fieldId);
                case 1 :
                    return onChangeIncludeBottom((IncludeWelfareCenterIndexItemBottomBinding) object, fieldId);
            }
            return false;
        }
        // field id 0 stands for a change of the whole included binding
        public final boolean onChangeIncludeTop(IncludeWelfareCenterIndexItemTopBinding IncludeTop, int fieldId) {
            // Any other field id returns false, so no rebind is requested for it.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        public final boolean onChangeIncludeBottom(IncludeWelfareCenterIndexItemBottomBinding IncludeBottom, int fieldId) {
            // Mirrors onChangeIncludeTop with bit 0x2.
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit and the binding stays pending.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings, top first, then bottom.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeBottom);
    }
}
