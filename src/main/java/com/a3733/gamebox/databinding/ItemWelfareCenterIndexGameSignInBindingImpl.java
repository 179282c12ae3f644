/*
 * Binds the game sign-in item, whose root LinearLayout includes a top and a bottom section, each
 * backed by its own binding. Those two child bindings are tracked as observable local fields 0 and
 * 1, so a change reported by either sets a dirty bit here. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to both children. The item itself binds no
 * variables; executeBindings only clears its flags and runs the children's pending bindings.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.cwbgamebox.widget.WelfareCenterSignInView;
import com.a3733.gamebox.R;

public class ItemWelfareCenterIndexGameSignInBindingImpl extends ItemWelfareCenterIndexGameSignInBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 for the root, slots 1 and 2 for the two included layouts, and slots 3
        // to 8 for the six id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 means both includes sit directly inside the root view; the strings are their
        // layout tags, and 1 and 2 are the slots where the child bindings are stored.
        sIncludes.setIncludes(0, 
            new String[] {"include_welfare_center_index_item_top", "include_welfare_center_index_item_bottom"},
            new int[] {1,2},
            new int[] {R.layout.include_welfare_center_index_item_top,
                R.layout.include_welfare_center_index_item_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signInView, 3);
        sViewsWithIds.put(R.id.clContent, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvTag, 6);
        sViewsWithIds.put(R.id.tvDesc, 7);
        sViewsWithIds.put(R.id.tvSign, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ItemWelfareCenterIndexGameSignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemWelfareCenterIndexGameSignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots for includeTop (0) and includeBottom (1),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[4]
            , (IncludeWelfareCenterIndexItemBottomBinding) bindings[2]
            , (IncludeWelfareCenterIndexItemTopBinding) bindings[1]
            , (WelfareCenterSignInView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering each include as a contained binding links it to this parent, so rebind
        // requests from the child are routed through this binding.
        setContainedBinding(this.includeBottom);
        setContainedBinding(this.includeTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks this binding itself as invalid; bits 0x1 and 0x2 are reserved for
                // changes in the top and bottom includes.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so the next execution refreshes them instead of
        // finding them clean.
        includeTop.invalidateAll();
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since its views are part of this item.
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings share the parent's lifecycle owner.
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change from the bottom include arrives as localFieldId 1 and sets bit 0x2;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((IncludeWelfareCenterIndexItemTopBinding) object, fieldId);
            case 1 :
                return onChangeIncludeBottom((IncludeWelfareCenterIndexItemBottomBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onChangeIncludeTop(IncludeWelfareCenterIndexItemTopBinding IncludeTop, int fieldId) {
        // Only fieldId 0, the whole-binding notification, marks the include dirty; other ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludeBottom(IncludeWelfareCenterIndexItemBottomBinding IncludeBottom, int fieldId) {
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
            // Flags are cleared under the lock before the children run, so a change arriving
            // during execution sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass, the top before the bottom.
        executeBindingsOn(includeTop);
        executeBindingsOn(includeBottom);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
