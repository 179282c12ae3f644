/*
 * Concrete binding for the same layout: it locates the 31 slots of the inflated tree in one pass,
 * hands 30 views to the parent constructor and keeps the FrameLayout root itself. It also tracks a
 * dirty flag that drives rebinding. The layout declares no variables or observable fields, so
 * setVariable, onFieldChange and executeBindings make no view updates, and executeBindings only
 * clears the flag that invalidateAll set. The sequence is the constructor, then invalidateAll,
 * then a later executeBindings scheduled by requestRebind, after which hasPendingBindings reports
 * false.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ActivityWhaleCloudGameDetailBindingImpl extends ActivityWhaleCloudGameDetailBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slot 1 is
     * bottomLayout, which is found by tag rather than by id, so neither appears here. For example,
     * R.id.tvScore maps to 15, and bindings[15] becomes the tvScore field.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.albumImage, 2);
        sViewsWithIds.put(R.id.albumShadow, 3);
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.ctb, 6);
        sViewsWithIds.put(R.id.ivGameIcon, 7);
        sViewsWithIds.put(R.id.tvGameName, 8);
        sViewsWithIds.put(R.id.llUpLayout, 9);
        sViewsWithIds.put(R.id.tvYou, 10);
        sViewsWithIds.put(R.id.upAvatarIv, 11);
        sViewsWithIds.put(R.id.tvUShare, 12);
        sViewsWithIds.put(R.id.tvDescribe, 13);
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
        sViewsWithIds.put(R.id.mDownloadButton, 29);
        sViewsWithIds.put(R.id.mDetailLoadLayout, 30);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * 31 is the array size, covering slots 0 to 30, which is the highest index in sViewsWithIds
     * plus one; adding another view with an id needs a new entry and a larger count.
     */
    public ActivityWhaleCloudGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityWhaleCloudGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds. A mismatch throws ClassCastException at
        // inflation if the types differ, or silently swaps views if they match. The 0 is the count
        // of observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (com.a3733.gamebox.widget.DetailLoadLayout) bindings[30]
            , (com.a3733.gamebox.download.DownloadButton) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (cn.melsavio.libraries.util.MarqueTextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[27]
            );
        // Removes the tag that mapBindings used to find this view, so the view carries no binding
        // marker afterwards.
        this.bottomLayout.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, which is how ViewDataBinding later
        // finds the existing binding for the same tree.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables to track; any non-zero value
                // means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as its writers, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever leads to a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Only resets the flag; with no expressions there are no view properties to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
