/*
 * Fills the parent binding's view fields from a FrameLayout root and six child views found by id,
 * then runs a binding pass that writes nothing. The public constructor calls mapBindings to build
 * a 7-slot array and hands it to the second constructor, which casts each slot and passes it to
 * the superclass. mDirtyFlags is the only state. invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each under the object's own lock.
 */
package com.a3733.gamebox.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

public class DialogContinueSignTakeBindingImpl extends DialogContinueSignTakeBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
     * take slots 1 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDesc1, 1);
        sViewsWithIds.put(R.id.tvDesc2, 2);
        sViewsWithIds.put(R.id.tvDesc3, 3);
        sViewsWithIds.put(R.id.tvLeft, 4);
        sViewsWithIds.put(R.id.tvRight, 5);
        sViewsWithIds.put(R.id.topIv, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public DialogContinueSignTakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 7 slots are the root at index 0 plus the six ids in sViewsWithIds. Adding an id
        // needs both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds));
    }

    public DialogContinueSignTakeBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. bindings[6] holds the topIv view
        // and goes first, followed by slots 1 to 5. A localFieldCount of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's tag once the views are mapped. setRootTag then stores this
        // binding on the root, so a later lookup from that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here makes hasPendingBindings true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending. The constructor's call replaces the
            // all-ones starting value with 1.
            mDirtyFlags = 1;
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
        // Returns true for every id and stores nothing, because the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, and no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never marks anything dirty.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
