/*
 * Builds the concrete binding for fragment_ys_gift_vest_gd_tab. ViewDataBinding fills a 10-slot
 * array from the inflated tree using the id-to-slot table below. Slots 1 to 9 become the base
 * class fields, and slot 0 is kept as the root NestedScrollView. No variables are bound, so the
 * dirty flag is set in the constructor and cleared in executeBindings without touching any view.
 */
package com.a3733.gamebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.a3733.gamebox.R;

public class FragmentYsGiftVestGdTabBindingImpl extends FragmentYsGiftVestGdTabBinding {

    /**
     * No included layouts are handed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps id to slot. R.id.iv_show_more goes to slot 3, which the constructor casts to
        // ImageView and passes as ivShowMore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flGameAlbum, 1);
        sViewsWithIds.put(R.id.rvImages, 2);
        sViewsWithIds.put(R.id.iv_show_more, 3);
        sViewsWithIds.put(R.id.tvGameIntroduction, 4);
        sViewsWithIds.put(R.id.elJieshao, 5);
        sViewsWithIds.put(R.id.clDetailInfo, 6);
        sViewsWithIds.put(R.id.tvDetailInfo, 7);
        sViewsWithIds.put(R.id.llDetailInfo, 8);
        sViewsWithIds.put(R.id.rvDetailInfo, 9);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView rootView;

    public FragmentYsGiftVestGdTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus the 9 listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentYsGiftVestGdTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order: slot 6 first as clDetailInfo, and
        // slot 4 last as tvGameIntroduction.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root. Its plain tag is cleared, and setRootTag attaches this binding to
        // it.
        this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones initial dirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag.
                dirtyFlags = 0x1L;
        }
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
        // Any id is reported as set, and the value is discarded.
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
            // Resets the flag only. No view is written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
