/*
 * Completes the binding for the new-game tab layout. The static table gives each of the nine views
 * with ids a slot from 1 to 9, mapBindings walks the root into a 10-slot array, and the
 * constructor casts those slots into the parent fields and keeps slot 0 as a CoordinatorLayout
 * root. No variables or observed fields are handled, so the dirty-flag cycle only records whether
 * a rebind is pending.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentHomeTabNewGameConBindingImpl extends FragmentHomeTabNewGameConBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is taken by the root, so the ids are numbered from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.topResLayout, 2);
        sViewsWithIds.put(R.id.clCalendarRoot, 3);
        sViewsWithIds.put(R.id.dateRecyclerView, 4);
        sViewsWithIds.put(R.id.llLeftCurDate, 5);
        sViewsWithIds.put(R.id.leftCurDateWeekTv, 6);
        sViewsWithIds.put(R.id.llRightCurDate, 7);
        sViewsWithIds.put(R.id.rightCurDateWeekTv, 8);
        sViewsWithIds.put(R.id.llDateFilter, 9);
    }
    /**
     * -1 only until the constructor's invalidateAll sets it to 0x1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public FragmentHomeTabNewGameConBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentHomeTabNewGameConBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order; topResLayout, for
        // example, comes last but reads slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.a3733.cwbgamebox.widget.NewGameTopResLayout) bindings[2]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to rebind but the pending
                // marker.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
