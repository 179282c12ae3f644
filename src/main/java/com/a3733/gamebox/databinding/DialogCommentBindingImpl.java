/*
 * Wires the dialog_comment root to the binding of an included view_comment layout and keeps the
 * two in step. The included binding is registered as a contained child, and invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it after handling
 * their own state. A change reported by the child sets bit 0x1 in mDirtyFlags, while invalidateAll
 * sets bit 0x2.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.a3733.gamebox.R;

/**
 * Binds dialog_comment: the root is tagged "layout/dialog_comment_0".
 */
public class DialogCommentBindingImpl extends DialogCommentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(2);
        // The include sits in the view at index 0 (the root) and is found by the tag
        // "view_comment"; its binding goes to index 1. IncludedLayouts(2) matches the array size.
        sIncludes.setIncludes(0,
            new String[] {"view_comment"},
            new int[] {1},
            new int[] {R.layout.view_comment});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 llComment, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means the included binding is watched as local field 0, which
        // is why onFieldChange handles only that id.
        super(bindingComponent, root, 1
            , (ViewCommentBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.llComment);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        llComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llComment.hasPendingBindings()) {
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
        llComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // For example, after invalidateAll the flags are 0x2. A child change with fieldId
                // 0 ORs in 0x1, giving 0x3, and onChange returns true; any other fieldId leaves
                // the flags at 0x2 and returns false.
                return onChange(fieldId, 0x1L);
        }
        return false;
    }

    private boolean onChange(int fieldId, long flag) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the child's pending bindings run.
        executeBindingsOn(llComment);
    }
}
