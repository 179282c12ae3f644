/*
 * Supplies the concrete binding for item_up_transverse_list, which includes layout_up_index_top
 * inside llContent. mapBindings fills a 6-slot array from the id table and the include table. The
 * constructor casts the slots into the parent fields and registers the included binding as a
 * child. Invalidation, pending checks, the lifecycle owner and rebinds are all passed on to
 * layoutTop, so the child stays in step with this binding.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ItemUpTransverseListBindingImpl extends ItemUpTransverseListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the same 6 slots as the bindings array. setIncludes
        // records that the view in slot 1 (llContent) holds one layout_up_index_top include, whose
        // binding goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_up_index_top"},
            new int[] {2},
            new int[] {R.layout.layout_up_index_top});
        // Ids take slots 3 to 5 because slots 0 to 2 hold the root, llContent and the included
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hsv, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.llBottom, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemUpTransverseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, llContent, the included binding and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemUpTransverseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the included binding, handled as field id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.HorizontalScrollView) bindings[3]
            , (com.a3733.gamebox.databinding.LayoutUpIndexTopBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers layoutTop as a child so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.layoutTop);
        // llContent is not in the id table, so mapBindings placed it by its tag; the tag is
        // cleared now that the view is captured.
        this.llContent.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and drops any 0x1 bit, since a full rebind already covers a
                // layoutTop change.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind together.
        layoutTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child also counts as pending for this binding.
        if (layoutTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner.
        layoutTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutTop, as registered in the constructor; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTop((com.a3733.gamebox.databinding.LayoutUpIndexTopBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    public final boolean onChangeLayoutTop(com.a3733.gamebox.databinding.LayoutUpIndexTopBinding LayoutTop, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which asks the runtime for a rebind; any other
        // field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change signalled during
            // the child's rebind sets a fresh flag.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now instead of leaving them for the
        // child's own scheduled pass.
        executeBindingsOn(layoutTop);
    }
    // bit 0x1: layoutTop changed, bit 0x2: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
