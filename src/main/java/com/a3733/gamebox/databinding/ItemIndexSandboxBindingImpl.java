/*
 * Finds the sixteen views of item_index_sandbox by id: buttons, tips, note texts, an app list and
 * the itemIndexSandbox container. It hands them to the typed parent class and keeps the
 * pending-rebind flag that ViewDataBinding reads. No variable is bound, so a rebind only clears
 * that flag. The constructor maps the views first, then retags the root, then invalidates. Slot
 * numbers and constructor argument positions do not line up one to one, because itemIndexSandbox
 * sits at slot 16 but is passed first.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.cwbgamebox.widget.ItemRecycleView;
import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.MarqueeTextView;

/**
 * Binds item_index_sandbox: the root is tagged "layout/item_index_sandbox_0", the views below it
 * (the card itemIndexSandbox, which the adapter weighs within the root) are found by id.
 */
public class ItemIndexSandboxBindingImpl extends ItemIndexSandboxBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivTipClose to tvUserGuide take slots 1 to 15 in order. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTipClose, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.ivUnfold, 3);
        sViewsWithIds.put(R.id.llBtn, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.llTips, 6);
        sViewsWithIds.put(R.id.mtvTips, 7);
        sViewsWithIds.put(R.id.rvApp, 8);
        sViewsWithIds.put(R.id.tvAddGame, 9);
        sViewsWithIds.put(R.id.tvCreateClone, 10);
        sViewsWithIds.put(R.id.tvExtUninstall, 11);
        sViewsWithIds.put(R.id.tvFeedBack, 12);
        sViewsWithIds.put(R.id.tvNote, 13);
        sViewsWithIds.put(R.id.tvNoteUnfold, 14);
        sViewsWithIds.put(R.id.tvUserGuide, 15);
        // Slot 16 is the last one, even though this view is the first view argument to the parent
        // constructor.
        sViewsWithIds.put(R.id.itemIndexSandbox, 16);
    }

    /**
     * The root LinearLayout, kept only to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemIndexSandboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 17 slots: the root at 0 plus sixteen mapped views at 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemIndexSandboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is slot 16, cast to LinearLayout, followed by slots 1 to 15 in
        // order. When editing, keep each slot's cast aligned with the parent's parameter at the
        // same position, not with the slot number.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (MarqueeTextView) bindings[7]
            , (ItemRecycleView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]);
        // Slot 0 must be a LinearLayout, because that is what the layout's root element is cast
        // to.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag has been read by mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidates only after all seventeen views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the single bit under the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag counts as pending, including the -1 it starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields tracked, nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
