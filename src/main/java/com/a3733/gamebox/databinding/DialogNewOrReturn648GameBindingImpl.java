/*
 * Constructs the binding for dialog_new_or_return_648_game from an inflated tree whose root is a
 * LinearLayout, unlike the ConstraintLayout roots of the other dialogs. mapBindings collects
 * sixteen slots: slot 0 for the root and fifteen from the id table. The second constructor casts
 * each slot to the type of the matching parent field, then tags the root with this binding. There
 * are no variables or observable fields, so a rebind only clears the dirty flag.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class DialogNewOrReturn648GameBindingImpl extends DialogNewOrReturn648GameBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from ivImage at 1 to ivClose at 15; each number is the index the constructor
     * reads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvYuan, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvReachMoney, 4);
        sViewsWithIds.put(R.id.couponName, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.clGameLayout, 7);
        sViewsWithIds.put(R.id.ivGameIcon, 8);
        sViewsWithIds.put(R.id.piePrgOutImage, 9);
        sViewsWithIds.put(R.id.mPieProgressBar, 10);
        sViewsWithIds.put(R.id.tvDownProText, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.tvTake, 13);
        sViewsWithIds.put(R.id.mDownloadButton, 14);
        sViewsWithIds.put(R.id.ivClose, 15);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogNewOrReturn648GameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals slot 0 for the root plus the fifteen ids; adding a view id means raising this
        // count with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogNewOrReturn648GameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.mPieProgressBar maps to 10, so bindings[10] is cast to PieProgressBar and
        // passed as mPieProgressBar, while R.id.progressBar maps to 12 and becomes the plain
        // ProgressBar.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.a3733.gamebox.download.DownloadButton) bindings[14]
            , (com.a3733.gamebox.widget.PieProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field and the root tag are set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value, leaving exactly one pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because a non-volatile long is not guaranteed to be read or
            // written atomically across threads.
            if (mDirtyFlags != 0) {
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
        // Returns false for every field id, because the zero local field count passed to the
        // parent means no observables are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all bits; there are no bound expressions, so no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
