/*
 * Concrete binding for item_sandbox_my_app, with no variables or observed fields. The constructor
 * resolves five views with a single mapBindings pass and passes them up in the superclass's
 * parameter order. It then flags the binding dirty. mDirtyFlags, guarded by synchronizing on this,
 * is the only state. invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings reads
 * it, and executeBindings resets it to 0 without touching any view.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ItemSandboxMyAppBindingImpl extends ItemSandboxMyAppBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivIconLayout takes slot 1 and ivIcon slot 2, so slot order does not match the
        // superclass's constructor order.
        sViewsWithIds.put(R.id.ivIconLayout, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.sBoxUpdateBtn, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }

    public ItemSandboxMyAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 5 covers root slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSandboxMyAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, so ivIcon receives bindings[2] and
        // ivIconLayout receives bindings[1], matching the slots assigned in the static block.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[1]
            , (com.a3733.cwbgamebox.widget.SandBoxUpdateButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change notification ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
