/*
 * Creates the album detail binding from a FrameLayout root and 25 child views, and it keeps no
 * data variables or observed fields. mapBindings fills a 26-slot array: slots 2 to 25 come from
 * ids listed in sViewsWithIds, slot 0 is the root, and slot 1 is found by its tag. The constructor
 * casts the slots into the parent's fields in parameter order, clears the tags it used, tags the
 * root and schedules a pass. mDirtyFlags, guarded by the object's lock, is set by invalidateAll,
 * read by hasPendingBindings and cleared by executeBindings, which touches no view.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class FragmentCommonGameDetailAlbumBindingImpl extends FragmentCommonGameDetailAlbumBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Starts at 2 because slot 0 is the root and slot 1 is bottomLayout; neither of them is
        // looked up by id.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.mToolbar, 3);
        sViewsWithIds.put(R.id.mStatusBar, 4);
        sViewsWithIds.put(R.id.ivBackLayout, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.ivDetailMoreLayout, 8);
        sViewsWithIds.put(R.id.ivDetailMore, 9);
        sViewsWithIds.put(R.id.ivCollectionLayout, 10);
        sViewsWithIds.put(R.id.ivCollection, 11);
        sViewsWithIds.put(R.id.flBottomLeft, 12);
        sViewsWithIds.put(R.id.tvBottomFuli, 13);
        sViewsWithIds.put(R.id.ivBottomFuliFlag, 14);
        sViewsWithIds.put(R.id.ivBottomFuliFlagText, 15);
        sViewsWithIds.put(R.id.tvBottomComment, 16);
        sViewsWithIds.put(R.id.llCommonBtn, 17);
        sViewsWithIds.put(R.id.btnH5Start, 18);
        sViewsWithIds.put(R.id.sandBoxButton, 19);
        sViewsWithIds.put(R.id.btnUcDownload, 20);
        sViewsWithIds.put(R.id.btnGmUrl, 21);
        sViewsWithIds.put(R.id.llPcCloudBtn, 22);
        sViewsWithIds.put(R.id.llWhaleBtn, 23);
        sViewsWithIds.put(R.id.mDownloadButton, 24);
        sViewsWithIds.put(R.id.mDetailLoadLayout, 25);
    }
    // root view
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentCommonGameDetailAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one past the highest slot, which is 25 for mDetailLoadLayout. A smaller count
        // would leave mapBindings with no slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentCommonGameDetailAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent constructor's parameter order, so, for example, bindings[21]
        // becomes btnGmUrl and bindings[2] becomes viewPager.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.a3733.gamebox.widget.DetailLoadLayout) bindings[25]
            , (com.a3733.gamebox.download.DownloadButton) bindings[24]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.a3733.cwbgamebox.widget.SandBoxButton) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Slot 1 was found through its tag, so that tag is cleared now that the view is resolved,
        // the same as for the root below.
        this.bottomLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1L and posts the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts the pass rather than running it, so repeated calls before the next frame give a
        // single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until the first
            // executeBindings.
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
        // Returns false because the parent was given 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
