/*
 * Builds LayoutNewGameTopResBinding from an inflated view tree. mapBindings collects the root and
 * the thirteen id-marked views into a fourteen-slot array, and the constructor casts each slot
 * into the parent constructor and tags the root with this binding. With no variables or observed
 * fields, the remaining methods only raise and clear a pending-rebind flag.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.R;

/**
 * Binds layout_new_game_top_res: the root is tagged "layout/layout_new_game_top_res_0", the views below it are found by id.
 */
public class LayoutNewGameTopResBindingImpl extends LayoutNewGameTopResBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the root, so
     * ids start at 1; for example, R.id.oneLayout lands in bindings[1] and is passed on as
     * oneLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oneLayout, 1);
        sViewsWithIds.put(R.id.oneRecyclerView, 2);
        sViewsWithIds.put(R.id.tv2LeftCount, 3);
        sViewsWithIds.put(R.id.tv2LeftTitle, 4);
        sViewsWithIds.put(R.id.tv2RightCount, 5);
        sViewsWithIds.put(R.id.tv2RightTitle, 6);
        sViewsWithIds.put(R.id.tvOneCount, 7);
        sViewsWithIds.put(R.id.tvOneTitle, 8);
        sViewsWithIds.put(R.id.twoLayout, 9);
        sViewsWithIds.put(R.id.twoLeftLayout, 10);
        sViewsWithIds.put(R.id.twoLeftRecyclerView, 11);
        sViewsWithIds.put(R.id.twoRightLayout, 12);
        sViewsWithIds.put(R.id.twoRightRecyclerView, 13);
    }

    /**
     * The root LinearLayout from slot 0, held apart from the parent's public fields.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public LayoutNewGameTopResBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen ids in sViewsWithIds. A smaller size
        // would leave no room for slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutNewGameTopResBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (RecyclerView) bindings[11]
            , (View) bindings[12]
            , (RecyclerView) bindings[13]);
        // The root's plain tag is cleared only after mapping has read it. setRootTag then stores
        // this binding on the root so the binding can be found from the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag starts as -1L (all bits set) and becomes 0x1 here. Any nonzero value means a
        // rebind is pending, and each access holds the lock on this.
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

    /**
     * Reports every variable id as set and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The parent was given 0 observed fields, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flag to 0, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
