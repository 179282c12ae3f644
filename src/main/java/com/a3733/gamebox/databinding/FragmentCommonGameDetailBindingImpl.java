/*
 * Concrete binding for fragment_common_game_detail. A static table gives each view id in the
 * layout a slot index, and the constructor has the base class walk the inflated tree into a
 * 43-slot array, then hands the slots to the parent constructor as typed fields. The layout has no
 * variables or observed fields, so the rebind cycle is only bookkeeping: invalidateAll marks the
 * binding dirty and requests a rebind, hasPendingBindings reports the dirty state, and
 * executeBindings clears it. mDirtyFlags is the one piece of shared mutable state and is read and
 * written under the instance lock.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentCommonGameDetailBindingImpl extends FragmentCommonGameDetailBinding  {

    /**
     * Null because the layout embeds no included layouts that need bindings of their own.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its index in the bindings array; slot 0 is reserved for the root,
     * so the ids take 1 through 42. For example R.id.rvComment maps to 35, so bindings[35] later
     * becomes the rvComment field, and R.id.iv_show_more maps to 15 and becomes ivShowMore.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llOnlyWelfare, 1);
        sViewsWithIds.put(R.id.tvOnlyWelfare, 2);
        sViewsWithIds.put(R.id.rvOnlyWelfare, 3);
        sViewsWithIds.put(R.id.announceLayout, 4);
        sViewsWithIds.put(R.id.buildPluginsLayout, 5);
        sViewsWithIds.put(R.id.clOnlineFuli, 6);
        sViewsWithIds.put(R.id.ivFuli, 7);
        sViewsWithIds.put(R.id.ivOnlineFuliMore, 8);
        sViewsWithIds.put(R.id.tvFuliConntent, 9);
        sViewsWithIds.put(R.id.mUpdateContentLayout, 10);
        sViewsWithIds.put(R.id.tvGameIntroduction, 11);
        sViewsWithIds.put(R.id.tvRechargeCourse, 12);
        sViewsWithIds.put(R.id.flGameAlbum, 13);
        sViewsWithIds.put(R.id.rvImages, 14);
        sViewsWithIds.put(R.id.iv_show_more, 15);
        sViewsWithIds.put(R.id.introHorizontalTag, 16);
        sViewsWithIds.put(R.id.introLayoutTag, 17);
        sViewsWithIds.put(R.id.elJieshao, 18);
        sViewsWithIds.put(R.id.clDetailInfo, 19);
        sViewsWithIds.put(R.id.info_line, 20);
        sViewsWithIds.put(R.id.tvDetailInfo, 21);
        sViewsWithIds.put(R.id.tvInfoFeedback, 22);
        sViewsWithIds.put(R.id.mDetailInfoOutLayout, 23);
        sViewsWithIds.put(R.id.tvDetailInfoTip, 24);
        sViewsWithIds.put(R.id.llCharacteristic, 25);
        sViewsWithIds.put(R.id.tvCharacteristic, 26);
        sViewsWithIds.put(R.id.tvOpenServerDy, 27);
        sViewsWithIds.put(R.id.openServerRv, 28);
        sViewsWithIds.put(R.id.clCommentLayout, 29);
        sViewsWithIds.put(R.id.line_comment, 30);
        sViewsWithIds.put(R.id.tvComment, 31);
        sViewsWithIds.put(R.id.tvCommentNum, 32);
        sViewsWithIds.put(R.id.tvToComment, 33);
        sViewsWithIds.put(R.id.ivCommentAd, 34);
        sViewsWithIds.put(R.id.rvComment, 35);
        sViewsWithIds.put(R.id.tvCheckAllComment, 36);
        sViewsWithIds.put(R.id.llRecommendGame, 37);
        sViewsWithIds.put(R.id.tvMoreGameRecd, 38);
        sViewsWithIds.put(R.id.rvRecommendGame, 39);
        sViewsWithIds.put(R.id.llSameDevGame, 40);
        sViewsWithIds.put(R.id.tvSameDevGame, 41);
        sViewsWithIds.put(R.id.rvSameDevGame, 42);
    }
    // views
    @NonNull
    public final cn.melsavio.libraries.widget.MyNestedScrollView mboundView0;

    /**
     * Entry point after inflation: mapBindings fills an array of 43 entries, one for the root plus
     * the 42 ids in sViewsWithIds, and then delegates to the array constructor.
     */
    public FragmentCommonGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts the slot that sViewsWithIds assigned to that view, so these indices have
     * to stay in step with the table; a mismatch either fails with a ClassCastException or binds a
     * view of the same type to the wrong field.
     */
    public FragmentCommonGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: there are no observable fields for onFieldChange to handle.
        super(bindingComponent, root, 0
            , (com.a3733.cwbgamebox.widget.CommonDetailAnnounceLayout) bindings[4]
            , (com.a3733.cwbgamebox.widget.CommonDetailBuildPluginsLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (android.view.View) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[34]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[40]
            , (com.a3733.cwbgamebox.widget.DetailInfoOutLayout) bindings[23]
            , (com.a3733.cwbgamebox.widget.DetailUpdateContentLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 is the root of the layout, a nested scroll view, kept here because the parent
        // class has no field for it.
        this.mboundView0 = (cn.melsavio.libraries.widget.MyNestedScrollView) bindings[0];
        // Clears any tag left on the root by the layout before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later bind call on the same view find this
        // instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; setting it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules a later call to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, nothing is stored and the call reports
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flags under the lock is what
            // makes hasPendingBindings return false after the scheduled pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
