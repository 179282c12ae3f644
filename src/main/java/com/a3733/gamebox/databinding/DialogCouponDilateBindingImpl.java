/*
 * Fills the parent's fourteen view fields from a ConstraintLayout root and its tagged children,
 * then runs a binding pass that writes nothing. The public constructor calls mapBindings for a
 * 15-slot array, and the second constructor casts each slot into the superclass constructor.
 * mDirtyFlags carries the pending state. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings resets it, each while locked on this.
 */
package com.a3733.gamebox.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;

public class DialogCouponDilateBindingImpl extends DialogCouponDilateBinding {

    /**
     * No layouts are included, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots 1 through 14, and slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.ivBefore, 2);
        sViewsWithIds.put(R.id.tvSymbolBefore, 3);
        sViewsWithIds.put(R.id.tvAmountBefore, 4);
        sViewsWithIds.put(R.id.tvConditionBefore, 5);
        sViewsWithIds.put(R.id.tvNoDilate, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
        sViewsWithIds.put(R.id.ivAfter, 8);
        sViewsWithIds.put(R.id.tvSymbolAfter, 9);
        sViewsWithIds.put(R.id.tvAmountAfter, 10);
        sViewsWithIds.put(R.id.tvConditionAfter, 11);
        sViewsWithIds.put(R.id.tvDilate, 12);
        sViewsWithIds.put(R.id.tvAutoTip, 13);
        sViewsWithIds.put(R.id.ivClose, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogCouponDilateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 15 counts the root plus fourteen ids. A new id needs both a map entry and a higher
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes,
                sViewsWithIds));
    }

    public DialogCouponDilateBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots follow the superclass parameter order, not slot order. ivAfter maps to 8, so
        // bindings[8] comes first. tvSymbolBefore maps to 3, so bindings[3] is passed last.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root tag is cleared after mapping, and setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty ensures the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 flags a pending pass and overwrites the all-ones starting value.
            mDirtyFlags = 1;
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
        // Returns true for any id and keeps nothing, because no variable field exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does, and no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never triggers a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
