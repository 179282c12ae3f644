/*
 * Concrete binding for dialog_simulator_detail_info. It fills four slots from the view tree: the
 * root ConstraintLayout at 0, and the title, close image and RecyclerView at 1 to 3 as mapped in
 * the static block. It hands the three child views to the parent constructor. It then tracks one
 * dirty flag that invalidateAll sets and executeBindings clears, since this binding updates no
 * views from data.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

public class DialogSimulatorDetailInfoBindingImpl extends DialogSimulatorDetailInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns tv_title, iv_close and mRecyclerView to slots 1, 2 and 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; the methods that use it lock this object.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogSimulatorDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots are needed: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogSimulatorDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivClose comes from slot 2, mRecyclerView from slot 3 and tvTitle from slot 1, following
        // the put order in the static block.
        super(bindingComponent, root, 0, (ImageView)bindings[2], (RecyclerView)bindings[3], (TextView)bindings[1]);
        // Every bit is set first; invalidateAll below leaves only bit 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        // Invoked last so that the pending flag is raised on a fully built object.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // The rebind request is made outside the synchronized block.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports whether invalidateAll ran after the last executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the variable and reports success for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only thing a rebind does.
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // No included layouts, so every view is found through the three-entry map.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
}
