/*
 * Implements the binding for activity_second_classify. The static table gives each tagged view a
 * slot, mapBindings fills an array of those slots by walking the inflated tree, and the
 * constructor passes the slots to the parent's view fields. The layout has no variables or binding
 * expressions, so the dirty-flag methods only record that a rebind was requested, and
 * executeBindings just clears them. Calls follow ViewDataBinding's cycle: construction, then
 * invalidateAll, then requestRebind, then executeBindings on the scheduled pass.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivitySecondClassifyBindingImpl extends ActivitySecondClassifyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root view (mboundView0) and the ids take slots 1 to 28. That is
        // why the constructor asks mapBindings for 29 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.title_root, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ivRightSearch, 5);
        sViewsWithIds.put(R.id.ivMyGame, 6);
        sViewsWithIds.put(R.id.fl_tab_layout, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.filterEntrance, 9);
        sViewsWithIds.put(R.id.filterEntranceTv, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.allCateLayout, 12);
        sViewsWithIds.put(R.id.allCateLayoutContent, 13);
        sViewsWithIds.put(R.id.cateTitleLayout, 14);
        sViewsWithIds.put(R.id.ivCateClose, 15);
        sViewsWithIds.put(R.id.cateAnimLayout, 16);
        sViewsWithIds.put(R.id.cateAnimChildLayout, 17);
        sViewsWithIds.put(R.id.mGuideline, 18);
        sViewsWithIds.put(R.id.leftRvLayout, 19);
        sViewsWithIds.put(R.id.leftRecyclerView, 20);
        sViewsWithIds.put(R.id.viewLeft, 21);
        sViewsWithIds.put(R.id.rightRecyclerView, 22);
        sViewsWithIds.put(R.id.viewRightMask, 23);
        sViewsWithIds.put(R.id.view_rv_line, 24);
        sViewsWithIds.put(R.id.vMask, 25);
        sViewsWithIds.put(R.id.ll_bottomLayout, 26);
        sViewsWithIds.put(R.id.tv_reset, 27);
        sViewsWithIds.put(R.id.tv_confirm, 28);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivitySecondClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[29] in which slot n holds the view
        // whose id maps to n above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivitySecondClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example, the first one, allCateLayout, is slot 12. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.a3733.gamebox.widget.RadiusLinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Slot 0 is the root, a FrameLayout here. Its tag is cleared once mapBindings has read it,
        // and setRootTag then stores this binding on the root so DataBindingUtil.getBinding(root)
        // can find it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any non-zero value keeps
                // hasPendingBindings true until executeBindings resets it.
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
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1. It is read and written inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
