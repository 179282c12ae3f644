/*
 * Supplies the concrete binding for item_up_search_list. A static table maps each view id to a
 * slot, mapBindings fills a 32-slot array by walking the inflated tree, and the constructor casts
 * each slot into the matching parent field. The dirty-flag methods follow the ViewDataBinding
 * cycle of invalidateAll, requestRebind and executeBindings. No variables or observed fields
 * exist, so a rebind only clears the flag.
 */
package com.a3733.gamebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3733.gamebox.R;

public class ItemUpSearchListBindingImpl extends ItemUpSearchListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvDiscount, 3);
        sViewsWithIds.put(R.id.llTitle, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        // This view's id is tv_sub_title, unlike the camel-case ids around it; slot 6 still ends
        // up in the tvSubTitle field.
        sViewsWithIds.put(R.id.tv_sub_title, 6);
        sViewsWithIds.put(R.id.hsvCenter, 7);
        sViewsWithIds.put(R.id.tvTimeServer, 8);
        sViewsWithIds.put(R.id.llCenter, 9);
        sViewsWithIds.put(R.id.tvRank, 10);
        sViewsWithIds.put(R.id.tvHot, 11);
        sViewsWithIds.put(R.id.tvType, 12);
        sViewsWithIds.put(R.id.tvSubscribe, 13);
        sViewsWithIds.put(R.id.tvServerDate, 14);
        sViewsWithIds.put(R.id.hsvBottom, 15);
        sViewsWithIds.put(R.id.layoutTag, 16);
        sViewsWithIds.put(R.id.tvBottomText, 17);
        sViewsWithIds.put(R.id.flRightBtnLayout, 18);
        sViewsWithIds.put(R.id.llDownload, 19);
        sViewsWithIds.put(R.id.downloadButton, 20);
        sViewsWithIds.put(R.id.tvOneKey, 21);
        sViewsWithIds.put(R.id.ivSend648, 22);
        sViewsWithIds.put(R.id.clLabelDeduce, 23);
        sViewsWithIds.put(R.id.bgDeducePercent, 24);
        sViewsWithIds.put(R.id.hGuideline, 25);
        sViewsWithIds.put(R.id.vGuideline, 26);
        sViewsWithIds.put(R.id.tvDeducePercent, 27);
        sViewsWithIds.put(R.id.llEntrance, 28);
        sViewsWithIds.put(R.id.llCoupon, 29);
        sViewsWithIds.put(R.id.llGift, 30);
        sViewsWithIds.put(R.id.llToolbox, 31);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemUpSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array size: the root plus the 31 ids listed above. Adding an id needs a new
        // slot and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ItemUpSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order, not slot order. For
        // example, the first view argument is bgDeducePercent, read from slot 24 because
        // R.id.bgDeducePercent maps to 24 above. The 0 declares that no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.a3733.gamebox.download.DownloadButton) bindings[20]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[15]
            , (com.a3733.cwbgamebox.widget.ListHorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already used the root's tag to place it, so the tag is cleared once the
        // view is captured.
        this.rootLayout.setTag(null);
        // Attaches this binding to root, so a later bind or DataBindingUtil.getBinding on the same
        // view returns this object.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any non-zero value means a rebind is
                // pending. This constructor-time call replaces the field's all-ones initial value,
                // which is assigned before the constructor body runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings for a later frame rather than running it now.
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
        // Stores nothing and returns true for any id and value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing the bindings only clears the pending
            // flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
