/*
 * Binds a detail screen rooted in a FrameLayout to 31 child views that are found by id, and it has
 * no data variables or observed fields. The static sViewsWithIds table gives each view id a slot
 * in the array that mapBindings fills. The second constructor casts those slots into the parent's
 * fields, tags the root and schedules a first pass. mDirtyFlags is the only shared state:
 * invalidateAll sets it, hasPendingBindings tests it under the object's lock, and executeBindings
 * clears it without touching any view.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class FragmentCommonGameDetail2BindingImpl extends FragmentCommonGameDetail2Binding {

    /**
     * Null because no other layouts are included, so mapBindings has no nested bindings to build.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * entries run from 1 to 31 and mapBindings is asked for 32 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgThumbImage, 1);
        sViewsWithIds.put(R.id.blurView, 2);
        sViewsWithIds.put(R.id.mScrollView, 3);
        sViewsWithIds.put(R.id.clPicLayout, 4);
        sViewsWithIds.put(R.id.rvImages, 5);
        sViewsWithIds.put(R.id.mIndicatorLayout, 6);
        sViewsWithIds.put(R.id.roundWhiteLayout, 7);
        sViewsWithIds.put(R.id.ivNoImageTop, 8);
        sViewsWithIds.put(R.id.gameLayout, 9);
        sViewsWithIds.put(R.id.ivGameIcon, 10);
        sViewsWithIds.put(R.id.tvGameName, 11);
        sViewsWithIds.put(R.id.tvSubtitle, 12);
        sViewsWithIds.put(R.id.llCommonInfo, 13);
        sViewsWithIds.put(R.id.tvGameVersion, 14);
        sViewsWithIds.put(R.id.tvGameSize, 15);
        sViewsWithIds.put(R.id.tvGameIconBottom, 16);
        sViewsWithIds.put(R.id.llPcGameInfo, 17);
        sViewsWithIds.put(R.id.pcGameTagGroup, 18);
        sViewsWithIds.put(R.id.pcGameLayoutTag, 19);
        sViewsWithIds.put(R.id.pcUpLayout, 20);
        sViewsWithIds.put(R.id.llWhaleGameInfo, 21);
        sViewsWithIds.put(R.id.whaleUpLayout, 22);
        sViewsWithIds.put(R.id.tvDescribe, 23);
        sViewsWithIds.put(R.id.llScore, 24);
        sViewsWithIds.put(R.id.tvScore, 25);
        sViewsWithIds.put(R.id.tvScoreCommentNum, 26);
        sViewsWithIds.put(R.id.horizontalTagGroup, 27);
        sViewsWithIds.put(R.id.gameLayoutTag, 28);
        sViewsWithIds.put(R.id.mDetailSvipLayout, 29);
        sViewsWithIds.put(R.id.mCommonDetail648Layout, 30);
        sViewsWithIds.put(R.id.detailContainer, 31);
    }
    // root view
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentCommonGameDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once. It returns an Object[32] in which slot n
        // holds the view whose id maps to n; for example, the view with R.id.detailContainer lands
        // in slot 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentCommonGameDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order, so each
        // cast must match the view type stored in that slot. The 0 is the count of observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (eightbitlab.com.blurview.BlurView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.HorizontalScrollView) bindings[27]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (com.a3733.cwbgamebox.widget.CommonDetail648NewLayout) bindings[30]
            , (com.a3733.cwbgamebox.widget.DetailSvipLayout) bindings[29]
            , (com.a3733.cwbgamebox.widget.CommonDetailIndicatorLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (com.a3733.cwbgamebox.widget.DetailUpLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (com.a3733.cwbgamebox.widget.DetailUpLayout) bindings[22]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Slot 0 is the root, which is found by its tag rather than by an id; the tag is cleared
        // once it has been used.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means work is pending; assigning 0x1L replaces whatever bits
                // were there before.
                mDirtyFlags = 0x1L;
        }
        // Posts executeBindings for a later frame instead of running it now, so several
        // invalidations before that frame collapse into one pass.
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
        // No fields are observed, because the parent was given a count of 0, so there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only clears the flags, which makes
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
