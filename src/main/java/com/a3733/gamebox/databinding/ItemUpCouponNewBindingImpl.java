/*
 * Maps an inflated item_up_coupon_new tree onto the typed binding. The static table gives ten
 * views, an icon, a tag container and eight text views, the slots 1 to 10, mapBindings gathers
 * them plus the root into an eleven-slot array, and the private constructor casts each slot in
 * that order before clearing the root's layout tag, attaching this binding to the root and
 * scheduling a rebind. The layout declares no variables or observed fields, so the rebind pass
 * only clears the dirty flag set by invalidateAll.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.a3733.gamebox.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_up_coupon_new: the root is tagged "layout/item_up_coupon_new_0", the views below it are found by id.
 */
public class ItemUpCouponNewBindingImpl extends ItemUpCouponNewBinding {
    /**
     * The layout has no included layouts, so this is null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are listed in the same order as the casts in the private constructor; slot 0 is
        // the root, so numbering runs 1 to 10.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.layoutTag, 2);
        sViewsWithIds.put(R.id.tvGetCoupon, 3);
        sViewsWithIds.put(R.id.tvMark, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvPrice, 6);
        sViewsWithIds.put(R.id.tvPriceUnit, 7);
        sViewsWithIds.put(R.id.tvSubTitle, 8);
        sViewsWithIds.put(R.id.tvTotalCount, 9);
        sViewsWithIds.put(R.id.tvType, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // dirty flags: 0x1 invalidate all
    private long mDirtyFlags = -1L;

    public ItemUpCouponNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root 0 plus ivIcon 1 through tvType 10; a smaller count would leave no room
        // for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemUpCouponNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a ShapeableImageView and slot 2 a LinearLayout, with slots 3 to 10
        // TextViews; eight same-typed casts in a row mean a reordered id list would compile yet
        // bind the wrong text view.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapped; setRootTag then records this binding on the
        // root so later lookups find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under the instance lock, keeping this write consistent with
        // hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidation until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout; the value is dropped and true is returned for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so the pass only resets the flags and leaves view state to calling
        // code.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
