/*
 * Connects the new-game-link item layout, whose root is a LinearLayout, to the nine view fields of
 * its base class; the layout carries no data variables. mapBindings walks the view tree into a
 * ten-slot array using the id table, with slot 0 as the root, and the array constructor casts each
 * slot into place. One dirty flag tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;
import com.a3733.gamebox.widget.pile.PileFlowLayout;

public class ItemHomeTabNewGameLinkBindingImpl extends ItemHomeTabNewGameLinkBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the index the constructor casts; for example,
        // clMoreGame at 4 is read from bindings[4] as a ConstraintLayout.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.clMoreGame, 4);
        sViewsWithIds.put(R.id.mPileRecyclerView, 5);
        sViewsWithIds.put(R.id.tvMoreNewGame, 6);
        sViewsWithIds.put(R.id.llInterest, 7);
        sViewsWithIds.put(R.id.mPileFlowLayout, 8);
        sViewsWithIds.put(R.id.tvInterestTitle, 9);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemHomeTabNewGameLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemHomeTabNewGameLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-constructor order, so the slots are read out of order: 4, 7, 8, 5,
        // 3, 2, 9, 6, 1.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (PileFlowLayout) bindings[8]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
