/*
 * Concrete binding for activity_simulator_game_detail: the constructor collects 25 views into an
 * array, passes 24 of them by position to the parent constructor, and keeps the root FrameLayout
 * in its own field. Since nothing is bound from variables or observed fields, the dirty bit shared
 * by invalidateAll, hasPendingBindings and executeBindings under the instance lock is the only
 * binding state.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class ActivitySimulatorGameDetailBindingImpl extends ActivitySimulatorGameDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 through 24; slot 0 is the root and slot 1 is left for bottomLayout,
        // which is located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolBarLayout, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.ivDetailMore, 5);
        sViewsWithIds.put(R.id.ivCollection, 6);
        sViewsWithIds.put(R.id.titleLine, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.ivGameIcon, 9);
        sViewsWithIds.put(R.id.tvGameNameLayout, 10);
        sViewsWithIds.put(R.id.tvGameName, 11);
        sViewsWithIds.put(R.id.tvSubtitle, 12);
        sViewsWithIds.put(R.id.gameTagGroup, 13);
        sViewsWithIds.put(R.id.gameLayoutTag, 14);
        sViewsWithIds.put(R.id.tvDescribe, 15);
        sViewsWithIds.put(R.id.upAvatarIv, 16);
        sViewsWithIds.put(R.id.mDetailSvipLayout, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
        sViewsWithIds.put(R.id.llComment, 20);
        sViewsWithIds.put(R.id.tvBottomComment, 21);
        sViewsWithIds.put(R.id.llStart, 22);
        sViewsWithIds.put(R.id.sandBoxButton, 23);
        sViewsWithIds.put(R.id.mDetailLoadLayout, 24);
    }
    /**
     * The layout root, kept here because the parent class exposes no field for it.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivitySimulatorGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root, bottomLayout and the 23 ids above, so the highest index read below
        // is 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivitySimulatorGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction throws
        // ClassCastException; for example, slot 8 must hold an AppBarLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.a3733.gamebox.widget.DetailLoadLayout) bindings[24]
            , (com.a3733.cwbgamebox.widget.DetailSvipLayout) bindings[17]
            , (com.a3733.cwbgamebox.widget.SandBoxButton) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (cn.melsavio.libraries.util.MarqueTextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Clears the marker tags on the two tag-located views, bottomLayout and the root, before
        // setRootTag puts this binding on the root.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value set by the field initializer with 0x1 and schedules the
        // first rebind.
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
            // Accepts any id without storing anything, since no variable feeds the views.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
