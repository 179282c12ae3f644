/*
 * Fills the item_hmy_server_select binding from a six-slot scan of the view tree and tracks a
 * single dirty bit. There are no includes, variables or observed fields. invalidateAll sets 0x1
 * and requests a rebind, and executeBindings only clears the mask. hasPendingBindings reports
 * whether that clear has happened yet.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHmyServerSelectBindingImpl extends ItemHmyServerSelectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns: the constructor reads
        // ivVipSign from slot 1, tvTitle from slot 2 and so on, up to ivSelect at slot 5.
        sViewsWithIds.put(com.a3733.gamebox.R.id.ivVipSign, 1);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvTitle, 2);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvStatus, 3);
        sViewsWithIds.put(com.a3733.gamebox.R.id.tvWait, 4);
        sViewsWithIds.put(com.a3733.gamebox.R.id.ivSelect, 5);
    }

    public ItemHmyServerSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHmyServerSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the parent constructor, not the slot numbers; for example,
        // ivSelect is passed second but comes from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // After mapping, the root's marker tag is cleared, and setRootTag then stores this binding
        // there.
        this.cl.setTag(null);
        setRootTag(root);
        // The mask field starts with every bit set, and this call narrows it to 0x1 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for any id, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
