/*
 * Links fragment_main24112_home to its typed holder. The public constructor maps the root and
 * eight id'd views into a nine-slot array, and the private constructor casts slots 1 to 8 into the
 * parent's fields in a fixed order. A lock-guarded dirty flag tracks pending rebinds. No
 * expressions are bound, so a rebind only clears the flag.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.melsavio.libraries.widget.HMEmptyLayout;
import com.a3733.gamebox.R;

/**
 * Binds fragment_main24112_home: the root is tagged "layout/fragment_main24112_home_0", the views below it are found by id.
 */
public class FragmentMain24112HomeBindingImpl extends FragmentMain24112HomeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here pairs with a cast in the private constructor; for example hotRecyclerView
        // takes slot 5, is cast to RecyclerView, and becomes the fifth argument.
        sViewsWithIds.put(R.id.clHot, 1);
        sViewsWithIds.put(R.id.clRecd, 2);
        sViewsWithIds.put(R.id.enterEdit, 3);
        sViewsWithIds.put(R.id.hMEmptyLayout, 4);
        sViewsWithIds.put(R.id.hotRecyclerView, 5);
        sViewsWithIds.put(R.id.recdRecyclerView, 6);
        sViewsWithIds.put(R.id.tvHotChange, 7);
        sViewsWithIds.put(R.id.tvRecdChange, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public FragmentMain24112HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMain24112HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[3]
            , (HMEmptyLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then registers this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one rebind is requested after construction.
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
            // Any nonzero flag, including the starting -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so every id returns true and is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since no view is driven by bound values.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
