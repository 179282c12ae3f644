/*
 * Concrete binding for the new_game2 layout, which has no variables. It collects the root
 * LinearLayout plus seven id-bearing views into an 8-slot array and passes the seven views to the
 * abstract parent. Because no expressions are bound, executeBindings only clears the dirty flag
 * and setVariable ignores its value.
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

public class FragmentUpHomeTabNewGame2BindingImpl extends FragmentUpHomeTabNewGame2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are the slots mapBindings fills. Slot 0 belongs to the
        // root, so the ids take slots 1 through 7, which is why 8 is passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCalendarRoot, 1);
        sViewsWithIds.put(R.id.dateRecyclerView, 2);
        sViewsWithIds.put(R.id.llLeftCurDate, 3);
        sViewsWithIds.put(R.id.leftCurDateWeekTv, 4);
        sViewsWithIds.put(R.id.llRightCurDate, 5);
        sViewsWithIds.put(R.id.rightCurDateWeekTv, 6);
        sViewsWithIds.put(R.id.llDateFilter, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentUpHomeTabNewGame2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentUpHomeTabNewGame2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameters, not slot order. For example,
        // leftCurDateWeekTv comes from slot 4 and llDateFilter from slot 7, so changing the id map
        // means changing these indices too.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first pass.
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
        // Returns true for any id and ignores the value, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; there are no view writes because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
