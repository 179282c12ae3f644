/*
 * Builds the concrete binding for layout_common_detail_648. It walks the inflated tree once,
 * gathers the root and 21 views that have ids into an array, and feeds them to the abstract
 * parent's fields. No variables or observed fields exist, so its rebinding cycle tracks a single
 * dirty flag. The constructor and invalidateAll set that flag, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view. hasPendingBindings
 * reads the same flag under the same lock.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class LayoutCommonDetail648BindingImpl extends LayoutCommonDetail648Binding {

    /**
     * Null because no included layout needs its own binding here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use slots 1 through 21.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCouponAndActivities, 1);
        sViewsWithIds.put(R.id.mGuideline1, 2);
        sViewsWithIds.put(R.id.cl648Gift, 3);
        sViewsWithIds.put(R.id.tv648Unit, 4);
        sViewsWithIds.put(R.id.tv648, 5);
        sViewsWithIds.put(R.id.tv648Take, 6);
        sViewsWithIds.put(R.id.llWelfareRight, 7);
        sViewsWithIds.put(R.id.clGift, 8);
        sViewsWithIds.put(R.id.tvGift, 9);
        sViewsWithIds.put(R.id.tvGiftText, 10);
        sViewsWithIds.put(R.id.clCoupon, 11);
        sViewsWithIds.put(R.id.vCouponLine, 12);
        sViewsWithIds.put(R.id.tvCouponText, 13);
        sViewsWithIds.put(R.id.tvCouponPrice, 14);
        sViewsWithIds.put(R.id.tvCouponSum, 15);
        sViewsWithIds.put(R.id.clFanli, 16);
        sViewsWithIds.put(R.id.vFanliLine, 17);
        sViewsWithIds.put(R.id.tvFanli, 18);
        sViewsWithIds.put(R.id.tvFanliText, 19);
        sViewsWithIds.put(R.id.coinTagGroup, 20);
        sViewsWithIds.put(R.id.coinLayoutTag, 21);
    }

    /**
     * Starts at -1, with every bit set, so the object counts as dirty before the constructor
     * reaches invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LayoutCommonDetail648BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 ids registered above. Adding an id
        // needs both a new put call and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public LayoutCommonDetail648BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in slot order. For example,
        // cl648Gift is registered as slot 3, so it is the first view argument but reads
        // bindings[3]. The leading 0 is the observed-field count.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.HorizontalScrollView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[17]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Resets the root's plain tag after mapping; setRootTag then stores this binding on the
        // root under its own key.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; all view fields are already
        // assigned by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so repeated invalidations
        // before the pass runs collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the method returns true for any id and value.
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to react to, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag. No expression writes to a view, so views keep whatever values
            // callers set on them.
            mDirtyFlags = 0;
        }
    }
}
