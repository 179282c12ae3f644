/*
 * Builds the item_up_welfare_center_648 binding by walking the inflated tree once and filling a
 * six-slot array. Slot 0 is the root LinearLayout, and slots 1 to 5 come from the id table. The
 * private constructor casts each slot and hands the views to the base class, then queues a first
 * rebind. No variables or observed fields exist, so the dirty flag is the only state a rebind
 * touches.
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

import com.a3733.gamebox.R;

/**
 * Binds item_up_welfare_center_648: the root is tagged "layout/item_up_welfare_center_648_0", the views below it are found by id.
 */
public class ItemUpWelfareCenter648BindingImpl extends ItemUpWelfareCenter648Binding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnGet goes to slot 1, which the constructor casts to Gift648CodeButton; each id here
        // pairs with one index read below.
        sViewsWithIds.put(R.id.btnGet, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvRemain, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvType, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemUpWelfareCenter648BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 counts the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemUpWelfareCenter648BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast target throws ClassCastException here, before
        // any field is set.
        super(bindingComponent, root, 0
            , (com.a3733.cwbgamebox.widget.Gift648CodeButton) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that requestRebind schedules a pass only after every field and the root tag
        // are in place.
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
            mDirtyFlags = 0;
        }
    }
}
