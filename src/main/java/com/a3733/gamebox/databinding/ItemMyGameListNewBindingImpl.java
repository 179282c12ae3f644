/*
 * Concrete binding for item_my_game_list_new. It walks the inflated tree once, collects the root
 * and 33 views with ids into an array by fixed index, and hands those views to the parent
 * constructor. The layout binds no variables or observable fields, so the rebind cycle only tracks
 * a dirty flag. The constructor calls invalidateAll, which sets the flag and requests a rebind,
 * and executeBindings later clears it without touching any view. hasPendingBindings reports
 * whether that clear has happened yet.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ItemMyGameListNewBindingImpl extends ItemMyGameListNewBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 33. A slot number here must match the index the second
        // constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSubtitle, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.startBtn, 5);
        sViewsWithIds.put(R.id.downloadBtn, 6);
        sViewsWithIds.put(R.id.llDynamic, 7);
        sViewsWithIds.put(R.id.tvVersion, 8);
        sViewsWithIds.put(R.id.tvSize, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.tvServerTime, 11);
        sViewsWithIds.put(R.id.tvSubscribe, 12);
        sViewsWithIds.put(R.id.tvDProgress, 13);
        sViewsWithIds.put(R.id.tvStatus, 14);
        sViewsWithIds.put(R.id.llBenefits, 15);
        sViewsWithIds.put(R.id.cl648Gift, 16);
        sViewsWithIds.put(R.id.tv648Take, 17);
        sViewsWithIds.put(R.id.clGift, 18);
        sViewsWithIds.put(R.id.vGiftLine, 19);
        sViewsWithIds.put(R.id.tvGift, 20);
        sViewsWithIds.put(R.id.tvGiftText, 21);
        sViewsWithIds.put(R.id.clCoupon, 22);
        sViewsWithIds.put(R.id.vCouponLine, 23);
        sViewsWithIds.put(R.id.tvCouponText, 24);
        sViewsWithIds.put(R.id.tvCouponPrice, 25);
        sViewsWithIds.put(R.id.tvCouponSum, 26);
        sViewsWithIds.put(R.id.clFanli, 27);
        sViewsWithIds.put(R.id.vFanliLine, 28);
        sViewsWithIds.put(R.id.tvFanli, 29);
        sViewsWithIds.put(R.id.tvFanliText, 30);
        sViewsWithIds.put(R.id.llExclusive, 31);
        sViewsWithIds.put(R.id.hsvTab, 32);
        sViewsWithIds.put(R.id.llTab, 33);
    }
    /**
     * Starts at -1, so it reads as dirty before the first pass. invalidateAll sets it to 1 and
     * executeBindings sets it to 0, both under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemMyGameListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 34 is the root plus the 33 ids in sViewsWithIds, so indices 0 through
        // 33 are all used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludedLayouts, sViewsWithIds));
    }
    public ItemMyGameListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave that id, for example tvTitle from
        // bindings[2] and vGiftLine from bindings[19]. If an index is wrong, the cast throws
        // ClassCastException when the types differ, or the field silently gets the wrong view when
        // they match. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.a3733.gamebox.download.DownloadButton) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (com.a3733.cwbgamebox.widget.Gift648CodeButton) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[19]
            );
        // Slot 0 holds the root, which in this layout is a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag that marked the root during mapping is no longer needed, so it is cleared.
        // setRootTag then records this binding on the root, so a later bind on the same view can
        // return this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
