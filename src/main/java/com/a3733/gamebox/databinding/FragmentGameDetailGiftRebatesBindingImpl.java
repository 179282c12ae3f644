/*
 * Concrete binding for the rebates layout. It builds its views array with mapBindings, casts slots
 * 1 to 3 into the parent's fields and keeps the root LinearLayout from slot 0. It has no variables
 * and no observed fields, so invalidateAll, hasPendingBindings and executeBindings only set, read
 * and clear one dirty flag guarded by the object's lock. A rebind leaves every view as it was.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentGameDetailGiftRebatesBindingImpl extends FragmentGameDetailGiftRebatesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once per class; mapBindings looks up each view's id here to choose its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rebates, 1);
        sViewsWithIds.put(R.id.strategy, 2);
        sViewsWithIds.put(R.id.tvHistory, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentGameDetailGiftRebatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 4 gives the root slot 0 plus three id slots, and every index used below must
        // be lower than it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentGameDetailGiftRebatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow parameter order here: rebates from 1, strategy from 2 and tvHistory from 3,
        // with 0 observable fields.
        super(bindingComponent, root, 0
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[1]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so any rebind it schedules runs on a fully built
        // object.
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
        boolean variableSet = true;
            // Stores nothing and reports true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
