/*
 * Concrete binding for fragment_simulator_game_detail. A static table gives each of the 25 ids a
 * slot, mapBindings walks the view tree into a 26-element array, and the constructor passes the
 * typed slots up to the abstract parent. The root MyNestedScrollView is kept in a separate field.
 * The layout has no variables or observable fields. invalidateAll only marks one pending pass, and
 * executeBindings only clears that mark.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentSimulatorGameDetailBindingImpl extends FragmentSimulatorGameDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 for rvImages to 25 for rvRecommendGame, in the order the ids are
        // listed. Slot 0 is the root scroll view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvImages, 1);
        sViewsWithIds.put(R.id.iv_show_more, 2);
        sViewsWithIds.put(R.id.mGameTagHsv, 3);
        sViewsWithIds.put(R.id.mGameLayoutTag, 4);
        sViewsWithIds.put(R.id.llGameIntro, 5);
        sViewsWithIds.put(R.id.tvIntro, 6);
        sViewsWithIds.put(R.id.ivIntroDown, 7);
        sViewsWithIds.put(R.id.warmHintLayout, 8);
        sViewsWithIds.put(R.id.warmHintExLayout, 9);
        sViewsWithIds.put(R.id.clCommentLayout, 10);
        sViewsWithIds.put(R.id.line_comment, 11);
        sViewsWithIds.put(R.id.tvComment, 12);
        sViewsWithIds.put(R.id.tvCommentNum, 13);
        sViewsWithIds.put(R.id.tvToComment, 14);
        sViewsWithIds.put(R.id.rvComment, 15);
        sViewsWithIds.put(R.id.tvCheckAllComment, 16);
        sViewsWithIds.put(R.id.clDetailInfo, 17);
        sViewsWithIds.put(R.id.info_line, 18);
        sViewsWithIds.put(R.id.tvDetailInfo, 19);
        sViewsWithIds.put(R.id.llDetailInfo, 20);
        sViewsWithIds.put(R.id.rvDetailInfo, 21);
        sViewsWithIds.put(R.id.tvCheckAllInfo, 22);
        sViewsWithIds.put(R.id.tvDetailInfoTip, 23);
        sViewsWithIds.put(R.id.llRecommendGame, 24);
        sViewsWithIds.put(R.id.rvRecommendGame, 25);
    }
    // views
    @NonNull
    public final cn.melsavio.libraries.widget.MyNestedScrollView mboundView0;

    public FragmentSimulatorGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 26: the 25 id slots plus the root slot 0. A new id entry in the
        // table needs this count raised as well, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentSimulatorGameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // the first argument, clCommentLayout, is slot 10, and rvImages is slot 1 but is the
        // fourteenth argument. Each cast must match the view type found in that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Root slot 0 is held here rather than in the parent. Its tag is cleared before setRootTag
        // records this binding on the root view.
        this.mboundView0 = (cn.melsavio.libraries.widget.MyNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending pass with the single bit 0x1. requestRebind then schedules
                // that pass.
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
        // No views have bound values, so the pass only zeroes the flags, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
