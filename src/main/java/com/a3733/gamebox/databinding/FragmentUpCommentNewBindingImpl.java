/*
 * Creates the FragmentUpCommentNewBinding from an inflated fragment_up_comment_new tree.
 * mapBindings fills a five-slot array; slots 1 to 4 go to the parent's view fields and slot 0 is
 * kept as the root LinearLayout. The layout binds no variables and watches no fields, so the flag
 * and rebind methods only mark and clear the one initial pass.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import com.a3733.gamebox.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_up_comment_new: the root is tagged "layout/fragment_up_comment_new_0", the views below it are found by id.
 */
public class FragmentUpCommentNewBindingImpl extends FragmentUpCommentNewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hMEmptyLayout, 1);
        sViewsWithIds.put(R.id.paddingView, 2);
        sViewsWithIds.put(R.id.sortTabLayout, 3);
        // Slot 3 is sortTabLayout and slot 4 is tabLayout. Both are cast to TabLayout, so swapped
        // numbers here would not fail; each field would simply get the other tab row.
        sViewsWithIds.put(R.id.tabLayout, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentUpCommentNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentUpCommentNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HMEmptyLayout) bindings[1]
            , (View) bindings[2]
            , (TabLayout) bindings[3]
            , (TabLayout) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first requestRebind happens only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Nothing is bound, so resetting the flags to 0 is all a pass does; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
