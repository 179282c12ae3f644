/*
 * Builds the concrete binding for fragment_whale_cloud_game_detail. A table maps view ids to slot
 * numbers, and ViewDataBinding walks the inflated tree to fill a 26-slot array. Slots 1 to 25 go
 * up to the base class fields, while slot 0 is kept as the root scroll view. The layout binds no
 * variables, so the dirty-flag cycle is minimal: the constructor marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag. The methods shown read and write
 * dirtyFlags inside synchronized(this).
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentWhaleCloudGameDetailBindingImpl extends FragmentWhaleCloudGameDetailBinding {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps id to slot: a view with a listed id lands in that slot of the bindings array. For
        // example, R.id.rvComment goes to slot 15, which the constructor casts to RecyclerView and
        // passes as rvComment. Snake-case ids still reach camel-case fields: iv_show_more at slot
        // 2 becomes ivShowMore.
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
    public final cn.melsavio.libraries.widget.MyNestedScrollView rootView;

    /**
     * 26 is the array size: slot 0 for the root plus the 25 slots listed in sViewsWithIds.
     */
    public FragmentWhaleCloudGameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentWhaleCloudGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, not in slot order.
        // Slot 10 comes first as clCommentLayout, and slot 8 comes last as warmHintLayout.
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
        // Slot 0 holds the root view. Its plain tag is cleared, then setRootTag(root) attaches
        // this binding to the root so it can later be found from that view.
        this.rootView = (cn.melsavio.libraries.widget.MyNestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned. It overwrites the all-ones initial value of
        // dirtyFlags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. While it is set, hasPendingBindings returns true.
                dirtyFlags = 0x1L;
        }
        // Does not bind now: ViewDataBinding schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is dropped. For example,
        // setVariable(5, x) returns true and leaves every view unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no rebind. With 0 local fields, nothing is observed anyway.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view property is written here, so views keep whatever
            // fragment code has set on them.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
