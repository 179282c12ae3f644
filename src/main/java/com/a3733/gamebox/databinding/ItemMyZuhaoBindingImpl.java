/*
 * Wires an inflated item_my_zuhao tree to its typed binding. mapBindings fills a nine-slot array
 * with the root and eight children found by id. The private constructor casts slots 1 to 8 to the
 * superclass's parameter types in order and keeps slot 0 as the root LinearLayout. A single dirty
 * word tracks owed rebinds. Nothing is bound, so executeBindings only resets the word.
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
 * Binds item_my_zuhao: the root is tagged "layout/item_my_zuhao_0", the views below it are found by id.
 */
public class ItemMyZuhaoBindingImpl extends ItemMyZuhaoBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1 to 8 must line up with the order of the casts below. Swapping two
        // entries would put, for example, the price view into tvGameName.
        sViewsWithIds.put(R.id.accountNumberCopy, 1);
        sViewsWithIds.put(R.id.accountPasswdCopy, 2);
        sViewsWithIds.put(R.id.endTime, 3);
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvGameName, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.zuhaoTime, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemMyZuhaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root slot plus the eight id slots. Each new id needs one more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemMyZuhaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast only to View, so any view type placed in the layout is accepted
        // there. Slots 3 to 8 throw ClassCastException if their type differs.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears any tag the root carried from the layout once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the word to 0x1, so the binding reports pending work until its first pass.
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
            // A pass only zeroes the word, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
