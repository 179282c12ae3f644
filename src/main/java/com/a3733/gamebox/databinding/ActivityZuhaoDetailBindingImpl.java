/*
 * Builds the activity_zuhao_detail binding for a FrameLayout root, a LinearLayout without an id,
 * and sixteen id-tagged views. The constructor has mapBindings fill an 18-slot array from the
 * inflated tree. It hands slots 2 to 17 to the base class's final fields and keeps slots 0 and 1
 * as its own fields. The layout has no variables or expressions, so the dirty-flag methods only
 * record whether a rebind is pending, and executeBindings clears that mark.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivityZuhaoDetailBindingImpl extends ActivityZuhaoDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent because those two views are mapped by their tags, not by id.
        // Each number here must match the index the constructor reads.
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.ivTopBgView, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvMian, 6);
        sViewsWithIds.put(R.id.tvTui, 7);
        sViewsWithIds.put(R.id.tvSell, 8);
        sViewsWithIds.put(R.id.tvGameName, 9);
        sViewsWithIds.put(R.id.tvGameServer, 10);
        sViewsWithIds.put(R.id.tvCombo, 11);
        sViewsWithIds.put(R.id.llWarmHint, 12);
        sViewsWithIds.put(R.id.btnLayout, 13);
        sViewsWithIds.put(R.id.tvCollect, 14);
        sViewsWithIds.put(R.id.mZhItemButton, 15);
        sViewsWithIds.put(R.id.clCollectSuccess, 16);
        sViewsWithIds.put(R.id.mDetailLoadLayout, 17);
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ActivityZuhaoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 18, one more than the highest index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityZuhaoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views in alphabetical field order, so the slots are read
        // out of index order; for example, btnLayout is bindings[13] and comes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.a3733.gamebox.widget.DetailLoadLayout) bindings[17]
            , (com.a3733.gamebox.vest.zuhao.widget.ZhItemButton) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id entry, so this field is the only typed handle on that LinearLayout.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass. That pass only clears the flag, since
        // no view values come from expressions.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
