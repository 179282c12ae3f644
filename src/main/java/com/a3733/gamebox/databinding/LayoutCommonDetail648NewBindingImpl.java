/*
 * Implements the binding for layout_common_detail_648_new. A single tree walk fills a 22-slot
 * array with the root and 21 views that have ids, and the constructor passes those views to the
 * parent's final fields. No variables or observed fields exist, so its only state is mDirtyFlags.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it without changing
 * any view, and hasPendingBindings reports whether it is still set. Reads and writes of the flag
 * happen inside synchronized blocks on this object.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class LayoutCommonDetail648NewBindingImpl extends LayoutCommonDetail648NewBinding {

    /**
     * Null since no included layout here has a binding of its own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each id its index in the bindings array; index 0 belongs to the root, so the ids take
     * 1 through 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCouponAndActivities, 1);
        sViewsWithIds.put(R.id.cl648Gift, 2);
        sViewsWithIds.put(R.id.tv648Unit, 3);
        sViewsWithIds.put(R.id.tv648, 4);
        sViewsWithIds.put(R.id.tv648Take, 5);
        sViewsWithIds.put(R.id.cl648GiftTab, 6);
        sViewsWithIds.put(R.id.clGift, 7);
        sViewsWithIds.put(R.id.tvGift, 8);
        sViewsWithIds.put(R.id.tvGiftText, 9);
        sViewsWithIds.put(R.id.clGiftTab, 10);
        sViewsWithIds.put(R.id.clCoupon, 11);
        sViewsWithIds.put(R.id.tvCouponPrice, 12);
        sViewsWithIds.put(R.id.tvCouponSum, 13);
        sViewsWithIds.put(R.id.tvCouponText, 14);
        sViewsWithIds.put(R.id.clCouponTab, 15);
        sViewsWithIds.put(R.id.clFanli, 16);
        sViewsWithIds.put(R.id.tvFanli, 17);
        sViewsWithIds.put(R.id.tvFanliText, 18);
        sViewsWithIds.put(R.id.clFanliTab, 19);
        sViewsWithIds.put(R.id.coinTagGroup, 20);
        sViewsWithIds.put(R.id.coinLayoutTag, 21);
    }

    /**
     * -1 sets every bit, so the binding reads as dirty even before invalidateAll runs in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public LayoutCommonDetail648NewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 covers slot 0 for the root plus the 21 registered ids; registering another
        // id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public LayoutCommonDetail648NewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so indices jump around. For example,
        // cl648GiftTab is the second view argument and reads bindings[6], the slot registered for
        // its id. The 0 is the observed-field count.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.HorizontalScrollView) bindings[20]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Resets the root's plain tag once mapping is done; the binding itself is stored under a
        // separate key by setRootTag.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a lookup of the binding from that view finds
        // this object.
        setRootTag(root);
        // Called last, after every field is assigned, to mark the binding dirty and schedule the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, since there are no variables needing their own bits.
            mDirtyFlags = 0x1L;
        }
        // Posts a pass instead of binding at once, so several invalidations before it runs produce
        // one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting -1, means a pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; every variable id is answered with true.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
}
