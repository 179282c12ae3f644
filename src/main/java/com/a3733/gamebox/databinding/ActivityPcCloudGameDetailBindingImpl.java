/*
 * Wires the PC cloud game detail layout to its abstract binding. mapBindings walks the root view
 * into a 31-slot array using the id table. The second constructor casts each slot into the
 * parent's argument order and keeps the outer frame for itself. The dirty-flag methods schedule
 * and run a rebind that has nothing to apply, because the layout has no variables or expressions.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ActivityPcCloudGameDetailBindingImpl extends ActivityPcCloudGameDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 2–30. Slot 0 is the root frame, and slot 1, bottomLayout, has no
        // entry here, so mapBindings fills it from that view's binding tag instead.
        sViewsWithIds.put(R.id.albumImage, 2);
        sViewsWithIds.put(R.id.albumShadow, 3);
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.ctb, 5);
        sViewsWithIds.put(R.id.ivGameIcon, 6);
        sViewsWithIds.put(R.id.tvGameName, 7);
        sViewsWithIds.put(R.id.gameTagGroup, 8);
        sViewsWithIds.put(R.id.gameLayoutTag, 9);
        sViewsWithIds.put(R.id.llUpLayout, 10);
        sViewsWithIds.put(R.id.tvYou, 11);
        sViewsWithIds.put(R.id.upAvatarIv, 12);
        sViewsWithIds.put(R.id.tvUShare, 13);
        sViewsWithIds.put(R.id.llScore, 14);
        sViewsWithIds.put(R.id.tvScore, 15);
        sViewsWithIds.put(R.id.tvScoreCommentNum, 16);
        sViewsWithIds.put(R.id.contentLine, 17);
        sViewsWithIds.put(R.id.mToolbar, 18);
        sViewsWithIds.put(R.id.toolBarLayout, 19);
        sViewsWithIds.put(R.id.ivBack, 20);
        sViewsWithIds.put(R.id.tvTitle, 21);
        sViewsWithIds.put(R.id.ivDetailMore, 22);
        sViewsWithIds.put(R.id.ivCollection, 23);
        sViewsWithIds.put(R.id.titleLine, 24);
        sViewsWithIds.put(R.id.llTabLayout, 25);
        sViewsWithIds.put(R.id.tabLayout, 26);
        sViewsWithIds.put(R.id.viewPager, 27);
        sViewsWithIds.put(R.id.llComment, 28);
        sViewsWithIds.put(R.id.llStart, 29);
        sViewsWithIds.put(R.id.mDetailLoadLayout, 30);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public ActivityPcCloudGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the highest slot index (30), so every entry in the table has a place
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityPcCloudGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, not in slot order. For
        // example, the fourth argument, bottomLayout, is slot 1, and the fifth, contentLine, is
        // slot 17. A layout whose view at one of these ids has a different type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (com.a3733.gamebox.widget.DetailLoadLayout) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (cn.melsavio.libraries.util.MarqueTextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        // bottomLayout and rootFrame carried tags that were used to find them during mapping; both
        // are cleared to null once read.
        this.bottomLayout.setTag(null);
        // rootFrame is held only by this class, not by the abstract parent, so code typed as the
        // parent cannot reach it.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty straight away, so hasPendingBindings reports true until the
        // first executeBindings pass.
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
        // The layout has no variables, yet every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (local field count 0), so a change never triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no expressions there are no views to update.
            mDirtyFlags = 0;
        }
    }
}
