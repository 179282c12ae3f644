/*
 * Holds the views of one inflated activity_sandbox_input tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill a two-slot array from the tree. Slot 0 is
 * the root FrameLayout, passed up as page, and slot 1 is the EditText found by R.id.etInput.
 * executeBindings writes no view and only clears the dirty flag that invalidateAll set.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

/**
 * Binds activity_sandbox_input: the root is tagged "layout/activity_sandbox_input_0", the views below it are found by id.
 */
public class ActivitySandboxInputBindingImpl extends ActivitySandboxInputBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index in the array that mapBindings fills, so the array size of 2
        // passed below must stay one above the highest index here.
        sViewsWithIds.put(R.id.etInput, 1);
    }

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySandboxInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers the root at slot 0 plus the single id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySandboxInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (FrameLayout) bindings[0]);
        // Clears the root's plain tag, which held the layout marker, before setRootTag stores this
        // binding on the root so it can be found from the view again.
        this.page.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the starting value of -1L, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1L seen before the
            // constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zero keeps hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
