/*
 * Builds the concrete binding for the assets layout. A static table maps eighteen view ids to
 * slots 1 through 18, and mapBindings fills a 19-slot array from the root view. The constructor
 * then hands those slots to the base class in that class's parameter order. No variables or
 * expressions are bound, so the dirty-flag methods only record whether a rebind was requested, and
 * executeBindings just clears the flag.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class LayoutMyselfAssetsBindingImpl extends LayoutMyselfAssetsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, while the base constructor takes fields alphabetically.
        // Each slot therefore has to be matched by name, not by position.
        sViewsWithIds.put(R.id.tvAssets, 1);
        sViewsWithIds.put(R.id.tvRecharge, 2);
        sViewsWithIds.put(R.id.llPtb, 3);
        sViewsWithIds.put(R.id.tvPtb, 4);
        sViewsWithIds.put(R.id.tvPtbTip, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.llCoupon, 7);
        sViewsWithIds.put(R.id.tvCouponNum, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.llGold, 10);
        sViewsWithIds.put(R.id.tvGoldNum, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.clSqk, 13);
        sViewsWithIds.put(R.id.ivSqkBg, 14);
        sViewsWithIds.put(R.id.tvSqk, 15);
        sViewsWithIds.put(R.id.tvSqkDay, 16);
        sViewsWithIds.put(R.id.ivSqk, 17);
        sViewsWithIds.put(R.id.tvAd, 18);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutMyselfAssetsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slot 0 for the root plus slots 1 to 18 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public LayoutMyselfAssetsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: clSqk comes first alphabetically but sits in slot 13, so bindings[13] is the
        // first view argument. tvAssets, slot 1, is the eleventh.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.a3733.lib_hmycloud.view.MyHmyCardView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can record this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled executeBindings sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1, the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 observed fields, so no change is handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole rebind, because no expression reads
            // these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
