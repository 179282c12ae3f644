/*
 * Concrete binding for dialog_my_game_welfare. The constructor makes one pass over the inflated
 * tree and collects the root plus eleven id'd views into an array. It casts each view to its
 * declared type and hands them to the parent constructor in slot order. There are no variables or
 * observed fields. The dirty flag therefore only records that a rebind was requested by
 * invalidateAll, and executeBindings clears it without touching any view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binds dialog_my_game_welfare: the root is tagged "layout/dialog_my_game_welfare_0", the views below it are found by id.
 */
public class DialogMyGameWelfareBindingImpl extends DialogMyGameWelfareBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take slots 1 to 11 in the order listed. For
        // example, R.id.tv648Btn maps to slot 3, which the constructor casts to Gift648CodeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.rvWelfare, 2);
        sViewsWithIds.put(R.id.tv648Btn, 3);
        sViewsWithIds.put(R.id.tv648Gift, 4);
        sViewsWithIds.put(R.id.tvCoupon, 5);
        sViewsWithIds.put(R.id.tvFanli, 6);
        sViewsWithIds.put(R.id.tvGift, 7);
        sViewsWithIds.put(R.id.tvOnlyWelfare, 8);
        sViewsWithIds.put(R.id.vCoupon, 9);
        sViewsWithIds.put(R.id.vFanli, 10);
        sViewsWithIds.put(R.id.vGift, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public DialogMyGameWelfareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: one for the root and one for each of the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogMyGameWelfareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (com.a3733.cwbgamebox.widget.Gift648CodeButton) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag once lookup is done. setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings run.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings take to write
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no variable field, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so no field change can make the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there is nothing to bind.
            mDirtyFlags = 0;
        }
    }
}
